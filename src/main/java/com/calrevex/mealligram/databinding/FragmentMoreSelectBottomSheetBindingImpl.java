/*
 * Binds the more-select bottom sheet layout, which has no variables. It maps five child views by
 * resource ID into slots 1 to 5 of the bindings array, with slot 0 holding the root LinearLayout,
 * and passes them to the superclass constructor. Its dirty flags only record the initial bind.
 * setVariable accepts any id and ignores the value, and executeBindings only clears the flags.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class FragmentMoreSelectBottomSheetBindingImpl extends FragmentMoreSelectBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot that mapBindings fills for that ID, and the constructor below
        // reads those same slots, so the two must stay in step. The count of 6 passed to
        // mapBindings covers slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_edit, 1);
        sViewsWithIds.put(R.id.btn_edit, 2);
        sViewsWithIds.put(R.id.layout_delete, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMoreSelectBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMoreSelectBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, so onFieldChange never
        // has a field to report. The casts take slots 5, 4, 2, 3, 1 in the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag to null before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a flag set, so hasPendingBindings reports true until executeBindings runs and
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it is assigned rather than OR-ed, which replaces the
                // all-ones starting value.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
