/*
 * Builds the binding for fragment_grid_group_user_detail, whose root is the RecyclerView, and
 * tracks pending work in mDirtyFlags with three bits: 0x1 for gridGroupUserDetailVM, 0x2 for
 * ongoingVM and 0x4 for invalidateAll. Either variable can be set by its own setter or by
 * setVariable with its BR id. Each path stores the value, sets its bit, notifies listeners and
 * requests a rebind, and executeBindings clears all bits without touching views.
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
 * Maps the views of fragment_grid_group_user_detail by id; the variables are only stored, the
 * callers set the views themselves.
 */
public class FragmentGridGroupUserDetailBindingImpl extends FragmentGridGroupUserDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because the only view held is the root, which the constructor reads
        // from slot 0.
        sViewsWithIds = null;
    }

    public FragmentGridGroupUserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 1 slot: just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds));
    }
    private FragmentGridGroupUserDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // groupUsers is the root here, so its tag is cleared before setRootTag records this
        // binding on it.
        this.groupUsers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so bits 0x1 and 0x2 are dropped and only 0x4 remains until
            // executeBindings.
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
        // Checked in the order gridGroupUserDetailVM, then ongoingVM. An unknown id returns false,
        // and a value of the wrong class throws ClassCastException at the cast.
        if (BR.gridGroupUserDetailVM == variableId) {
            setGridGroupUserDetailVM((com.calrevex.mealligram.ui.group.GridGroupUserDetailViewModel) variable);
        }
        else if (BR.ongoingVM == variableId) {
            setOngoingVM((com.calrevex.mealligram.ui.group.OngoingGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGridGroupUserDetailVM(@Nullable com.calrevex.mealligram.ui.group.GridGroupUserDetailViewModel GridGroupUserDetailVM) {
        // Stored first, then bit 0x1 is set under the lock; for example, setting both variables
        // after a rebind has cleared the flags leaves them at 0x3.
        this.mGridGroupUserDetailVM = GridGroupUserDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gridGroupUserDetailVM);
        super.requestRebind();
    }

    public void setOngoingVM(@Nullable com.calrevex.mealligram.ui.group.OngoingGroupViewModel OngoingVM) {
        this.mOngoingVM = OngoingVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ongoingVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all three bits; neither variable is read here.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
