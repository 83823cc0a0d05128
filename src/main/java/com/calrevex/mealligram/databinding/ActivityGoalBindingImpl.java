/*
 * Keeps the goal screen's views in step with a GoalViewModel held in mVm. A call to setVm, or a
 * change in any of six observed LiveData values, sets a bit in mDirtyFlags and asks for a rebind.
 * onFieldChange is the path by which an observed LiveData reports its change into that flag set.
 * executeBindings later takes and clears the bits under the object's lock, re-reads and
 * re-registers only the LiveData whose bits (or the vm and full-refresh bits) are set. It then
 * writes the new values to the button's enabled state and five text views.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.mealligram.BR;
import com.calrevex.mealligram.R;

public class ActivityGoalBindingImpl extends ActivityGoalBinding  {

    /**
     * No included layouts are declared through this table; the header view is bound on its own in
     * the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to their slots in the array that mapBindings fills. Slots 0–6 hold the
        // root and the views found through their layout tags, so the IDs take 7 to 15, one below
        // the array size of 16 passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 7);
        sViewsWithIds.put(R.id.view_emoji_background, 8);
        sViewsWithIds.put(R.id.label_period_view, 9);
        sViewsWithIds.put(R.id.group_period_label, 10);
        sViewsWithIds.put(R.id.period_text_view, 11);
        sViewsWithIds.put(R.id.period_day_view, 12);
        sViewsWithIds.put(R.id.text_period, 13);
        sViewsWithIds.put(R.id.layout_emoji, 14);
        sViewsWithIds.put(R.id.edit_emoji, 15);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView labelText;

    public ActivityGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 16-slot array, which the
        // private constructor casts slot by slot into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of LiveData observer slots, matching localFieldId 0–5 in
        // onFieldChange. Slot 7 is the header's root, wrapped with ViewAddHeaderBinding.bind only
        // when it was found; otherwise the field gets null.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.aghajari.emojiview.view.AXEmojiEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.aghajari.emojiview.view.AXEmojiPopupLayout) bindings[14]
            , bindings[7] != null ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.view.View) bindings[8]
            );
        // Clears the lookup tags that let mapBindings find the tagged views, leaving each view's
        // tag unset for other code.
        this.btnSet.setTag(null);
        this.goalLabel.setTag(null);
        this.goalText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.labelText.setTag(null);
        this.textEmoji.setTag(null);
        this.textEndDay.setTag(null);
        // Links the root view back to this binding; invalidateAll then queues a first pass that
        // covers every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x80 rather than OR-ing drops any other pending bits, which loses nothing
        // because every mask in executeBindings includes 0x80.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits for executeBindings, including the all-ones starting value
        // before invalidateAll first runs.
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
        // Id 13 is the same id setVm reports through notifyPropertyChanged; any other id returns
        // false and stores nothing. A value of another type fails the cast with
        // ClassCastException.
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.mypage.goal.GoalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.mypage.goal.GoalViewModel Vm) {
        // Bit 0x40 is in every mask in executeBindings, so a new view model, or null, makes the
        // next pass re-read all six LiveData and move their observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 canSet, 1 goalEmoji, 2
        // goal, 3 periodString, 4 endDateString, 5 goalLabel. Returning true marks the change as
        // needing a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanSet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmGoalEmoji((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmGoal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPeriodString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEndDateString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmGoalLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanSet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanSet, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, sets this slot's bit; other field
        // ids return false. The other five handlers follow the same pattern with bits 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoalEmoji(androidx.lifecycle.MutableLiveData<java.lang.String> VmGoalEmoji, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoal(androidx.lifecycle.MutableLiveData<java.lang.String> VmGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPeriodString(androidx.lifecycle.MutableLiveData<java.lang.String> VmPeriodString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndDateString(androidx.lifecycle.MutableLiveData<java.lang.String> VmEndDateString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoalLabel(androidx.lifecycle.LiveData<java.lang.String> VmGoalLabel, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanSet = null;
        java.lang.String vmGoalLabelGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanSetGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGoalEmoji = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGoal = null;
        androidx.lifecycle.LiveData<java.lang.String> vmGoalLabel = null;
        java.lang.String vmGoalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEndDateString = null;
        com.calrevex.mealligram.ui.mypage.goal.GoalViewModel vm = mVm;
        java.lang.String vmGoalEmojiGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPeriodString = null;
        java.lang.String vmEndDateStringGetValue = null;
        java.lang.String vmPeriodStringGetValue = null;

        // 0xff covers all eight flag bits; with none set nothing is read here, and the
        // view-writing blocks below also skip.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask joins one LiveData bit with 0x40 (vm replaced) and 0x80 (full refresh).
            // Example: a canSet change sets only 0x1, and 0x1 & 0xc1 is nonzero while 0x1 & 0xc2
            // is zero, so only this block and the setEnabled block run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.canSet
                        vmCanSet = vm.getCanSet();
                    }
                    // Registering slot 0 with the current LiveData moves the observer onto it;
                    // with a null vm this passes null and leaves slot 0 unobserved.
                    updateLiveDataRegistration(0, vmCanSet);
                    // safeUnbox turns a missing view model, a missing LiveData or a null value
                    // into false, so in each of those cases the button below is disabled.
                    androidxDatabindingViewDataBindingSafeUnboxVmCanSetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanSet != null ? vmCanSet.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.goalEmoji
                        vmGoalEmoji = vm.getGoalEmoji();
                    }
                    updateLiveDataRegistration(1, vmGoalEmoji);


                    // With a null vm or LiveData the value stays null, and textEmoji below is set
                    // to null.
                    if (vmGoalEmoji != null) {
                        // read vm.goalEmoji.getValue()
                        vmGoalEmojiGetValue = vmGoalEmoji.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.goal
                        vmGoal = vm.getGoal();
                    }
                    updateLiveDataRegistration(2, vmGoal);


                    if (vmGoal != null) {
                        // read vm.goal.getValue()
                        vmGoalGetValue = vmGoal.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.periodString
                        vmPeriodString = vm.getPeriodString();
                    }
                    updateLiveDataRegistration(3, vmPeriodString);


                    if (vmPeriodString != null) {
                        // read vm.periodString.getValue()
                        vmPeriodStringGetValue = vmPeriodString.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.endDateString
                        vmEndDateString = vm.getEndDateString();
                    }
                    updateLiveDataRegistration(4, vmEndDateString);


                    if (vmEndDateString != null) {
                        // read vm.endDateString.getValue()
                        vmEndDateStringGetValue = vmEndDateString.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.goalLabel
                        vmGoalLabel = vm.getGoalLabel();
                    }
                    updateLiveDataRegistration(5, vmGoalLabel);


                    if (vmGoalLabel != null) {
                        // read vm.goalLabel.getValue()
                        vmGoalLabelGetValue = vmGoalLabel.getValue();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask that guarded its read,
        // so a view whose value was not re-read is left untouched.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btnSet.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCanSetGetValue);
        }
        // goalLabel comes from a read-only LiveData, unlike the other five MutableLiveData
        // sources.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalLabel, vmGoalLabelGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalText, vmGoalGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // periodString goes to labelText, the view held only by this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, vmPeriodStringGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmoji, vmGoalEmojiGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEndDay, vmEndDateStringGetValue);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x80; bit meanings are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.canSet
        flag 1 (0x2L): vm.goalEmoji
        flag 2 (0x4L): vm.goal
        flag 3 (0x8L): vm.periodString
        flag 4 (0x10L): vm.endDateString
        flag 5 (0x20L): vm.goalLabel
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
