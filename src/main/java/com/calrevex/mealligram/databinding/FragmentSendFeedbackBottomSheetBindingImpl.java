/*
 * Concrete binding for the send-feedback bottom sheet. The static table gives each child id a slot
 * in the array filled by mapBindings. The private constructor then casts those slots into the
 * typed fields of the base class. The layout has no variables or expressions, so the binding cycle
 * only tracks one dirty flag. invalidateAll sets it and requests a rebind. executeBindings clears
 * it, and hasPendingBindings reports whether it is still set.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class FragmentSendFeedbackBottomSheetBindingImpl extends FragmentSendFeedbackBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the seven ids take slots 1 to 7. For example,
        // R.id.btn_cancel maps to slot 7, which becomes the btnCancel argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faq, 1);
        sViewsWithIds.put(R.id.btn_faq, 2);
        sViewsWithIds.put(R.id.report_feedback, 3);
        sViewsWithIds.put(R.id.btn_report_feedback, 4);
        sViewsWithIds.put(R.id.add_report_bug, 5);
        sViewsWithIds.put(R.id.btn_report_bug, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSendFeedbackBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is the root slot plus the seven ids listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSendFeedbackBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the base constructor, not slot order. For
        // example, addReportBug comes first but is read from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings relied on.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so later lookups from that view return this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables. Any nonzero value
                // means one rebind is pending.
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a run only resets the flag. hasPendingBindings then returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set. The constructor's invalidateAll runs after this initializer and
     * replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
