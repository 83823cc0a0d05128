/*
 * Concrete binding for fragment_group_empty. It maps fourteen view slots, embeds
 * layout_group_filter as a child binding, and wraps the pager view with
 * LayoutInduceOpenGroupPagerBinding.bind. It holds no variables of its own, so its work is
 * forwarding invalidation, pending checks, the lifecycle owner and binding passes to the filter
 * child. When the child reports field 0, onFieldChange sets flag 0x1, and executeBindings then
 * runs the child's bindings.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentGroupEmptyBindingImpl extends FragmentGroupEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, matching the count given to mapBindings. The view in slot 1, the
        // LinearLayout, contains the included layout_group_filter, and its binding is put into
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_group_filter"},
            new int[] {3},
            new int[] {com.calrevex.mealligram.R.layout.layout_group_filter});
        // Maps view ids to slots 2 and 4 to 13; slot 0 is the root, 1 is the include container and
        // 3 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_induce_open_group_pager, 2);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.scroll_view, 5);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.banner_layout, 6);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.banner_image, 7);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.enter_invitation_code, 8);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.create_group, 9);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.open_group_header, 10);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.see_all_open_group, 11);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.recycler_search_data, 12);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.load_more_progress, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentGroupEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the views into the fourteen slots described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGroupEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the filter child be observed as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.calrevex.mealligram.databinding.LayoutGroupFilterBinding) bindings[3]
            , bindings[2] != null ? com.calrevex.mealligram.databinding.LayoutInduceOpenGroupPagerBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.calrevex.mealligram.ui.common.StickyHeaderScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Registers filterView as a contained child binding of this one.
        setContainedBinding(this.filterView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so that one call marks the whole tree for rebinding.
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
        // Pending work in the child counts as pending here too.
        if (filterView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since this binding has no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout follows the same lifecycle.
        filterView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is filterView; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterView((com.calrevex.mealligram.databinding.LayoutGroupFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterView(LayoutGroupFilterBinding FilterView, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true; other ids are ignored.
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(filterView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterView
        flag 1 (0x2L): null
    flag mapping end*/
}
