/*
 * Turns each change of the bound view model, or of its canChange LiveData, into bits of
 * mDirtyFlags, then applies them in one executeBindings pass. setVm and onChangeVmCanChange set
 * the bits and request a rebind. executeBindings takes the flags out under the lock, re-reads
 * vm.canChange and enables or disables the button. Local field 0 links the LiveData registration
 * in executeBindings to the case in onFieldChange, so both indexes must stay in step.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calrevex.mealligram.BR;
import com.calrevex.mealligram.R;

/**
 * Maps the views of activity_change_password by id and enables the change button from vm.canChange,
 * as its nickname sibling does; the activity sets the other views itself.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot of the bindings array that the constructor casts below, so
        // changing a slot here means changing its cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_change_password, 1);
        sViewsWithIds.put(R.id.current_password, 2);
        sViewsWithIds.put(R.id.current_password_error_text, 3);
        sViewsWithIds.put(R.id.find_password, 4);
        sViewsWithIds.put(R.id.layout_header, 5);
        sViewsWithIds.put(R.id.new_password, 6);
        sViewsWithIds.put(R.id.new_password_error_text, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at index 0 plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is vm.canChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.calrevex.mealligram.ui.common.BottomLineEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , bindings[5] != null ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((View) bindings[5]) : null
            , (com.calrevex.mealligram.ui.common.BottomLineEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slot 0 holds the root LinearLayout; clearing its tag frees the tag that mapBindings used
        // to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the button even before a vm exists; with
        // vm null, canChange reads as false and the button starts disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1: canChange's value changed, 0x2: vm was replaced, 0x4: everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the 0x4 full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known; any other id leaves the binding unchanged and returns
        // false.
        if (BR.vm == variableId) {
            setVm((com.calrevex.mealligram.ui.mypage.join_login.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.calrevex.mealligram.ui.mypage.join_login.ChangePasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only 0x2 is set here; the old LiveData is dropped later, when executeBindings
            // registers field 0 again with the new vm's canChange.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own @Bindable vm property.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot passed to updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeVmCanChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanChange, int fieldId) {
        // A LiveData value change arrives as BR._all; any other fieldId returns false and triggers
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change that lands during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.mealligram.ui.mypage.join_login.ChangePasswordViewModel vm = mVm;
        boolean vmCanChangeGetValueBoolean = false;

        // 0x7 is 0x1 | 0x2 | 0x4, so each of the three reasons makes the pass re-read canChange.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanChange = null;
                if (vm != null) {
                    // read vm.canChange
                    vmCanChange = vm.getCanChange();
                }
                // Registered even when null, so replacing vm stops observing the old LiveData.
                updateLiveDataRegistration(0, vmCanChange);

                if (vmCanChange != null) {
                    // safeUnbox turns a null value into false: the button stays disabled.
                    vmCanChangeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCanChange.getValue());
                }
        }
        // Same mask, so the button is updated in every pass that re-read the value, for example
        // after setVm leaves flags at 0x2.
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnChangePassword.setEnabled(vmCanChangeGetValueBoolean);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
