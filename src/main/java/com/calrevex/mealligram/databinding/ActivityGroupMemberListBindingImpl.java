/*
 * Keeps the group member list screen in step with a GroupMemberListViewModel. Its isTrying
 * LiveData drives the loading indicator's visibility. Its data LiveData, together with the view
 * model, is handed to GroupBindingAdapterKt.setGroupMemberList for the RecyclerView. setVm and
 * changes from either observed LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads and re-registers only the
 * affected LiveData, and then updates the matching views.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.mealligram.BR;
import com.calrevex.mealligram.R;

public class ActivityGroupMemberListBindingImpl extends ActivityGroupMemberListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs fill slots 3–12 of the 13-slot array; slot 0 is the root, and the RecyclerView and
        // ProgressBar in slots 1 and 2 are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.text_header_title, 5);
        sViewsWithIds.put(R.id.current_member_count, 6);
        sViewsWithIds.put(R.id.max_member_count, 7);
        sViewsWithIds.put(R.id.edit_view, 8);
        sViewsWithIds.put(R.id.kick_member_view, 9);
        sViewsWithIds.put(R.id.change_leader_view, 10);
        sViewsWithIds.put(R.id.complete_view, 11);
        sViewsWithIds.put(R.id.btn_complete, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityGroupMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGroupMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for isTrying and 1 for data, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the lookup tags on the indicator, root and list once they are held in fields.
        this.loadingIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerList.setTag(null);
        setRootTag(root);
        // The first pass after construction runs both blocks, since invalidateAll's 0x8 is in both
        // masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 13 is the one setVm reports; other ids return false and store nothing.
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.group.GroupMemberListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.group.GroupMemberListViewModel Vm) {
        // Bit 0x4 is in both masks, so a new view model re-reads isTrying and data and moves both
        // observers to its LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones given to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsTrying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<java.util.List<com.calrevex.mealligram.ui.group.adapter.GroupMemberListType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsTrying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsTrying, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, marks the bit; the data handler
        // does the same with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<java.util.List<com.calrevex.mealligram.ui.group.adapter.GroupMemberListType>> VmData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a change made during the pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTrying = null;
        java.util.List<com.calrevex.mealligram.ui.group.adapter.GroupMemberListType> vmDataGetValue = null;
        int loadingIndicatorVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.calrevex.mealligram.ui.group.adapter.GroupMemberListType>> vmData = null;
        com.calrevex.mealligram.ui.group.GroupMemberListViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsTryingGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd joins isTrying (0x1), vm (0x4) and full refresh (0x8). Example: isTrying going
            // from false to true sets only 0x1, and 0x1 & 0xe is zero, so the list is left alone
            // and only the indicator changes.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isTrying
                        vmIsTrying = vm.isTrying();
                    }
                    updateLiveDataRegistration(0, vmIsTrying);
                    // A null view model, a null LiveData or a null value each give false here.
                    androidxDatabindingViewDataBindingSafeUnboxVmIsTryingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTrying != null ? vmIsTrying.getValue() : null);
                // The chosen branch is marked in the local copy only, 0x20 for true and 0x10 for
                // false; mDirtyFlags is not touched.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsTryingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(vmIsTrying.getValue()) ? View.VISIBLE : View.INVISIBLE
                    loadingIndicatorVisibility = ((androidxDatabindingViewDataBindingSafeUnboxVmIsTryingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe joins data (0x2), vm and full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.data
                        vmData = vm.getData();
                    }
                    // With a null vm this passes null and leaves slot 1 unobserved.
                    updateLiveDataRegistration(1, vmData);


                    if (vmData != null) {
                        // read vm.data.getValue()
                        vmDataGetValue = vmData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // INVISIBLE rather than GONE keeps the indicator's space in the layout while it is
            // hidden.
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter receives the LiveData itself and the view model, not the value read
            // above; with a null vm both arguments are null.
            com.calrevex.mealligram.ui.group.adapter.GroupBindingAdapterKt.setGroupMemberList(this.recyclerList, vmData, vm);
        }
    }
    /**
     * All bits start set, keeping hasPendingBindings true until invalidateAll in the constructor
     * sets the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isTrying
        flag 1 (0x2L): vm.data
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(vm.isTrying.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): safeUnbox(vm.isTrying.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
