/*
 * Concrete binding for layout_group_filter that finds the filter views once, when it is
 * constructed, and has no variables or observed fields to update. The public constructor runs
 * mapBindings over the root with sViewsWithIds, then the private constructor casts each array slot
 * to the field type the parent class expects. invalidateAll marks the binding dirty and schedules
 * a rebind, and executeBindings only clears the flag because nothing is bound.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class LayoutGroupFilterBindingImpl extends LayoutGroupFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 1 to 6 come from here, while
        // slot 0 is not listed and so is not found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_scroll_view, 1);
        sViewsWithIds.put(R.id.body_condition_filter_button, 2);
        sViewsWithIds.put(R.id.goal_filter_button, 3);
        sViewsWithIds.put(R.id.intensity_filter_button, 4);
        sViewsWithIds.put(R.id.shared_data_filter_button, 5);
        sViewsWithIds.put(R.id.filter_reset_btn, 6);
    }

    public LayoutGroupFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: one for each entry in sViewsWithIds plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutGroupFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tag that mapBindings read on this view, so that tag does not stay on it.
        this.filterView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, marking one pending bind
                // before requestRebind schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like the writers, so a read does not race an update from invalidateAll or
        // executeBindings on another thread.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
