/*
 * Implements the activity_health_sync binding on top of its abstract parent. At construction,
 * mapBindings walks the root's tree and fills a 21-slot array. Slot 0 is the root, and slots 1 to
 * 20 are the views listed in sViewsWithIds. The constructor passes those slots to the parent in
 * the parent's parameter order. Dirty flags are kept under the binding's own lock: invalidateAll
 * marks work as pending and requests a rebind, and executeBindings clears the flags. No expression
 * here reads the view model, so setting it stores the reference and schedules no view updates.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.mealligram.R;

public class ActivityHealthSyncBindingImpl extends ActivityHealthSyncBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array from mapBindings, and the constructor reads the
        // same indexes. For example, divider2 is put at 16, and bindings[16] becomes the parent's
        // first view argument. Changing an index here means changing its read below.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.pedometer_view, 2);
        sViewsWithIds.put(R.id.step_counter_icon, 3);
        sViewsWithIds.put(R.id.mealligram_step_counter, 4);
        sViewsWithIds.put(R.id.mealligram_step_counter_improve, 5);
        sViewsWithIds.put(R.id.mealligram_step_counter_switch, 6);
        sViewsWithIds.put(R.id.samsung_health_view, 7);
        sViewsWithIds.put(R.id.samsung_health_icon, 8);
        sViewsWithIds.put(R.id.samsung_health_title, 9);
        sViewsWithIds.put(R.id.samsung_health_status, 10);
        sViewsWithIds.put(R.id.samsung_health_switch, 11);
        sViewsWithIds.put(R.id.google_fit_view, 12);
        sViewsWithIds.put(R.id.google_sync_title, 13);
        sViewsWithIds.put(R.id.google_sync_switch, 14);
        sViewsWithIds.put(R.id.switch_notice, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.faq_label, 17);
        sViewsWithIds.put(R.id.faq_title, 18);
        sViewsWithIds.put(R.id.samsung_health_guide_arrow, 19);
        sViewsWithIds.put(R.id.faq_title2, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, so every bit counts as dirty until invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityHealthSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: one slot for the root plus the 20 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityHealthSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed fields means no field listeners are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (bindings[1] != null) ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag. setRootTag then records this binding on the root, so data binding
        // can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than adding to them. Any nonzero value
                // makes hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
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
        // Variable id 13 goes to setVm. Any other id changes nothing and returns false.
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.health_data.HealthSyncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.health_data.HealthSyncViewModel Vm) {
        // Only stores the reference. No dirty flag is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed field changes never trigger a rebind, since no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag and writes nothing to the views, because no view reads a bound
            // value.
            mDirtyFlags = 0;
        }
    }
}
