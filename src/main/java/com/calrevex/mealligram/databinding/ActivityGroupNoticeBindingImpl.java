/*
 * Concrete binding for the notice screen that keeps one piece of state, a bit set of pending work,
 * and uses it to push the view model's group title into the header text view. The constructor
 * finds the views through mapBindings, passes them to the parent constructor, then calls
 * invalidateAll so a first rebind is scheduled. setVm and invalidateAll set bits and ask for a
 * rebind. executeBindings later takes the bits and clears them under the object's lock, and it
 * updates the header only when a relevant bit is set. No other view depends on the view model.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ActivityGroupNoticeBindingImpl extends ActivityGroupNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slot 0 (the root) and slot 1 (the header)
        // are not listed, because mapBindings finds them by tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.info_title, 3);
        sViewsWithIds.put(R.id.notice, 4);
        sViewsWithIds.put(R.id.more_info_chip_group, 5);
        sViewsWithIds.put(R.id.rules_title, 6);
        sViewsWithIds.put(R.id.rules_layout, 7);
        sViewsWithIds.put(R.id.rules_line, 8);
        sViewsWithIds.put(R.id.shared_data, 9);
        sViewsWithIds.put(R.id.loading_indicator, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGroupNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGroupNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            );
        // Clears the tag that mapBindings used to find the header, so the view keeps no leftover
        // tag; the root is treated the same way just after.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the header gets its first value even if setVm is never
        // called. With no view model, the header text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending vm bit is dropped. That does not skip
                // the update, because 0x2 alone already passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value that exists before the
            // constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is recognised, and any other id returns false with no change. A value of the
        // wrong type throws ClassCastException on the cast.
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.group.GroupNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calrevex.mealligram.ui.group.GroupNoticeViewModel Vm) {
        // The field is written outside the lock; the lock guards only mDirtyFlags.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 13 that setVariable accepts, so listeners on this binding hear about
        // the new model.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A setVm that arrives during
            // the update therefore sets a fresh bit and schedules another pass, and it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGroupTitle = null;
        com.calrevex.mealligram.ui.group.GroupNoticeViewModel vm = mVm;

        // Example: after the constructor and one setVm, the flags are 0x2 | 0x1 = 0x3, and 0x3 &
        // 0x3 is non-zero, so the title is read. After this pass the flags are 0, and the block is
        // skipped until a bit is set again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves vmGroupTitle null, and that null is then passed to the
                // header.
                if (vm != null) {
                    // read vm.groupTitle
                    vmGroupTitle = vm.getGroupTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, vmGroupTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
