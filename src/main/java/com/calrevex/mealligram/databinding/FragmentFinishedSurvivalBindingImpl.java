/*
 * Builds the binding for fragment_finished_survival from the array mapBindings fills, and keeps
 * pending work as bits in mDirtyFlags: 0x1 means the view model was set, and 0x2 is set by
 * invalidateAll. Setting the view model through setVariable or through its own setter stores it,
 * sets 0x1, notifies property listeners and requests a rebind. executeBindings then clears every
 * bit without reading the view model.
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
 * Maps the views of fragment_finished_survival by id; the variables are only stored, the callers
 * set the views themselves.
 */
public class FragmentFinishedSurvivalBindingImpl extends FragmentFinishedSurvivalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 3 in the bindings array; slot 0 is the root, so mapBindings is
        // given 4.
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.finished, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFinishedSurvivalBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }
    private FragmentFinishedSurvivalBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's order (empty, finished, loading), not slot
        // order, so the indices read are 2, 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only the BR id for finishedSurvivalViewModel is accepted, and a value of another type
        // fails the cast with ClassCastException. Any other id returns false and leaves state
        // unchanged.
        if (BR.finishedSurvivalViewModel == variableId) {
            setFinishedSurvivalViewModel((com.calrevex.mealligram.ui.survival.FinishedSurvivalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFinishedSurvivalViewModel(@Nullable com.calrevex.mealligram.ui.survival.FinishedSurvivalViewModel FinishedSurvivalViewModel) {
        // Assigned before the dirty bit and the notification, so listeners and a rebind see the
        // new value.
        this.mFinishedSurvivalViewModel = FinishedSurvivalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.finishedSurvivalViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits at once, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
