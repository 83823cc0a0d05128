/*
 * Concrete binding for item_day_list_header with a LinearLayout root. Four child ids are given
 * slots 1 to 4, and mapBindings fills a five-slot array from the root. The constructor then casts
 * those slots into the base fields. It has no variables, so rebinding only sets and then clears a
 * dirty flag.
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
 * Maps the views of item_day_list_header by id and has no variables to bind.
 */
public class ItemDayListHeaderBindingImpl extends ItemDayListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_meals, 1);
        sViewsWithIds.put(R.id.btn_body_and_exercises, 2);
        sViewsWithIds.put(R.id.btn_plans, 3);
        sViewsWithIds.put(R.id.not_complete_badge, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDayListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: the root in slot 0 plus the four ids registered above. The count must stay
        // above the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }
    private ItemDayListHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Reordered to the base constructor's order: btnBodyAndExercises is slot 2, btnMeals 1,
        // btnPlans 3 and notCompleteBadge 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflater's tag from the root so setRootTag can link the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L marks a full rebind as pending, and requestRebind then asks for it to run.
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
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, is set to 0x1L by the constructor, and is cleared by executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
