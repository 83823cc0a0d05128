/*
 * Holds the views of the statistics layout for data binding. The public constructor walks the
 * inflated tree once with mapBindings, putting the root in slot 0 and each view listed in the
 * static ID table in its own slot. It then hands those slots to the superclass as typed views. No
 * expressions are bound, so the rebind cycle comes down to one dirty flag: invalidateAll sets it
 * and schedules a pass, hasPendingBindings reports it, and executeBindings clears it, each while
 * holding the object's lock.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.mealligram.R;

public class FragmentStatsBindingImpl extends FragmentStatsBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 1 to 16 are used and slot 0
        // is kept for the root, which is why mapBindings is asked for 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.stats_switch, 2);
        sViewsWithIds.put(R.id.btn_seven_days, 3);
        sViewsWithIds.put(R.id.btn_four_weeks, 4);
        sViewsWithIds.put(R.id.btn_ninety_days, 5);
        sViewsWithIds.put(R.id.btn_year, 6);
        sViewsWithIds.put(R.id.period, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.body_label, 9);
        sViewsWithIds.put(R.id.meal_label, 10);
        sViewsWithIds.put(R.id.exercise_label, 11);
        sViewsWithIds.put(R.id.section_divider, 12);
        sViewsWithIds.put(R.id.body_underline, 13);
        sViewsWithIds.put(R.id.meal_underline, 14);
        sViewsWithIds.put(R.id.exercise_underline, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentStatsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 9 (body_label) is passed first and slot 16 (view_pager) last. Each cast
        // must match the view's type in the layout, or construction throws ClassCastException. The
        // leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Slot 0 is the layout's root view. Its tag is cleared after mapping, and setRootTag then
        // records this binding on root so it can be looked up from the view later.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits, and narrows the flags to a single
        // pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. One bit is enough because nothing else is
                // tracked.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings. The flag stays set until that pass runs.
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
        // There is no variable to store, so the value is dropped and true is returned for any ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notification ever requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
