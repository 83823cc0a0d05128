/*
 * Concrete binding for activity_exercise_detail. It resolves the layout's views into an array and
 * keeps a dirty-flag word guarded by the instance lock. The public constructor maps the root and
 * its id-carrying children into a nine-slot array, and the private one casts each slot into the
 * parent's fields. It then tags the root and calls invalidateAll to request a first rebind.
 * executeBindings clears the flags and pushes nothing to the views, and setVm stores the model
 * without marking anything dirty.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExerciseDetailBindingImpl extends ActivityExerciseDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not in this table; it
        // holds the LinearLayout assigned to layoutRoot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_header, 1);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.recycler_photos, 2);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.empty_photo, 3);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.empty_emoji, 4);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_title, 5);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_time, 6);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_content, 7);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.recycler_tags, 8);
    }

    public ActivityExerciseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 plus the eight ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange reporting no
        // change for any field. The header slot is wrapped by ViewAddHeaderBinding.bind only when
        // present; a null slot leaves layoutHeader null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.calrevex.mealligram.util.SquareLayout) bindings[3]
            , (bindings[1] != null) ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tag on the root layout, and setRootTag then marks the root as belonging to
        // this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves 2 (bit 1) as the only dirty bit. Any non-zero value makes
                // hasPendingBindings return true until executeBindings resets it.
                mDirtyFlags = 0x2L;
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
        // Any id other than the one for vm returns false, which tells the caller the variable is
        // not part of this layout.
        boolean variableSet = true;
        // 13 is the binding variable id of vm
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.add.exercise.ExerciseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.add.exercise.ExerciseDetailViewModel Vm) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so this call does
        // not refresh the views.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the 0 passed as local field count means no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending flag under the lock. No view values are written afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
