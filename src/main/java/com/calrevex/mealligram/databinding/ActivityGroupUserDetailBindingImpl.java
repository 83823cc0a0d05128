/*
 * Keeps the group user detail screen in step with GroupUserDetailViewModel and two nested
 * bindings. The view model's comment-count LiveData sets commentCount's text, and its
 * can-write-comment LiveData shows or hides commentWrapperView and mboundView3 together. Each
 * change sets a bit in mDirtyFlags: 0x1 segmentControl, 0x2 calendarHeader, 0x4 count, 0x8
 * can-write, 0x10 new vm, 0x20 full refresh. executeBindings applies only the groups whose bits
 * are set. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also forward
 * to calendarHeader and segmentControl, so the nested bindings follow this one.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ActivityGroupUserDetailBindingImpl extends ActivityGroupUserDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sets up 19 slots. Slot 0 (the root) includes item_day_list_header into slot 12, and slot
        // 1 (calendarWrapperView) includes view_group_calendar_header into slot 11. These arrive
        // as binding objects and are cast directly, while the views in slots 6 to 10 are wrapped
        // by each class's bind call.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"item_day_list_header"},
                new int[]{12}, new int[]{com.calrevex.mealligram.R.layout.item_day_list_header});
        sIncludes.setIncludes(1, new String[]{"view_group_calendar_header"},
                new int[]{11}, new int[]{com.calrevex.mealligram.R.layout.view_group_calendar_header});
        sViewsWithIds = new SparseIntArray();
        // These are the id-mapped slots 6 to 10 and 13 to 18; slots 2 to 5 are views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.layout_header, 6);
        sViewsWithIds.put(R.id.meal_data_layout, 7);
        sViewsWithIds.put(R.id.exercise_body_data_layout, 8);
        sViewsWithIds.put(R.id.plan_data_layout, 9);
        sViewsWithIds.put(R.id.error_empty_layout, 10);
        sViewsWithIds.put(R.id.calendar_layout, 13);
        sViewsWithIds.put(R.id.calendar_view, 14);
        sViewsWithIds.put(R.id.segment_line, 15);
        sViewsWithIds.put(R.id.data_layout, 16);
        sViewsWithIds.put(R.id.loading_layout, 17);
        sViewsWithIds.put(R.id.comment_text_view, 18);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Shares the visibility of commentWrapperView.
     */
    @NonNull
    private final android.view.View mboundView3;

    public ActivityGroupUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 matches the slot count of the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityGroupUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 observable slots: 0 segmentControl, 1 calendarHeader, 2 the comment count text,
        // 3 the can-write flag.
        super(bindingComponent, root, 4
                , (com.calrevex.mealligram.databinding.ViewGroupCalendarHeaderBinding) bindings[11]
                , (com.haibin.calendarview.CalendarLayout) bindings[13]
                , (com.haibin.calendarview.CalendarView) bindings[14]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[16]
                , (bindings[10] != null) ? com.calrevex.mealligram.databinding.ItemErrorEmptyBinding.bind((android.view.View) bindings[10]) : null
                , (bindings[8] != null) ? com.calrevex.mealligram.databinding.FragmentBodyAndExerciseBinding.bind((android.view.View) bindings[8]) : null
                , (bindings[6] != null) ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[6]) : null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (bindings[7] != null) ? com.calrevex.mealligram.databinding.FragmentMealBinding.bind((android.view.View) bindings[7]) : null
                , (bindings[9] != null) ? com.calrevex.mealligram.databinding.FragmentPlanBinding.bind((android.view.View) bindings[9]) : null
                , (com.calrevex.mealligram.databinding.ItemDayListHeaderBinding) bindings[12]
                , (android.view.View) bindings[15]
        );
        // Links the nested binding to this one so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.calendarHeader);
        this.calendarWrapperView.setTag(null);
        this.commentCount.setTag(null);
        this.commentWrapperView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.segmentControl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in both update masks, so every view refreshes; the nested bindings are
                // invalidated too because they keep their own flags.
                mDirtyFlags = 0x20L;
        }
        calendarHeader.invalidateAll();
        segmentControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either nested binding still has unapplied
        // changes.
        if (calendarHeader.hasPendingBindings()) {
            return true;
        }
        if (segmentControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the vm variable id; other ids are refused with false.
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.group.GroupUserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.group.GroupUserDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in both masks, so a new vm makes the next pass re-read both LiveData and
            // move the observers over to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings keep their own lifecycle owner, so the same owner is forwarded to
        // both.
        super.setLifecycleOwner(lifecycleOwner);
        this.calendarHeader.setLifecycleOwner(lifecycleOwner);
        this.segmentControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 set bits 0x1 and 0x2, which no update mask here includes. They still count
        // as dirty for hasPendingBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSegmentControl((com.calrevex.mealligram.databinding.ItemDayListHeaderBinding) object, fieldId);
            case 1 :
                return onChangeCalendarHeader((com.calrevex.mealligram.databinding.ViewGroupCalendarHeaderBinding) object, fieldId);
            case 2 :
                return onChangeVmCommentCountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCanWriteComment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSegmentControl(com.calrevex.mealligram.databinding.ItemDayListHeaderBinding SegmentControl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCalendarHeader(com.calrevex.mealligram.databinding.ViewGroupCalendarHeaderBinding CalendarHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCommentCountString(androidx.lifecycle.MutableLiveData<java.lang.String> VmCommentCountString, int fieldId) {
        // Only field id 0, the LiveData value change, sets the bit; other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCanWriteComment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanWriteComment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String vmCommentCountStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCommentCountString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanWriteComment = null;
        int vmCanWriteCommentViewVisibleInvisible = 0;
        boolean vmCanWriteComment_ = false;
        com.calrevex.mealligram.ui.group.GroupUserDetailViewModel vm = mVm;

        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // 0x3c covers the count, can-write, vm and full-refresh bits, so 0x1 or 0x2 alone skips
        // all reads.
        if ((dirtyFlags & 0x3cL) != 0) {


                // 0x34 means the count, the vm or a full refresh changed.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.getCommentCountString()
                            vmCommentCountString = vm.getCommentCountString();
                        }
                        // When there is no vm this passes null, which drops the observer in slot
                        // 2.
                        updateLiveDataRegistration(2, vmCommentCountString);

                        if (vmCommentCountString != null) {
                            // read vm.getCommentCountString().getValue()
                            vmCommentCountStringGetValue = vmCommentCountString.getValue();
                        }
                }
                // 0x38 means the can-write flag, the vm or a full refresh changed.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (vm != null) {
                            // read vm.getCanWriteComment()
                            vmCanWriteComment = vm.getCanWriteComment();
                        }
                        updateLiveDataRegistration(3, vmCanWriteComment);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getCanWriteComment().getValue())
                        vmCanWriteComment_ = androidx.databinding.ViewDataBinding.safeUnbox(vmCanWriteComment != null ? vmCanWriteComment.getValue() : null);
                        // safeUnbox maps a missing LiveData or value to false, so without a value
                        // the comment area is INVISIBLE yet keeps its space.
                        if(vmCanWriteComment_) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getCanWriteComment().getValue()) ? View.VISIBLE : View.INVISIBLE
                        vmCanWriteCommentViewVisibleInvisible = ((vmCanWriteComment_) ? (View.VISIBLE) : (View.INVISIBLE));
                }
            }
        // Example: when only the can-write flag changed, the flags are 0x8. 0x8 & 0x34 is 0, so
        // the count text is untouched, and 0x8 & 0x38 is 8, so both views take the new visibility.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, vmCommentCountStringGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.commentWrapperView.setVisibility(vmCanWriteCommentViewVisibleInvisible);
            this.mboundView3.setVisibility(vmCanWriteCommentViewVisibleInvisible);
        }
        // The nested bindings get their pass on every run, after this binding's own views,
        // whatever bits were set.
        executeBindingsOn(calendarHeader);
        executeBindingsOn(segmentControl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
