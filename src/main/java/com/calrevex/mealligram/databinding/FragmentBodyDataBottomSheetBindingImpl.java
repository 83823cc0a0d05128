/*
 * Supplies the views of the body-data bottom sheet. mapBindings fills a six-slot array using the
 * id table below. The constructor hands slots 1 to 5 to the superclass and keeps slot 0, the root,
 * privately. Pending state is a single flag word under the instance lock, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class FragmentBodyDataBottomSheetBindingImpl extends FragmentBodyDataBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
        sViewsWithIds.put(R.id.picker_int, 3);
        sViewsWithIds.put(R.id.picker_decimal, 4);
        // Slots follow this order, so picker_int is slot 3 and picker_decimal is slot 4.
        sViewsWithIds.put(R.id.text_unit, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public FragmentBodyDataBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBodyDataBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: pickerDecimal takes
        // bindings[4] and pickerInt takes bindings[3], matching the id table.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.NumberPicker) bindings[4]
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root LinearLayout has no id, so it is kept here rather than as a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view is assigned and the root is tagged, so the scheduled rebind
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
