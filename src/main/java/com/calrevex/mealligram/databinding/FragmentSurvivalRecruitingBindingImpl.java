/*
 * Concrete binding for the recruiting layout that holds views but has no variables or expressions
 * to evaluate. A static table maps 27 view ids to slots 1 to 27, and mapBindings fills a 28-slot
 * array whose slot 0 is the root ConstraintLayout. The private constructor passes those slots to
 * the superclass fields in order. A single dirty flag, guarded by locking on this, records whether
 * a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings only
 * clears it.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSurvivalRecruitingBindingImpl extends FragmentSurvivalRecruitingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and these numbers must match the
        // indexes the constructor reads. For example, R.id.cancel_button maps to 11, and
        // bindings[11] is the first view passed to super, which sets cancelButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrevex.mealligram.R.id.scroll_view, 1);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.guideline_start, 2);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.guideline_end, 3);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.image, 4);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.start_date, 5);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.date_divider, 6);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.end_date, 7);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.title, 8);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.joined_counter, 9);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.count_down, 10);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.cancel_button, 11);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.summary_background, 12);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.summary_divider1, 13);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.summary_divider2, 14);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.difficulty, 15);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.difficulty_label, 16);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.rules_summary, 17);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.rules_summary_label, 18);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.duration, 19);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.duration_label, 20);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.divider, 21);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.sections, 22);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.notice_title, 23);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.notices, 24);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.go_up, 25);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.join_button_background, 26);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.join_button, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSurvivalRecruitingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 slots are the 27 ids in the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSurvivalRecruitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable objects are registered and onFieldChange is
        // never needed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can later recover it from
        // the view.
        setRootTag(root);
        // Sets the dirty flag and schedules a first pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for a full rebind and is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. The field's all-ones starting value also reads
            // as pending before the constructor's invalidateAll narrows it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this class holds no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flag under the same lock invalidateAll
            // uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
