/*
 * Binds the add-menu layout to an AddMenuSheet. The constructor collects the layout's views,
 * passes most of them to the superclass, and creates eight click callbacks, each with a fixed
 * source id. The first executeBindings pass after invalidateAll attaches those callbacks. A click
 * then lands in _internalCallbackOnClick, which switches on the id and calls whatever sheet
 * mBottomSheet holds at that moment. setBottomSheet only stores the sheet and marks a dirty bit.
 * mDirtyFlags is the shared state, and every read or write of it happens under the object's lock.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.mealligram.R;

public class FragmentAddMenuBindingImpl extends FragmentAddMenuBinding implements com.calrevex.mealligram.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number beside each id is that view's slot in the 13-entry bindings array that
        // mapBindings fills, so slots 9 to 12 hold these four views. The constructor reads all of
        // them but wires no listener to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nontransparent_area, 9);
        sViewsWithIds.put(R.id.buttons_layout, 10);
        sViewsWithIds.put(R.id.date_title, 11);
        sViewsWithIds.put(R.id.banner_image, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentAddMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 must cover slot 12, the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.calrevex.mealligram.ui.calendar.view.AddRecordItemView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.calrevex.mealligram.ui.calendar.view.AddRecordItemView) bindings[5]
            , (com.calrevex.mealligram.ui.calendar.view.AddRecordItemView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.calrevex.mealligram.ui.calendar.view.AddRecordItemView) bindings[6]
            );
        // Clearing the tags that mapBindings used to locate these views leaves getTag free for
        // other code. This has to follow the super call, which assigns these fields.
        this.addPlan.setTag(null);
        this.bodyItem.setTag(null);
        this.btnMenuClose.setTag(null);
        this.exerciseItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mealItem.setTag(null);
        this.waterItem.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which is the only point where the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. executeBindings never
                // tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending bind, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 maps to the bottom sheet. Any other id returns false, so the caller
        // learns this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setBottomSheet((com.calrevex.mealligram.ui.sheet.AddMenuSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheet(@Nullable com.calrevex.mealligram.ui.sheet.AddMenuSheet BottomSheet) {
        // Clicks read this field fresh each time, so a new sheet, or null, takes effect on the
        // next click with no view work.
        this.mBottomSheet = BottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that variable 1 changed. The rebind that
        // follows only clears bit 0x1.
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
        // Copying and clearing under the lock means a setter running during this pass leaves fresh
        // bits and schedules another pass, instead of having its bits wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.mealligram.ui.sheet.AddMenuSheet bottomSheet = mBottomSheet;
        // Only the 0x2 bit, set by invalidateAll, attaches listeners. A setBottomSheet call alone
        // changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addPlan.setOnClickListener(mCallback6);
            this.bodyItem.setOnClickListener(mCallback10);
            this.btnMenuClose.setOnClickListener(mCallback11);
            this.exerciseItem.setOnClickListener(mCallback8);
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mealItem.setOnClickListener(mCallback7);
            this.waterItem.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 and 2 step the date back or forward. Ids 3 to 8 pass the item type for addPlan,
        // mealItem, exerciseItem, waterItem, bodyItem and btnMenuClose, in that order. An id
        // outside 1 to 8 does nothing.
        switch(sourceId) {
            case 1: {
                boolean bottomSheetJavaLangObjectNull = false;
                // The sheet is read at click time, not at bind time, and the click is dropped
                // while no sheet is set.
                com.calrevex.mealligram.ui.sheet.AddMenuSheet bottomSheet = mBottomSheet;



                bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull) {




                    bottomSheet.onPrevDateButtonClick();
                }
                break;
            }
            case 2: {
                boolean bottomSheetJavaLangObjectNull = false;
                com.calrevex.mealligram.ui.sheet.AddMenuSheet bottomSheet = mBottomSheet;



                bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull) {




                    bottomSheet.onNextDateButtonClick();
                }
                break;
            }
            case 3: {
                boolean bottomSheetJavaLangObjectNull = false;
                com.calrevex.mealligram.ui.sheet.AddMenuSheet bottomSheet = mBottomSheet;



                bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull) {




                    bottomSheet.onAddMenuClick(com.calrevex.mealligram.ui.common.AddItemType.ITEM_PLAN);
                }
                break;
            }
            case 4: {
                boolean bottomSheetJavaLangObjectNull = false;
                com.calrevex.mealligram.ui.sheet.AddMenuSheet bottomSheet = mBottomSheet;



                bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull) {




                    bottomSheet.onAddMenuClick(com.calrevex.mealligram.ui.common.AddItemType.ITEM_MEAL);
                }
                break;
            }
            case 5: {
                boolean bottomSheetJavaLangObjectNull = false;
                com.calrevex.mealligram.ui.sheet.AddMenuSheet bottomSheet = mBottomSheet;



                bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull) {




                    bottomSheet.onAddMenuClick(com.calrevex.mealligram.ui.common.AddItemType.ITEM_EXERCISE);
                }
                break;
            }
            case 6: {
                boolean bottomSheetJavaLangObjectNull = false;
                com.calrevex.mealligram.ui.sheet.AddMenuSheet bottomSheet = mBottomSheet;



                bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull) {




                    bottomSheet.onAddMenuClick(com.calrevex.mealligram.ui.common.AddItemType.ITEM_WATER);
                }
                break;
            }
            case 7: {
                boolean bottomSheetJavaLangObjectNull = false;
                com.calrevex.mealligram.ui.sheet.AddMenuSheet bottomSheet = mBottomSheet;



                bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull) {




                    bottomSheet.onAddMenuClick(com.calrevex.mealligram.ui.common.AddItemType.ITEM_BODY);
                }
                break;
            }
            case 8: {
                boolean bottomSheetJavaLangObjectNull = false;
                com.calrevex.mealligram.ui.sheet.AddMenuSheet bottomSheet = mBottomSheet;



                bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull) {




                    bottomSheet.onAddMenuClick(com.calrevex.mealligram.ui.common.AddItemType.ITEM_CLOSE);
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
