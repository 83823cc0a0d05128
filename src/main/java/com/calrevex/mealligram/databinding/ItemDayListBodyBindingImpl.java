/*
 * Concrete binding for item_day_list_body that resolves all twenty exposed views in one pass and
 * has no variables to bind. A static table gives each child id a slot in the array that
 * mapBindings fills from the root, with slot 0 kept for the root LinearLayout. The private
 * constructor casts each slot to its field type and hands the results to the base constructor.
 * Rebinding only toggles a dirty flag, since executeBindings writes to no view.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

/**
 * Maps the views of item_day_list_body by id and has no variables to bind.
 */
public class ItemDayListBodyBindingImpl extends ItemDayListBodyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The second value of each put is the array slot that view lands in, numbered 1 to 20 in
        // registration order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 1);
        sViewsWithIds.put(R.id.body_weight_view, 2);
        sViewsWithIds.put(R.id.body_lean_mass_view, 3);
        sViewsWithIds.put(R.id.body_fat_mass_view, 4);
        sViewsWithIds.put(R.id.body_water_mass_view, 5);
        sViewsWithIds.put(R.id.separator1, 6);
        sViewsWithIds.put(R.id.weight_view, 7);
        sViewsWithIds.put(R.id.skeletal_muscle_mass_view, 8);
        sViewsWithIds.put(R.id.fat_mass_percent_view, 9);
        sViewsWithIds.put(R.id.condition_view, 10);
        sViewsWithIds.put(R.id.sleep_view, 11);
        sViewsWithIds.put(R.id.sleep_time_view, 12);
        sViewsWithIds.put(R.id.awake_time_view, 13);
        sViewsWithIds.put(R.id.separator2, 14);
        sViewsWithIds.put(R.id.toilet_count_view, 15);
        sViewsWithIds.put(R.id.period_view, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.text_memo, 18);
        sViewsWithIds.put(R.id.recycler_body_photos, 19);
        // Slot 20 holds the root of an included layout, which the constructor wraps in its own
        // binding.
        sViewsWithIds.put(R.id.placeholder, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDayListBodyBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 21 is the root slot plus the twenty mapped ids, and it must stay above the
        // highest slot number, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes,
                sViewsWithIds));
    }
    private ItemDayListBodyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slot numbers jump
        // around. For example, awakeTimeView comes first but is slot 13, while bodyWeightView is
        // slot 2. The leading 0 means no observable fields are tracked. The placeholder slot is
        // wrapped by LayoutGroupUserEmptyBinding.bind when a view was found there, and passed as
        // null otherwise.
        super(bindingComponent, root, 0
            , (com.calrevex.mealligram.ui.calendar.view.MainBodySleepDetailItemView) bindings[13]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[4]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[3]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[5]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[2]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[10]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[9]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[16]
            , bindings[20] != null ? com.calrevex.mealligram.databinding.LayoutGroupUserEmptyBinding.bind((View) bindings[20]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[8]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodySleepDetailItemView) bindings[12]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[15]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[17]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflater's tag from the root so setRootTag can link the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1L so the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; none of the mapped views receive values from this binding.
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones until the constructor body's invalidateAll replaces it with 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
