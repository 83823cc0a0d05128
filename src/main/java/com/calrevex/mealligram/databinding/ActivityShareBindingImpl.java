/*
 * Implements the share-layout binding. A static table gives each identified view a slot number,
 * and mapBindings walks the root view into a 25-slot array using that table. The private
 * constructor then casts each slot into the matching superclass field. The layout declares no
 * variables or observables, so the only state is mDirtyFlags: invalidateAll marks the binding
 * dirty and requests a rebind, executeBindings clears the flag, and hasPendingBindings reports
 * whether it is set. Each of those methods reads or writes the flag inside synchronized(this).
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ActivityShareBindingImpl extends ActivityShareBinding {

    /**
     * This is null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view ID its index in the array that mapBindings returns. Index 0 is
        // kept for the root, so the indices run from 1 to 24 and the array needs 25 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_with_one_image, 1);
        sViewsWithIds.put(R.id.share_square_forms, 2);
        sViewsWithIds.put(R.id.share_one_by_one, 3);
        sViewsWithIds.put(R.id.first_page, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.meal_icon, 7);
        sViewsWithIds.put(R.id.meal_check, 8);
        sViewsWithIds.put(R.id.exercise_icon, 9);
        sViewsWithIds.put(R.id.exercise_check, 10);
        sViewsWithIds.put(R.id.steps_icon, 11);
        sViewsWithIds.put(R.id.steps_check, 12);
        sViewsWithIds.put(R.id.body_icon, 13);
        sViewsWithIds.put(R.id.body_check, 14);
        sViewsWithIds.put(R.id.next_button, 15);
        sViewsWithIds.put(R.id.second_page, 16);
        sViewsWithIds.put(R.id.btn_back, 17);
        sViewsWithIds.put(R.id.header2, 18);
        sViewsWithIds.put(R.id.one_image, 19);
        sViewsWithIds.put(R.id.square_image_stack, 20);
        sViewsWithIds.put(R.id.square_image, 21);
        sViewsWithIds.put(R.id.label, 22);
        sViewsWithIds.put(R.id.one_by_one_image_stack, 23);
        sViewsWithIds.put(R.id.one_by_one_image, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 must stay one more than the largest index in sViewsWithIds, or mapBindings
        // would have no slot for index 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Each cast reads the
        // slot that sViewsWithIds assigned; for example, bindings[14] becomes bodyCheck because
        // R.id.body_check was put at 14.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the tag that mapBindings read on the root. setRootTag then stores this
        // binding on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout because there are no variables.
                // Assigning the value is enough, since no other bits are in use.
                mDirtyFlags = 0x1L;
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
        // Zero flags mean executeBindings has run since the last invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the ID and the value are ignored and the call always reports
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
