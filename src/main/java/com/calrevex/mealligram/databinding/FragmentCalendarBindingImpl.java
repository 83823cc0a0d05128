/*
 * Connects the calendar fragment layout to typed view fields and to two included child bindings.
 * The static tables tell mapBindings which slot of an 18-entry array each view or included layout
 * goes into, and the private constructor hands those slots to the superclass. The two included
 * layouts, layoutHeader and sector, get this binding's invalidation, pending-state checks,
 * lifecycle owner and execution passed on to them. mDirtyFlags is the shared state:
 * onChangeLayoutHeader sets 0x1, onChangeSector sets 0x2, invalidateAll sets 0x4, and
 * executeBindings clears all of it before running the children.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 must equal the slot count passed to mapBindings, because every slot index used in
        // the tables and in the constructor falls in 0 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1 holds an include of view_calendar_header whose binding is placed in
        // slot 6, which the constructor passes on as layoutHeader.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_header"},
            new int[] {6},
            new int[] {com.calrevex.mealligram.R.layout.view_calendar_header});
        // Likewise, slot 2 holds an include of item_day_list_header whose binding lands in slot 7
        // and becomes sector.
        sIncludes.setIncludes(2, 
            new String[] {"item_day_list_header"},
            new int[] {7},
            new int[] {com.calrevex.mealligram.R.layout.item_day_list_header});
        // Each id is given the slot the private constructor reads for it, so the two must agree:
        // for example calendar_view goes to slot 9, which is cast to CalendarView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calrevex.mealligram.R.id.banner_layout, 4);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.meal_coach_report_view, 5);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.calendar_layout, 8);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.calendar_view, 9);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.scroll_view, 10);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.goal_view, 11);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.goal_emoji, 12);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.goal_text, 13);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.meal_coach_report_bottom_spacing_view, 14);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.meal_coach_view, 15);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.meal_coach_discount_view, 16);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.fragment_container, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array, and the private constructor
        // receives it whole so the superclass call can read every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, layoutHeader and sector, which match cases
        // 0 and 1 in onFieldChange. Slots 4 and 5 are plain views wrapped by their own bind() and
        // left null when absent; every other slot is cast directly, so a view of the wrong type
        // throws ClassCastException here.
        super(bindingComponent, root, 2
            , (bindings[4] != null) ? com.calrevex.mealligram.databinding.LayoutMainBannerBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.calrevex.mealligram.util.CustomCalendarLayout) bindings[8]
            , (com.haibin.calendarview.CalendarView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.calrevex.mealligram.databinding.ViewCalendarHeaderBinding) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.calrevex.mealligram.ui.calendar.view.MainMealCoachDiscountView) bindings[16]
            , (android.view.View) bindings[14]
            , (bindings[5] != null) ? com.calrevex.mealligram.databinding.LayoutMainMealCoachReportViewBinding.bind((android.view.View) bindings[5]) : null
            , (com.calrevex.mealligram.ui.calendar.view.MainMealCoachView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.calrevex.mealligram.databinding.ItemDayListHeaderBinding) bindings[7]
            );
        // Tags on slots 2, 0, 1 and 3 are cleared once mapping no longer needs them; slots 1 and 3
        // are kept only in the private fields below.
        this.calendarContent.setTag(null);
        // Registering each included binding as a child lets its changes and rebinds go through
        // this binding.
        setContainedBinding(this.layoutHeader);
        this.layoutRoot.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.sector);
        // Ties the root view to this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so any pending 0x1 or 0x2 bit is replaced by 0x4;
                // the children are invalidated on their own just below.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        sector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true if this binding or either child has work waiting; the children are
            // asked only when the local flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (sector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that the included layouts observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        sector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutHeader and 1 is sector; any other id changes nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.calrevex.mealligram.databinding.ViewCalendarHeaderBinding) object, fieldId);
            case 1 :
                return onChangeSector((com.calrevex.mealligram.databinding.ItemDayListHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.calrevex.mealligram.databinding.ViewCalendarHeaderBinding LayoutHeader, int fieldId) {
        // Only field id 0 of the child counts: it sets bit 0x1 and returns true so a rebind is
        // scheduled, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSector(com.calrevex.mealligram.databinding.ItemDayListHeaderBinding Sector, int fieldId) {
        // Same rule for sector, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives while the children
            // execute sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The children run in a fixed order, header first and then sector.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(sector);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): sector
        flag 2 (0x4L): null
    flag mapping end*/
}
