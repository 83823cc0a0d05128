/*
 * Concrete binding for item_my_page_menu. Its constructor collects the layout's views into an
 * index array, wraps the four menu entries in their own ItemImageMenuBinding, and registers itself
 * on the root. Rebinding is tracked by one dirty flag that invalidateAll sets and executeBindings
 * clears. With no variables or observable fields, a rebind writes no view values.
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
 * Maps the views of item_my_page_menu by id and has no variables to bind.
 */
public class ItemMyPageMenuBindingImpl extends ItemMyPageMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
        // the four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reminder_item, 1);
        sViewsWithIds.put(R.id.goal_item, 2);
        sViewsWithIds.put(R.id.weekly_report, 3);
        sViewsWithIds.put(R.id.collection, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyPageMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 5 covers the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }
    private ItemMyPageMenuBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are passed in the base constructor's order: collection (4), goalItem (2),
        // reminderItem (1), weeklyReport (3); a slot left null because its id was not found gives
        // a null field.
        super(bindingComponent, root, 0
            , bindings[4] != null ? com.calrevex.mealligram.databinding.ItemImageMenuBinding.bind((View) bindings[4]) : null
            , bindings[2] != null ? com.calrevex.mealligram.databinding.ItemImageMenuBinding.bind((View) bindings[2]) : null
            , bindings[1] != null ? com.calrevex.mealligram.databinding.ItemImageMenuBinding.bind((View) bindings[1]) : null
            , bindings[3] != null ? com.calrevex.mealligram.databinding.ItemImageMenuBinding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used on the root, after which setRootTag records
        // this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty flag and schedules the first executeBindings, replacing the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and
            // executeBindings all touch; bit 0 is the only flag used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view value depends on data.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
