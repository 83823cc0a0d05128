/*
 * Concrete binding for the grid user layout: it walks the inflated tree once, stores each view
 * that has an id in a slot of an array, and hands those slots to the parent constructor as typed
 * fields. The class stores no variables and watches no observable fields. Its rebind cycle
 * therefore only tracks a single dirty flag, which invalidateAll sets and executeBindings clears
 * without touching any view.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.mealligram.R;

public class ItemGridGroupUserDataBindingImpl extends ItemGridGroupUserDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root layout, so the 11 ids use slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.member_icon, 1);
        sViewsWithIds.put(R.id.nickname_layout, 2);
        sViewsWithIds.put(R.id.nickname, 3);
        sViewsWithIds.put(R.id.combo_tag, 4);
        sViewsWithIds.put(R.id.images_scroll, 5);
        sViewsWithIds.put(R.id.images_layout, 6);
        sViewsWithIds.put(R.id.summary_layout, 7);
        sViewsWithIds.put(R.id.summary_meal_textview, 8);
        sViewsWithIds.put(R.id.summary_exercise_textview, 9);
        sViewsWithIds.put(R.id.summary_water_textview, 10);
        sViewsWithIds.put(R.id.summary_steps_textview, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemGridGroupUserDataBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: one root slot plus the 11 mapped ids. Adding an id to
        // sViewsWithIds without raising this number would leave the array too small.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemGridGroupUserDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots by the numbers put into sViewsWithIds, so comboTag comes from slot
        // 4 because combo_tag was mapped to 4. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.calrevex.mealligram.ui.common.ProfileView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly one bit, replacing the all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings, called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a data change never triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass: no view is updated, and
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
