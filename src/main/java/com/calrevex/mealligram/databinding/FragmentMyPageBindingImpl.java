/*
 * Keeps the my-page RecyclerView in step with two view models through a four-bit dirty mask: 0x1
 * for the menu list LiveData, 0x2 for myPageVm, 0x4 for mainVm and 0x8 for full invalidation. The
 * setters store a model, set its bit and request a rebind. A change in the LiveData arrives
 * through onFieldChange and sets 0x1. executeBindings snapshots and clears the mask under the
 * lock, re-registers the LiveData observer, and hands the LiveData and both models to
 * setMyPageMenu.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class FragmentMyPageBindingImpl extends FragmentMyPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are absent from this table, yet the constructor still reads them as the
        // root and the RecyclerView.
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.loading_indicator, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the menu list LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xf test in executeBindings, so an invalidation reapplies
                // the menu adapter.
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
        // Variable id 10 goes to setMyPageVm and id 9 to setMainVm. Any other id returns false and
        // changes nothing.
        if (10 == variableId) {
            setMyPageVm((com.calrevex.mealligram.ui.mypage.MyPageViewModel) variable);
        }
        else if (9 == variableId) {
            setMainVm((com.calrevex.mealligram.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyPageVm(@Nullable com.calrevex.mealligram.ui.mypage.MyPageViewModel MyPageVm) {
        this.mMyPageVm = MyPageVm;
        synchronized(this) {
            // Setting 0x2 makes executeBindings fetch the menu list again from the new model,
            // including when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setMainVm(@Nullable com.calrevex.mealligram.ui.MainViewModel MainVm) {
        this.mMainVm = MainVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property 9, the same id that setVariable routes to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMyPageVmMyPageMenuList((androidx.lifecycle.LiveData<java.util.List<com.calrevex.mealligram.ui.mypage.adapter.MyPageType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyPageVmMyPageMenuList(androidx.lifecycle.LiveData<java.util.List<com.calrevex.mealligram.ui.mypage.adapter.MyPageType>> MyPageVmMyPageMenuList, int fieldId) {
        // Returning true for fieldId 0 tells ViewDataBinding that the LiveData changed and a
        // rebind is needed.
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
            // The mask is copied and then zeroed under the lock. A setter that runs during this
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.mealligram.ui.mypage.MyPageViewModel myPageVm = mMyPageVm;
        androidx.lifecycle.LiveData<java.util.List<com.calrevex.mealligram.ui.mypage.adapter.MyPageType>> myPageVmMyPageMenuList = null;
        java.util.List<com.calrevex.mealligram.ui.mypage.adapter.MyPageType> myPageVmMyPageMenuListGetValue = null;
        com.calrevex.mealligram.ui.MainViewModel mainVm = mMainVm;

        // 0xf covers all four bits, so any change reloads the LiveData reference. If myPageVm is
        // null, the reference stays null.
        if ((dirtyFlags & 0xfL) != 0) {
                if (myPageVm != null) {
                    // read myPageVm.myPageMenuList
                    myPageVmMyPageMenuList = myPageVm.getMyPageMenuList();
                }
                // Registering null drops the observer on the earlier LiveData, so a model that has
                // been replaced stops triggering rebinds.
                updateLiveDataRegistration(0, myPageVmMyPageMenuList);


                if ((dirtyFlags & 0xbL) != 0) {
                        if (myPageVmMyPageMenuList != null) {
                            // read myPageVm.myPageMenuList.getValue()
                            myPageVmMyPageMenuListGetValue = myPageVmMyPageMenuList.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter receives the LiveData itself rather than its value, plus both models.
            // mainVm is still null if only myPageVm has been set.
            com.calrevex.mealligram.ui.mypage.adapter.MyPageBindingAdapterKt.setMyPageMenu(this.recyclerMenu, myPageVmMyPageMenuList, myPageVm, mainVm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myPageVm.myPageMenuList
        flag 1 (0x2L): myPageVm
        flag 2 (0x4L): mainVm
        flag 3 (0x8L): null
    flag mapping end*/
}
