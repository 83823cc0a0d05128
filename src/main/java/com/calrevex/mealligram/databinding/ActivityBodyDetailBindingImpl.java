/*
 * Concrete binding for activity_body_detail. The constructor maps the inflated tree into an array
 * of views using a fixed index table, hands them to the abstract parent, then marks itself dirty
 * and requests a rebind. No view property is ever set from the view model: setVm only stores it,
 * and executeBindings only clears the dirty flags. Pending work therefore exists only between
 * invalidateAll and the next binding pass.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBodyDetailBindingImpl extends ActivityBodyDetailBinding {

    /**
     * No included layouts are registered, so the header at slot 1 is bound afterwards as a plain
     * view binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 19 and the array needs 20 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_header, 1);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.recycler_body_photos, 2);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.empty_photo, 3);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_body_total_title, 4);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_body_title, 5);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.weight_view, 6);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.skeletal_muscle_mass_view, 7);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.fat_mass_percent_view, 8);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.view_line, 9);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_life_title, 10);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.sleep_view, 11);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.sleep_time_view, 12);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.awake_time_view, 13);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.condition_view, 14);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.toilet_count_view, 15);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.period_view, 16);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.memo_line, 17);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_memo_label, 18);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_memo, 19);
    }

    public ActivityBodyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 20-slot array using the id
        // table; a slot stays null when its view is not found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBodyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. The array slots are
        // reordered here to match the parent's alphabetical parameters; for example, awakeTimeView
        // comes from slot 13 and conditionView from slot 14.
        super(bindingComponent, root, 0
            , (com.calrevex.mealligram.ui.calendar.view.MainBodySleepDetailItemView) bindings[13]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[14]
            , (com.calrevex.mealligram.util.SquareLayout) bindings[3]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[8]
            , (bindings[1] != null) ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[7]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodySleepDetailItemView) bindings[12]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[15]
            , (android.view.View) bindings[9]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[6]
            );
        // Clears the tag on the root, which is slot 0, after mapping. setRootTag then stores this
        // binding on the root so it can be looked up later.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 13 is accepted and routed to setVm. Any other id returns false, so the
        // caller knows the variable was not applied.
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.add.body.BodyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calrevex.mealligram.ui.add.body.BodyDetailViewModel Vm) {
        // Stores the model without setting a dirty flag or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * the binding is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
