/*
 * Implements the finished-group-detail binding by filling the parent's view fields from a 14-slot
 * array built by mapBindings. It forwards binding work to the included calendar header, a
 * contained binding in local field 0 whose changes set flag 0x1. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to the header. setVm
 * only stores the model, and executeBindings reads no vm value and updates none of this layout's
 * own views, so a rebind here runs the header's bindings.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ActivityFinishedGroupDetailBindingImpl extends ActivityFinishedGroupDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view_group_calendar_header include sits inside the view at slot 2 and its binding
        // goes into slot 8; mapBindings uses this to build that child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2
            , new String[] {"view_group_calendar_header"}
            , new int[] {8}
            , new int[] {R.layout.view_group_calendar_header});
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1, 2 and 8 are not listed: they hold the root ConstraintLayout, a LinearLayout,
        // the calendar wrapper and the include placed by sIncludes.
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.top_card, 4);
        sViewsWithIds.put(R.id.group_users_loading, 5);
        sViewsWithIds.put(R.id.super_group_users_loading, 6);
        sViewsWithIds.put(R.id.group_users_error, 7);
        sViewsWithIds.put(R.id.ongoing_view, 9);
        sViewsWithIds.put(R.id.meal_coach_ranking, 10);
        sViewsWithIds.put(R.id.calendar_layout, 11);
        sViewsWithIds.put(R.id.calendar_view, 12);
        sViewsWithIds.put(R.id.group_users, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFinishedGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFinishedGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 already holds a binding object and is cast directly, while the includes at slots
        // 3 to 7 are bound from their views here, with null passed when a view is absent.
        super(bindingComponent, root, 1
            , (com.calrevex.mealligram.databinding.ViewGroupCalendarHeaderBinding) bindings[8]
            , (com.haibin.calendarview.CalendarLayout) bindings[11]
            , (com.haibin.calendarview.CalendarView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (bindings[7] != null) ? com.calrevex.mealligram.databinding.LayoutGroupErrorBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[5] != null) ? com.calrevex.mealligram.databinding.LayoutGroupUserLoadingBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[3] != null) ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[3]) : null
            , (com.calrevex.mealligram.ui.group.GroupMealCoachRankingView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (bindings[6] != null) ? com.calrevex.mealligram.databinding.LayoutSuperGroupUserLoadingBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[4] != null) ? com.calrevex.mealligram.databinding.ItemGroupPagerInfoBinding.bind((android.view.View) bindings[4]) : null
            );
        // Registers the header in local field 0, so its change notifications arrive through
        // onFieldChange with local id 0.
        setContainedBinding(this.calendarHeader);
        this.calendarWrapperView.setTag(null);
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
                mDirtyFlags = 0x4L;
        }
        // The header's views are not updated by this binding, so the header must be invalidated on
        // its own.
        calendarHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone is enough to report true.
        if (calendarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the "vm" variable
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.group.FinishedGroupDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calrevex.mealligram.ui.group.FinishedGroupDetailViewModel Vm) {
        // Stores the model without setting flag 0x2, notifying observers or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner, so any LiveData it observes follows this
        // screen's lifecycle.
        calendarHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarHeader((com.calrevex.mealligram.databinding.ViewGroupCalendarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarHeader(com.calrevex.mealligram.databinding.ViewGroupCalendarHeaderBinding CalendarHeader, int fieldId) {
        // Only fieldId 0 marks flag 0x1; other field ids from the header return false.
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
        synchronized(this) {
            // The flags are cleared without being read because any combination of them leads to
            // the same single action below.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in this same pass rather than waiting for its own
        // scheduled rebind.
        executeBindingsOn(calendarHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarHeader
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
