/*
 * Binds a layout with two clickable rows to a GroupBridgeSheet. A click on the create row calls
 * the sheet's onAddMenuClick with ITEM_CREATE, and a click on the enter-code row calls it with
 * ITEM_ENTER_CODE. The constructor maps the three views, builds two listeners with source ids 1
 * and 2, and then invalidates everything so the first executeBindings attaches them. Dirty flags,
 * read and written under the object's lock, record what changed between binding passes.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.mealligram.ui.sheet.GroupBridgeItemType;
import com.calrevex.mealligram.ui.sheet.GroupBridgeSheet;

/**
 * Also acts as the target of both click listeners, which call back into _internalCallbackOnClick
 * with their source id.
 */
public class FragmentGroupBridgeBindingImpl extends FragmentGroupBridgeBinding implements com.calrevex.mealligram.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null and are handed as-is to mapBindings, so the three views are mapped
     * without any include or id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback23 carries source id 1 (create row) and mCallback24 carries source id 2 (enter-code
     * row).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentGroupBridgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three slots: 0 is the root LinearLayout, 1 is layoutCreateGroup and
        // 2 is layoutEnterCode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGroupBridgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the binding tags that mapBindings read from these views.
        this.layoutCreateGroup.setTag(null);
        this.layoutEnterCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2, so the first binding pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing them, so 0x1 is dropped; the clicks
                // still use the latest sheet because they read it when they fire.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the bottomSheet property, is accepted; any other id returns false, and a
        // value that is not a GroupBridgeSheet throws ClassCastException.
        if (1 == variableId) {
            setBottomSheet((com.calrevex.mealligram.ui.sheet.GroupBridgeSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheet(@Nullable com.calrevex.mealligram.ui.sheet.GroupBridgeSheet BottomSheet) {
        this.mBottomSheet = BottomSheet;
        synchronized(this) {
            // Flag 0x1 alone does not reattach listeners, because executeBindings checks only 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change made during this pass sets
            // fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.mealligram.ui.sheet.GroupBridgeSheet bottomSheet = mBottomSheet;
        // Listeners are assigned only after a full invalidation (0x2), so setting a new sheet
        // leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutCreateGroup.setOnClickListener(mCallback23);
            this.layoutEnterCode.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id chooses the item type; an id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                GroupBridgeSheet bottomSheet = mBottomSheet;
                boolean bottomSheetJavaLangObjectNull = false;

                // With no sheet set, the click is ignored.
                bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull) {
                    bottomSheet.onAddMenuClick(GroupBridgeItemType.ITEM_CREATE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                GroupBridgeSheet bottomSheet = mBottomSheet;
                boolean bottomSheetJavaLangObjectNull = false;

                // Same null guard as case 1, but the item passed is ITEM_ENTER_CODE.
                bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull) {
                    bottomSheet.onAddMenuClick(GroupBridgeItemType.ITEM_ENTER_CODE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
