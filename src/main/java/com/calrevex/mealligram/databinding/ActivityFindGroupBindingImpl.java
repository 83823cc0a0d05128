/*
 * Enables btnTryFind exactly when the FindGroupViewModel's canFind LiveData holds true. Changes
 * are recorded as bits in mDirtyFlags: 0x1 for a canFind update, 0x2 for a new vm and 0x4 for a
 * full invalidation. Each entry point then requests a rebind. executeBindings takes and clears the
 * bits under the object lock, re-reads vm.canFind, re-registers observation of that LiveData and
 * pushes its value to the button.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ActivityFindGroupBindingImpl extends ActivityFindGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array; slots 0 and 1, the root LinearLayout and
        // btnTryFind, are not listed here and are read by the constructor from the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.bottom_line, 4);
        sViewsWithIds.put(R.id.error_text, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFindGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFindGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed canFind LiveData; the header include
        // at slot 2 is wrapped with ViewAddHeaderBinding.bind only when that view was found, else
        // null is passed.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (bindings[2] != null) ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[2]) : null
            );
        this.btnTryFind.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the button's enabled state is set even before any vm is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone already falls inside the 0x7 mask in
                // executeBindings, so every binding is recomputed.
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
        // 13 is the id of the "vm" variable
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.group.FindGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calrevex.mealligram.ui.group.FindGroupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that variable 13 changed before the rebind reads canFind from
        // the new model.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the canFind LiveData registered in executeBindings; no other
                // slot exists here.
                return onChangeVmCanFind((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanFind(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanFind, int fieldId) {
        // Only fieldId 0, a change of the LiveData as a whole, marks 0x1; other ids return false,
        // so no rebind follows.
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
            // Copying and then zeroing under the lock means a change arriving while views are
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanFind = null;
        java.lang.Boolean vmCanFindAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue = null;
        com.calrevex.mealligram.ui.group.FindGroupViewModel vm = mVm;
        boolean vmCanFindAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValueJavaLangBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read vm != null
                    boolean vmJavaLangObjectNull = false;



                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmCanFind = vm.getCanFind();
                    }


                    // Called even when vmCanFind is null, so a replaced or missing model stops the
                    // old LiveData from being observed in slot 0.
                    updateLiveDataRegistration(0, vmCanFind);


                    if (vmCanFind != null) {
                        // read vm.canFind.getValue()
                        vmCanFindAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue = vmCanFind.getValue();
                    }


                    // read vm.canFind.getValue().booleanValue()
                    vmCanFindAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCanFindAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnTryFind.setEnabled(vmCanFindAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValueJavaLangBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.canFind
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
