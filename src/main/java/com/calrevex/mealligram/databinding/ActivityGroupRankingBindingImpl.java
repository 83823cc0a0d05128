/*
 * Binds the group ranking screen. It resolves the views and five included layouts into the fields
 * of ActivityGroupRankingBinding. It fills the four filter items with fixed icons and labels, and
 * it passes the view model's data LiveData to setGroupRanking for the ranking list. setVm,
 * invalidateAll and onFieldChange record changes as bits in mDirtyFlags under a lock on this
 * object. executeBindings takes and clears those bits in one step, runs only the blocks whose bits
 * are set, and finally runs pending bindings of the calendar header and the four filter items, the
 * same five children that hasPendingBindings, invalidateAll and setLifecycleOwner also reach.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ActivityGroupRankingBindingImpl extends ActivityGroupRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the size of the array that mapBindings fills, so every index used
        // below, 0 to 12, must stay inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 1 is the calendar wrapper LinearLayout and holds the calendar header include, whose
        // binding lands at index 5.
        sIncludes.setIncludes(1, 
            new String[] {"view_group_calendar_header"},
            new int[] {5},
            new int[] {R.layout.view_group_calendar_header});
        // Four copies of the same item layout sit in filterContainer (slot 2). The constructor
        // maps slot 6 to meal, 7 to exercise, 8 to water and 9 to steps, the order of the layout.
        sIncludes.setIncludes(2, 
            new String[] {"layout_shared_data_item", "layout_shared_data_item", "layout_shared_data_item", "layout_shared_data_item"},
            new int[] {6, 7, 8, 9},
            new int[] {com.calrevex.mealligram.R.layout.layout_shared_data_item,
                com.calrevex.mealligram.R.layout.layout_shared_data_item,
                com.calrevex.mealligram.R.layout.layout_shared_data_item,
                com.calrevex.mealligram.R.layout.layout_shared_data_item});
        // These views are found by id and have fixed indices 4, 10, 11 and 12. Indices 0 to 3 are
        // not listed here; the constructor clears the tags on those views once they are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 4);
        sViewsWithIds.put(R.id.calendar_layout, 10);
        sViewsWithIds.put(R.id.calendar_view, 11);
        sViewsWithIds.put(R.id.filter_scroll_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Indices 0 and 2 hold views the base class has no field for, so they are kept here.
     */
    @NonNull
    private final android.widget.LinearLayout filterContainer;

    /**
     * mapBindings walks root and returns the 13-entry array that the private constructor unpacks.
     */
    public ActivityGroupRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGroupRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields this binding can observe, which matches ids 0 to 5
        // in onFieldChange. Arguments follow the base constructor's parameter order, not index
        // order, so index 7 (exercise) comes before index 6 (meal). Index 4 may be null, and then
        // the header binding is null too.
        super(bindingComponent, root, 6
            , (com.calrevex.mealligram.databinding.ViewGroupCalendarHeaderBinding) bindings[5]
            , (com.haibin.calendarview.CalendarLayout) bindings[10]
            , (com.haibin.calendarview.CalendarView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.calrevex.mealligram.databinding.LayoutSharedDataItemBinding) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (bindings[4] != null) ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[4]) : null
            , (com.calrevex.mealligram.databinding.LayoutSharedDataItemBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.calrevex.mealligram.databinding.LayoutSharedDataItemBinding) bindings[9]
            , (com.calrevex.mealligram.databinding.LayoutSharedDataItemBinding) bindings[8]
            );
        // Each included binding is attached to this one, so a rebind requested by the child is
        // routed through this binding.
        setContainedBinding(this.calendarHeader);
        // Tags on mapped views are cleared once their array entries have been taken.
        this.calendarWrapperView.setTag(null);
        setContainedBinding(this.exerciseFilterButton);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterContainer = (android.widget.LinearLayout) bindings[2];
        this.filterContainer.setTag(null);
        setContainedBinding(this.mealFilterButton);
        this.recyclerDay.setTag(null);
        setContainedBinding(this.stepsFilterButton);
        setContainedBinding(this.waterFilterButton);
        // Storing this binding on the root lets it be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 7 (0x80) is set, but it lies inside both masks in executeBindings, 0x80 and
        // 0xc8. One pass therefore reapplies the fixed icons and labels and also rereads vm.data.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Children keep their own flags apart from mDirtyFlags, so they must be invalidated
        // separately.
        calendarHeader.invalidateAll();
        mealFilterButton.invalidateAll();
        exerciseFilterButton.invalidateAll();
        waterFilterButton.invalidateAll();
        stepsFilterButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that writers use. Children are asked only when
        // this binding is clean, and the first child with pending work ends the scan.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (calendarHeader.hasPendingBindings()) {
            return true;
        }
        if (mealFilterButton.hasPendingBindings()) {
            return true;
        }
        if (exerciseFilterButton.hasPendingBindings()) {
            return true;
        }
        if (waterFilterButton.hasPendingBindings()) {
            return true;
        }
        if (stepsFilterButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the one variable id this binding accepts, the same id that setVm notifies. Any
        // other id returns false so the caller can tell it was ignored, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.group.GroupRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.group.GroupRankingViewModel Vm) {
        // Flag 6 (0x40) falls under the 0xc8 mask but not under 0x80. The next pass therefore
        // rewires the ranking list without reloading the filter icons and labels.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that LiveData read by the included layouts follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        calendarHeader.setLifecycleOwner(lifecycleOwner);
        mealFilterButton.setLifecycleOwner(lifecycleOwner);
        exerciseFilterButton.setLifecycleOwner(lifecycleOwner);
        waterFilterButton.setLifecycleOwner(lifecycleOwner);
        stepsFilterButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observed object was registered under. Slot 3 is the view
        // model's data LiveData, registered in executeBindings, and the other slots are the
        // included bindings. An unknown slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWaterFilterButton((com.calrevex.mealligram.databinding.LayoutSharedDataItemBinding) object, fieldId);
            case 1 :
                return onChangeCalendarHeader((com.calrevex.mealligram.databinding.ViewGroupCalendarHeaderBinding) object, fieldId);
            case 2 :
                return onChangeExerciseFilterButton((com.calrevex.mealligram.databinding.LayoutSharedDataItemBinding) object, fieldId);
            case 3 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<java.util.List<com.calrevex.mealligram.ui.group.GroupRankingType>>) object, fieldId);
            case 4 :
                return onChangeStepsFilterButton((com.calrevex.mealligram.databinding.LayoutSharedDataItemBinding) object, fieldId);
            case 5 :
                return onChangeMealFilterButton((com.calrevex.mealligram.databinding.LayoutSharedDataItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets a flag; any other field id returns false,
     * and the same holds for the five handlers below. For example, bit 0x1 is outside both 0x80
     * and 0xc8, so the pass it triggers runs only the child bindings.
     */
    private boolean onChangeWaterFilterButton(com.calrevex.mealligram.databinding.LayoutSharedDataItemBinding WaterFilterButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarHeader(com.calrevex.mealligram.databinding.ViewGroupCalendarHeaderBinding CalendarHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseFilterButton(com.calrevex.mealligram.databinding.LayoutSharedDataItemBinding ExerciseFilterButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) is inside 0xc8, so a new value posted to vm.data makes the next pass hand the
     * LiveData to the list adapter again.
     */
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<java.util.List<com.calrevex.mealligram.ui.group.GroupRankingType>> VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepsFilterButton(com.calrevex.mealligram.databinding.LayoutSharedDataItemBinding StepsFilterButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMealFilterButton(com.calrevex.mealligram.databinding.LayoutSharedDataItemBinding MealFilterButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.calrevex.mealligram.ui.group.GroupRankingType> androidxLifecycleMutableLiveDataVmDataGetValue = null;
        com.calrevex.mealligram.ui.group.GroupRankingViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<com.calrevex.mealligram.ui.group.GroupRankingType>> vmData = null;

        // 0xc8 covers vm (0x40), vm.data (0x8) and the initial flag (0x80). For example, after
        // setVm the flags are 0x40, and 0x40 & 0xc8 is 0x40, so this block runs.
        if ((dirtyFlags & 0xc8L) != 0) {



                // A null vm leaves vmData null.
                if (vm != null) {
                    // read vm.data
                    vmData = vm.getData();
                }
            // Local field 3 is moved to the current LiveData, so a replaced vm or data object
            // stops being observed. With null, nothing is observed in that slot.
            updateLiveDataRegistration(3, vmData);


                if (vmData != null) {
                    // read vm.data.getValue()
                    androidxLifecycleMutableLiveDataVmDataGetValue = vmData.getValue();
                }
        }
        // Only invalidateAll sets flag 7, so the icons and labels are loaded once per full
        // invalidation and not on vm or data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.exerciseFilterButton.setEmoji(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_exercise_24));
            this.exerciseFilterButton.setFilterText(getRoot().getResources().getString(R.string.exercise));
            this.mealFilterButton.setEmoji(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_meal_24));
            this.mealFilterButton.setFilterText(getRoot().getResources().getString(R.string.meal));
            this.stepsFilterButton.setEmoji(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_walk_24));
            this.stepsFilterButton.setFilterText(getRoot().getResources().getString(R.string.steps));
            this.waterFilterButton.setEmoji(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_water_24));
            this.waterFilterButton.setFilterText(getRoot().getResources().getString(R.string.water));
        }
        // The adapter gets the LiveData and the view model rather than the list value, and it is
        // called even when both are null.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.calrevex.mealligram.ui.group.adapter.GroupBindingAdapterKt.setGroupRanking(this.recyclerDay, vmData, vm);
        }
        // Children run after this binding's own updates.
        executeBindingsOn(calendarHeader);
        executeBindingsOn(mealFilterButton);
        executeBindingsOn(exerciseFilterButton);
        executeBindingsOn(waterFilterButton);
        executeBindingsOn(stepsFilterButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): waterFilterButton
        flag 1 (0x2L): calendarHeader
        flag 2 (0x4L): exerciseFilterButton
        flag 3 (0x8L): vm.data
        flag 4 (0x10L): stepsFilterButton
        flag 5 (0x20L): mealFilterButton
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
