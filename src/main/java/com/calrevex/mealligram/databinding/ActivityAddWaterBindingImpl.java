/*
 * Fills the add-water screen's goal and intake fields and the save button's enabled state from
 * three LiveData values on an AddWaterViewModel. setVm and three LiveData observers each set their
 * own dirty bit under the instance lock. executeBindings takes and clears those bits, re-reads
 * only the affected values and writes them to the views. Nothing flows back from the edit texts to
 * the view model. The constructor maps nine slots, binds the header view at slot 4 and calls
 * invalidateAll to schedule the first full pass.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ActivityAddWaterBindingImpl extends ActivityAddWaterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header at slot 4 is bound from its view in the constructor rather than through an
        // includes table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-based slots run from 4 to 8; slots 0 to 3 (the root, two edit texts and the save
        // button) are not in this table.
        sViewsWithIds.put(R.id.layout_header, 4);
        sViewsWithIds.put(R.id.text_goal_ml, 5);
        sViewsWithIds.put(R.id.text_intake_ml, 6);
        sViewsWithIds.put(R.id.btn_minus, 7);
        sViewsWithIds.put(R.id.btn_plus, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 for goalText, 1 for intakeText and 2 for isSaveEnabled.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (bindings[4] != null) ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // executeBindings writes these views; their layout tags were needed only to find them, so
        // they are cleared.
        this.btnSave.setTag(null);
        this.editGoal.setTag(null);
        this.editIntake.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside all three masks in executeBindings, so the first pass
                // refreshes every view.
                mDirtyFlags = 0x10L;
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
            if (13 == variableId) {
                setVm((com.calrevex.mealligram.ui.add.water.AddWaterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.add.water.AddWaterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 falls inside 0x19, 0x1a and 0x1c, so a new vm re-reads all three values and
            // re-registers each observer.
            mDirtyFlags |= 0x8L;
        }
        // 13 is the variable id also matched in setVariable.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id matches the one given to updateLiveDataRegistration for that LiveData; unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGoalText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIntakeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsSaveEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGoalText(androidx.lifecycle.LiveData<java.lang.String> VmGoalText, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the field dirty; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 appears only in the 0x19 mask, so only the goal text is re-read.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIntakeText(androidx.lifecycle.LiveData<java.lang.String> VmIntakeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 appears only in the 0x1a mask, so only the intake field is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSaveEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 appears only in the 0x1c mask, so only the save button is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps flags raised during the view updates for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsSaveEnabledGetValue = null;
        java.lang.String vmGoalTextGetValue = null;
        com.calrevex.mealligram.ui.add.water.AddWaterViewModel vm = mVm;
        java.lang.String vmIntakeTextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSaveEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> vmGoalText = null;
        androidx.lifecycle.LiveData<java.lang.String> vmIntakeText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSaveEnabled = null;

        // 0x1f covers all five flags, so a pass with none of them set does no reads.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is 0x10 | 0x8 | 0x1; for example, dirtyFlags 0x2 gives 0x2 & 0x19 = 0, so
                // an intake change leaves goalText unread and its observer untouched.
                if ((dirtyFlags & 0x19L) != 0) {

                                if (vm != null) {
                                    // read vm.goalText
                                    vmGoalText = vm.getGoalText();
                                }
                                // Moves the slot-0 observer to the current LiveData, or removes it
                                // when vmGoalText is null.
                                updateLiveDataRegistration(0, vmGoalText);

                                if (vmGoalText != null) {
                                    // read vm.goalText.getValue()
                                    vmGoalTextGetValue = vmGoalText.getValue();
                                }
                }
                // 0x1a is 0x10 | 0x8 | 0x2, meaning an invalidation, a new vm or a new intake
                // value.
                if ((dirtyFlags & 0x1aL) != 0) {

                                if (vm != null) {
                                    // read vm.intakeText
                                    vmIntakeText = vm.getIntakeText();
                                }
                                updateLiveDataRegistration(1, vmIntakeText);

                                if (vmIntakeText != null) {
                                    // read vm.intakeText.getValue()
                                    vmIntakeTextGetValue = vmIntakeText.getValue();
                                }
                }
                // 0x1c is 0x10 | 0x8 | 0x4, meaning an invalidation, a new vm or a new
                // save-enabled value.
                if ((dirtyFlags & 0x1cL) != 0) {

                                if (vm != null) {
                                    // read vm.isSaveEnabled
                                    vmIsSaveEnabled = vm.isSaveEnabled();
                                }
                                updateLiveDataRegistration(2, vmIsSaveEnabled);

                                if (vmIsSaveEnabled != null) {
                                    // read vm.isSaveEnabled.getValue()
                                    vmIsSaveEnabledGetValue = vmIsSaveEnabled.getValue();
                                }
                        // safeUnbox turns a null Boolean into false, so a missing vm, LiveData or
                        // value leaves the save button disabled.
                        androidxDatabindingViewDataBindingSafeUnboxVmIsSaveEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSaveEnabledGetValue);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Uses the same mask as the read above, so the local always holds a freshly read value
            // when it is applied.
            this.btnSave.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsSaveEnabledGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Null text is passed on when vm or goalText is missing; the adapter skips the write
            // when the text is unchanged, which keeps the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editGoal, vmGoalTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editIntake, vmIntakeTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.goalText
        flag 1 (0x2L): vm.intakeText
        flag 2 (0x4L): vm.isSaveEnabled
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
