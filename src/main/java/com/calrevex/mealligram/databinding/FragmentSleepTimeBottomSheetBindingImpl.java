/*
 * Concrete binding for the sleep-time bottom sheet. mapBindings fills an array of six slots: the
 * root in slot 0 and five ids from the static table in slots 1 to 5. The constructor casts each
 * slot into a field of the base class. With no variables in the layout, the bind cycle only sets
 * and clears one dirty flag. invalidateAll sets it and asks for a rebind, and executeBindings
 * clears it.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class FragmentSleepTimeBottomSheetBindingImpl extends FragmentSleepTimeBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // No id is listed for the root: it fills slot 0 by default, and the five listed ids take
        // slots 1 to 5.
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
        sViewsWithIds.put(R.id.picker_date, 3);
        sViewsWithIds.put(R.id.picker_hour, 4);
        sViewsWithIds.put(R.id.picker_minute, 5);
    }

    public FragmentSleepTimeBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSleepTimeBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutMinuteBottomSheet is read from slot 0, so that field is the root view itself. No
        // separate root field is needed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.NumberPicker) bindings[4]
            , (android.widget.NumberPicker) bindings[5]
            );
        // Clears the tag that mapBindings read from the root. setRootTag then attaches this
        // binding to the root.
        this.layoutMinuteBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks a pending rebind, because nothing else can become dirty.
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
        // Accepts any variable id without storing it, as the layout declares none.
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
            // With no expressions to evaluate, a rebind only resets the flag. hasPendingBindings
            // turns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll overwrites this with 1 once the
     * field initializer has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
