/*
 * Fills the set-account binding's fields and hands the view model's data LiveData to a binding
 * adapter that sets up the RecyclerView. The constructor maps four views, clears their tags and
 * calls invalidateAll. setVm and changes to vm.data only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-reads vm.data, registers it as
 * observed and calls setSetAccountMenu. After construction, each access to mDirtyFlags happens
 * inside synchronized(this).
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ActivitySetAccountBindingImpl extends ActivitySetAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the header and the loading indicator are listed. The constructor's casts show that
        // slot 0 is the root and slot 1 is the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.loading_indicator, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySetAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySetAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the array indices: the header
        // comes from 2, the indicator from 3 and the list from 1. The header is wrapped in its own
        // binding when present, and is null otherwise.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerUserData.setTag(null);
        setRootTag(root);
        // Sets flag 2, so the first pass calls the adapter even when there's no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value. Flag 2 alone triggers executeBindings,
                // because it tests all three bits.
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
            setVm((com.calrevex.mealligram.ui.mypage.join_login.SetAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.mypage.join_login.SetAccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 records the new view model before observers of property 13 are notified and a
            // rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, since the local field count is 1, and executeBindings
                // registers it for vm.data.
                return onChangeVmData((androidx.lifecycle.LiveData<java.util.List<com.calrevex.mealligram.ui.mypage.join_login.adapter.SettingType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.LiveData<java.util.List<com.calrevex.mealligram.ui.mypage.join_login.adapter.SettingType>> VmData, int fieldId) {
        // fieldId 0 sets flag 0 and returns true, which asks for a rebind. Other ids return false.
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
            // Reading and zeroing the flags under one lock lets changes made during this pass set
            // fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.calrevex.mealligram.ui.mypage.join_login.adapter.SettingType> vmDataGetValue = null;
        com.calrevex.mealligram.ui.mypage.join_login.SetAccountViewModel Vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<com.calrevex.mealligram.ui.mypage.join_login.adapter.SettingType>> VmData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.data
                    VmData = Vm.getData();
                }
                // Passing null when there's no view model stops observing the previous data
                // LiveData.
                updateLiveDataRegistration(0, VmData);


                if (VmData != null) {
                    // read vm.data.getValue()
                    vmDataGetValue = VmData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of flags 0, 1 or 2 leads here: a new data value, a new view model or
            // invalidateAll. The adapter receives the LiveData and view model objects rather than
            // the list value, so both are null when no view model is set.
            com.calrevex.mealligram.ui.mypage.join_login.adapter.SetAccountBindingAdapterKt.setSetAccountMenu(this.recyclerUserData, VmData, Vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
