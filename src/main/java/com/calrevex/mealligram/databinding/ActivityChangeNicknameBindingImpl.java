/*
 * Concrete binding for activity_change_nickname that keeps the change button's enabled state in
 * step with the view model's canChange LiveData. setVm and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads canChange, re-registers the observer and enables or disables the button.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChangeNicknameBindingImpl extends ActivityChangeNicknameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header, the input and the error text have entries here. The root at slot 0 and
        // the button at slot 1 are filled by mapBindings without an id entry.
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_header, 2);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.nickname, 3);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.nickname_error_text, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangeNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0, for the canChange LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (bindings[2] != null) ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (com.calrevex.mealligram.ui.common.BottomLineEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are cleared on the button and the root after mapping, before setRootTag stores this
        // binding on the root.
        this.btnChangeNickname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Together with 0x1 for canChange changes and 0x2
                // for a new view model, it makes up the 0x7 mask checked in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.mypage.join_login.ChangeNicknameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calrevex.mealligram.ui.mypage.join_login.ChangeNicknameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting 0x2 makes executeBindings look up canChange again on the new model, so the
            // observer moves from the old LiveData to the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanChange, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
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
            // Flags are copied and reset together under the lock, so a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.mealligram.ui.mypage.join_login.ChangeNicknameViewModel vm = mVm;
        boolean vmCanChangeGetValueBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanChange = null;
                if (vm != null) {
                    // read vm.canChange
                    vmCanChange = vm.getCanChange();
                }
                // Passing null when the model or its LiveData is null drops any earlier
                // registration, so a stale LiveData can no longer trigger rebinds.
                updateLiveDataRegistration(0, vmCanChange);

                if (vmCanChange != null) {
                    // read vm.canChange.getValue()
                    java.lang.Boolean vmCanChangeGetValue = null;
                    vmCanChangeGetValue = vmCanChange.getValue();

                    // read safeUnbox(vm.canChange.getValue())
                    vmCanChangeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCanChangeGetValue);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The button is enabled only when canChange holds true. With no model, no LiveData or
            // a null value it stays false; for example, setVm(null) disables it.
            this.btnChangeNickname.setEnabled(vmCanChangeGetValueBoolean);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
