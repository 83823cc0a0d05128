/*
 * Concrete binding for activity_terms. mapBindings fills a four-slot array in which slot 1 holds
 * the included header root, slot 2 the terms text and slot 3 the progress bar. The header slot is
 * wrapped in ViewAddHeaderBinding.bind before the slots are passed to the base class. setVariable
 * forwards the vm id to setVm, which stores the model, sets a dirty bit and schedules a rebind.
 * executeBindings then only clears the flags.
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
 * Maps the views of activity_terms by id; the variables are only stored, the callers set the views
 * themselves.
 */
public class ActivityTermsBindingImpl extends ActivityTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with each id into the slot number given here.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.terms, 2);
        sViewsWithIds.put(R.id.loading_indicator, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTermsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 slots: the root in slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }
    private ActivityTermsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The header slot is bound as its own layout only if it was found; if it is missing, null
        // is passed in its place. The other two slots are cast as they are.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((View) bindings[1]) : null
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the mapping step read from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, kept apart from 0x1, which setVm uses to mark a changed
            // model.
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
        // Only BR.vm is recognized; any other id returns false, telling the caller that this
        // binding has no such variable.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if the value is not a TermsViewModel; a null
            // value passes and clears the model.
            setVm((com.calrevex.mealligram.ui.mypage.join_login.TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.calrevex.mealligram.ui.mypage.join_login.TermsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the model as changed under the lock, so a rebind on another thread sees the
            // flag.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules executeBindings; the views themselves
        // are not updated from the model there.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing in the model triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both the 0x1 and 0x2 bits at once, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
