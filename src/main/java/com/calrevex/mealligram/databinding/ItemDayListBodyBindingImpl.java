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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weight_view, 1);
        sViewsWithIds.put(R.id.skeletal_muscle_mass_view, 2);
        sViewsWithIds.put(R.id.fat_mass_percent_view, 3);
        sViewsWithIds.put(R.id.condition_view, 4);
        sViewsWithIds.put(R.id.sleep_view, 5);
        sViewsWithIds.put(R.id.sleep_time_view, 6);
        sViewsWithIds.put(R.id.awake_time_view, 7);
        sViewsWithIds.put(R.id.toilet_count_view, 8);
        sViewsWithIds.put(R.id.period_view, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.text_memo, 11);
        sViewsWithIds.put(R.id.recycler_body_photos, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDayListBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDayListBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calrevex.mealligram.ui.calendar.view.MainBodySleepDetailItemView) bindings[7]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[4]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[3]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[2]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodySleepDetailItemView) bindings[6]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[8]
            , (android.view.View) bindings[10]
            , (com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
