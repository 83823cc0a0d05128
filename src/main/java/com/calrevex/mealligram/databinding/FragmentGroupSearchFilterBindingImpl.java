/*
 * Wires the filter sheet's buttons to the bound GroupSearchFilterSheet. btnClear calls
 * onClearFilterClick and btnSet calls onSetFilterClick. The two listener objects are created once,
 * with source ids 1 and 2, and both route to _internalCallbackOnClick. That method reads
 * mBottomSheet at click time, so a sheet set after the listeners are attached is still reached,
 * and a null sheet makes the clicks do nothing. The listeners are attached only on the full
 * refresh bit 0x2. No LiveData is observed, so onFieldChange never requests a rebind.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.mealligram.R;

public class FragmentGroupSearchFilterBindingImpl extends FragmentGroupSearchFilterBinding implements com.calrevex.mealligram.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions go in slots 3 and 4. The two buttons, in slots 1 and 2, and
        // the root, in slot 0, are found by their tags.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.filter_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * The source id passed when this listener is built selects the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback29;

    public FragmentGroupSearchFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length, covering slots 0–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGroupSearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnClear.setTag(null);
        this.btnSet.setTag(null);
        // The root LinearLayout has no field in the base class, so it is kept here in order to
        // clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that executeBindings checks to attach the listeners.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 1 is the variable id of bottomSheet
        if (1 == variableId) {
            setBottomSheet((com.calrevex.mealligram.ui.sheet.GroupSearchFilterSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheet(@Nullable com.calrevex.mealligram.ui.sheet.GroupSearchFilterSheet BottomSheet) {
        this.mBottomSheet = BottomSheet;
        synchronized(this) {
            // Bit 0x1 triggers no view write, because executeBindings only tests 0x2. The new
            // sheet takes effect through the read in _internalCallbackOnClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.mealligram.ui.sheet.GroupSearchFilterSheet bottomSheet = mBottomSheet;

        // Listeners are attached on the first pass and on later full refreshes, not when the sheet
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClear.setOnClickListener(mCallback29);
            this.btnSet.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired: 2 for btnSet and 1 for btnClear. Any other
        // value is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // bottomSheet
                com.calrevex.mealligram.ui.sheet.GroupSearchFilterSheet bottomSheet = mBottomSheet;
                // bottomSheet != null
                boolean bottomSheetJavaLangObjectNull = false;



                // If no sheet is set, the click is dropped without error.
                bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull) {
                    bottomSheet.onSetFilterClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // bottomSheet
                com.calrevex.mealligram.ui.sheet.GroupSearchFilterSheet bottomSheet = mBottomSheet;
                // bottomSheet != null
                boolean bottomSheetJavaLangObjectNull = false;



                bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull) {
                    bottomSheet.onClearFilterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
