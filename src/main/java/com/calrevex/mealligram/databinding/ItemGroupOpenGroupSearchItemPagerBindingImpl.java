/*
 * Concrete binding for the search item pager layout, which has no variables to bind. The
 * constructor maps the tagged views into a six-slot array, wraps the three included item roots in
 * ItemGroupOpenGroupSearchBinding, and marks itself dirty. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags, which they read and write under the object's lock.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ItemGroupOpenGroupSearchItemPagerBindingImpl extends ItemGroupOpenGroupSearchItemPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // five ids need six entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_item, 1);
        sViewsWithIds.put(R.id.second_item, 2);
        sViewsWithIds.put(R.id.third_item, 3);
        sViewsWithIds.put(R.id.line_first, 4);
        sViewsWithIds.put(R.id.line_second, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGroupOpenGroupSearchItemPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGroupOpenGroupSearchItemPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An empty slot yields null instead of a nested binding, so bind is not called on a null
        // view.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.calrevex.mealligram.databinding.ItemGroupOpenGroupSearchBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , bindings[2] != null ? com.calrevex.mealligram.databinding.ItemGroupOpenGroupSearchBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? com.calrevex.mealligram.databinding.ItemGroupOpenGroupSearchBinding.bind((android.view.View) bindings[3]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag and then requesting a rebind keeps hasPendingBindings true
                // until executeBindings runs and clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so nothing is stored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
