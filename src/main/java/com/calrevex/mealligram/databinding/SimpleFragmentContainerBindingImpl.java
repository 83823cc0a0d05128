/*
 * Concrete binding for the fragment-container layout. It holds no variables and runs no
 * expressions, so its one dirty bit only records whether a first pass is still pending. The public
 * constructor maps the single view, and the private one clears its tag and marks the binding
 * dirty. executeBindings just clears the mask.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SimpleFragmentContainerBindingImpl extends SimpleFragmentContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // control flags
    private long mDirtyFlags = -1L;

    public SimpleFragmentContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: index 0 is the container, which is also the layout root.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SimpleFragmentContainerBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0, //count during init
                (androidx.fragment.app.FragmentContainerView) bindings[0]);
        // The container's tag is cleared once the view has been mapped into the bindings array.
        this.fragmentContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used. executeBindings clears it, after which hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // No variable is stored. Every id, known or not, is answered with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views. Clearing the mask is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
