/*
 * Builds the activity_collection binding from the view array produced by mapBindings and keeps
 * dirty-flag state for its one vm variable. onFieldChange never reports a change. executeBindings
 * only resets the flags. setVm still sets 0x1 and schedules a rebind, and that rebind leaves the
 * views as they are.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.BR;
import com.calrevex.mealligram.R;

/**
 * Maps the views of activity_collection by id; the variables are only stored, the callers set the
 * views themselves.
 */
public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 8 of the bindings array; slot 0 is the root, so mapBindings is
        // asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_meals, 2);
        sViewsWithIds.put(R.id.btn_body, 3);
        sViewsWithIds.put(R.id.btn_exercise, 4);
        sViewsWithIds.put(R.id.recycler_meals_collection, 5);
        sViewsWithIds.put(R.id.recycler_body_collection, 6);
        sViewsWithIds.put(R.id.recycler_exercise_collection, 7);
        sViewsWithIds.put(R.id.collection_empty, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }
    private ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Nothing is observed, so 0 local fields. Views are cast by slot: for example slot 3
        // (btn_body) is the first view argument, so the table and this list must change together.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , bindings[1] != null ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Slot 0 is the root LinearLayout; clearing its tag frees the tag that mapBindings used to
        // find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind; that first pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit, and 0x1 marks a new vm.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and nothing is stored.
        if (BR.vm == variableId) {
            setVm((com.calrevex.mealligram.ui.collection.CollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.calrevex.mealligram.ui.collection.CollectionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit makes hasPendingBindings return true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change from outside can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; without it, hasPendingBindings would keep
        // returning true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
