/*
 * Keeps the password setting views in step with GroupSettingPasswordViewModel: its isTrying
 * LiveData shows or hides the progress bar, and its password LiveData checks the switch and fills
 * the tag text. Each change sets a bit in mDirtyFlags (0x1 isTrying, 0x2 password, 0x4 new vm, 0x8
 * full refresh). requestRebind schedules executeBindings, which touches only the views whose mask
 * (0xd or 0xe) meets a set bit. Observers for the two LiveData live in slots 0 and 1 and are
 * registered during executeBindings, and onFieldChange routes their callbacks back to the matching
 * bits.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ActivityGroupSettingPasswordBindingImpl extends ActivityGroupSettingPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: header 4, title 5, button 6. Slots 0 to
        // 3 (root, tag text, switch, progress bar) hold the views with bound expressions, and the
        // constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 4);
        sViewsWithIds.put(R.id.password_title, 5);
        sViewsWithIds.put(R.id.btn_show_password, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupSettingPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityGroupSettingPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observable slots: 0 for vm.isTrying() and 1 for vm.getPassword(). If slot 4 is
        // empty, layoutHeader is null.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (bindings[4] != null) ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[4]) : null
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordSwitch.setTag(null);
        this.passwordTag.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views show the current state, with mVm still null, before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 lies in both update masks, so the next
                // pass refreshes every view.
                mDirtyFlags = 0x8L;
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
        // 13 is the id this binding uses for its vm variable; any other id is left alone and
        // reported with false.
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.group.GroupSettingPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.group.GroupSettingPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks, so a new vm makes the next pass re-read both LiveData and move
            // the observers over to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed slot changes; a true result makes the binding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsTrying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsTrying(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsTrying, int fieldId) {
        // Only field id 0, a change of the LiveData's value, marks the slot dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.LiveData<java.lang.String> VmPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String vmPasswordGetValue = null;
        int vmIsTryingViewLoadingIndicatorVisibleInvisible = 0;
        boolean vmPasswordGetValueNonNull = false;
        com.calrevex.mealligram.ui.group.GroupSettingPasswordViewModel vm = mVm;

        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsTrying = null;
                        if (vm != null) {
                            // read vm.isTrying()
                            vmIsTrying = vm.isTrying();
                        }
                        // When vm is absent this passes null, which removes any earlier observer
                        // from slot 0.
                        updateLiveDataRegistration(0, vmIsTrying);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isTrying().getValue())
                        boolean vmIsTryingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTrying != null ? vmIsTrying.getValue() : null);
                        // safeUnbox turns a null LiveData or value into false, so without a value
                        // the indicator is INVISIBLE and still keeps its layout space.
                        if (vmIsTryingGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isTrying().getValue()) ? View.VISIBLE : View.INVISIBLE
                        vmIsTryingViewLoadingIndicatorVisibleInvisible = ((vmIsTryingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> vmPassword = null;
                        if (vm != null) {
                            // read vm.password
                            vmPassword = vm.getPassword();
                        }
                        updateLiveDataRegistration(1, vmPassword);

                        // The switch is checked for any non-null password value, and unchecked
                        // when the value or the vm is missing.
                        if (vmPassword != null) {
                            // read vm.password.getValue()
                            vmPasswordGetValue = vmPassword.getValue();
                        }
                        // read (vm.password.getValue()) != (null)
                        vmPasswordGetValueNonNull = vmPasswordGetValue != null;
                }
        }
        // Example: if only the password changed, the flags are 0x2. 0x2 & 0xd is 0, so the
        // progress bar is skipped, while 0x2 & 0xe is 2, so the switch and tag text are rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingIndicator.setVisibility(vmIsTryingViewLoadingIndicatorVisibleInvisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passwordSwitch, vmPasswordGetValueNonNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordTag, vmPasswordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
