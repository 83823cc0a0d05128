/*
 * Fills the reset-password binding's view fields and keeps the send button's enabled state in step
 * with the view model's canSend LiveData. The constructor maps the layout's views into an array of
 * five, copies them into fields and calls invalidateAll. setVm and changes to canSend only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads vm.canSend and applies it. After construction, each access to mDirtyFlags is inside
 * synchronized(this).
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 and 1 aren't listed here;
        // the constructor's casts show they hold the root and the send button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.reset_email, 3);
        sViewsWithIds.put(R.id.reset_error_text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, with one slot for each of indices 0 through 4 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, which vm.canSend uses. The
        // header at index 2 is wrapped in its own binding when present, and is null otherwise.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (bindings[2] != null) ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (com.calrevex.mealligram.ui.common.BottomLineEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnSendEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings sets the button state even before a
        // view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces the initial all-ones value. Flag 2
                // alone is enough, because executeBindings rebinds on any of the three bits.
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
        // 13 is the id of the vm variable
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.mypage.join_login.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.mypage.join_login.ResetPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 records the new view model. notifyPropertyChanged(13) then tells observers of
            // the vm property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one that executeBindings registers for vm.canSend.
            case 0 :
                return onChangeVmCanSend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanSend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanSend, int fieldId) {
        // Only fieldId 0 marks flag 0 dirty and returns true. Any other id is ignored and returns
        // false, so no rebind follows.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step. A change that arrives during
            // binding therefore sets new bits and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmCanSendGetValue = false;
        com.calrevex.mealligram.ui.mypage.join_login.ResetPasswordViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanSend = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.canSend
                    VmCanSend = Vm.getCanSend();
                }
                // This is called even with null, so the previous LiveData stops being observed
                // when the view model is cleared or replaced.
                updateLiveDataRegistration(0, VmCanSend);


                if (VmCanSend != null) {
                    // read vm.canSend.getValue()
                    vmCanSendGetValue = VmCanSend.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false, so with no view model, no LiveData or no
            // value yet, the button is disabled. For example, canSend holding true enables the
            // button, and holding null disables it.
            this.btnSendEmail.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmCanSendGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.canSend
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
