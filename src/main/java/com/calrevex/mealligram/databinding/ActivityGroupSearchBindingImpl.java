/*
 * Maps the group search screen's views into the fields of ActivityGroupSearchBinding and forwards
 * binding work to the included filter layout. The only tracked input is that filter binding, at
 * local field 0. vm is stored but no expression reads it, so executeBindings just clears
 * mDirtyFlags and runs the filter's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner reach the filter binding as well.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ActivityGroupSearchBindingImpl extends ActivityGroupSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover indices 0 to 8. Slot 1, the content LinearLayout, holds the filter
        // include, whose binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_group_filter"},
            new int[] {2},
            new int[] {R.layout.layout_group_filter});
        // These views are found by id and have fixed indices 3 to 8. Indices 0 and 1 are not
        // listed here, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.recycler_search_data, 7);
        sViewsWithIds.put(R.id.load_more_progress, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ActivityGroupSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGroupSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts a single observed object, the filter binding, which onFieldChange handles
        // as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.calrevex.mealligram.databinding.LayoutGroupFilterBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.calrevex.mealligram.ui.common.StickyHeaderScrollView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Attaches the filter binding so that its rebinds are routed through this one.
        setContainedBinding(this.filterView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Storing this binding on the root lets it be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is set, but executeBindings tests no bit. A nonzero value only makes
                // hasPendingBindings report true and lets the next pass run the filter.
                mDirtyFlags = 0x4L;
        }
        filterView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, under the writers' lock, and the filter is asked only when
        // they are clear.
        if (filterView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id accepted. Any other id returns false, and a value of the
        // wrong type fails the cast.
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.group.GroupSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.group.GroupSearchViewModel Vm) {
        // Only stores the view model. No flag is set and no rebind is requested, because
        // executeBindings reads nothing from vm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the filter layout's LiveData follows the same lifecycle.
        filterView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the filter binding, is known; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterView((com.calrevex.mealligram.databinding.LayoutGroupFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterView(com.calrevex.mealligram.databinding.LayoutGroupFilterBinding FilterView, int fieldId) {
        // Only fieldId 0 counts as a change and sets flag 0; other ids return false.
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
        // Flags are cleared without being read, because no update in this layout depends on which
        // bit was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(filterView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterView
        flag 2 (0x4L): null
    flag mapping end*/
}
