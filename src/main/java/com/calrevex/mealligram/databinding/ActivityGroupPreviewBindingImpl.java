/*
 * Concrete binding for the preview screen. It finds twenty-one slots through mapBindings, hands
 * them to the parent, and wraps the nested header in its own binding class. It keeps a bit set of
 * pending work like other bindings, but no view here reads the view model. setVm only stores the
 * reference, and executeBindings only clears the bits. So the first rebind, requested from the
 * constructor, just empties the flags, and later rebinds change nothing on screen.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ActivityGroupPreviewBindingImpl extends ActivityGroupPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found without an id, and slots 1 to 20 come from these ids.
        // layout_header takes slot 1 and is later wrapped in its own binding.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.group_period_tag, 3);
        sViewsWithIds.put(R.id.group_emoji, 4);
        sViewsWithIds.put(R.id.group_title, 5);
        sViewsWithIds.put(R.id.icon_lock, 6);
        sViewsWithIds.put(R.id.group_period, 7);
        sViewsWithIds.put(R.id.member_layout, 8);
        sViewsWithIds.put(R.id.member_text, 9);
        sViewsWithIds.put(R.id.profile_view, 10);
        sViewsWithIds.put(R.id.coach_leader_text, 11);
        sViewsWithIds.put(R.id.leader_text, 12);
        sViewsWithIds.put(R.id.coach_verify_text, 13);
        sViewsWithIds.put(R.id.notice, 14);
        sViewsWithIds.put(R.id.more_info_chip_group, 15);
        sViewsWithIds.put(R.id.rules_title, 16);
        sViewsWithIds.put(R.id.rules_layout, 17);
        sViewsWithIds.put(R.id.rules_line, 18);
        sViewsWithIds.put(R.id.shared_data, 19);
        sViewsWithIds.put(R.id.btn_join, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: the root at 0 plus the twenty ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGroupPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means nothing observable is tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , bindings[1] != null ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.calrevex.mealligram.ui.common.ProfileView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.chip.ChipGroup) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because every other view in this layout is found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests a rebind. The executeBindings pass that follows just resets the
        // flags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending vm bit is replaced by the
                // invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, since only that method
            // zeroes the flags and setVm never sets a bit here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 routes to setVm, and any other id returns false. A value that is not a
        // GroupPreviewViewModel throws ClassCastException on the cast.
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.group.GroupPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calrevex.mealligram.ui.group.GroupPreviewViewModel Vm) {
        // Stores the reference only. No flag is set, no notification is sent and no rebind is
        // requested, so getVm sees the new value at once while the views stay as they are.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the view model, so the only work is to mark everything as bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
