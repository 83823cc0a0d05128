/*
 * Builds the fragment_group binding from a ten-slot array that mapBindings fills: slot 0 is the
 * LinearLayout root and slots 1 to 9 are the views registered in sViewsWithIds. The constructor
 * passes those slots to the base, clears the root's tag and records this binding on the root. It
 * then calls invalidateAll, which sets mDirtyFlags to 0x1 and requests a rebind, and
 * executeBindings only clears the flags.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

/**
 * Maps the views of fragment_group by id and has no variables to bind.
 */
public class FragmentGroupBindingImpl extends FragmentGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the tabs' order, then the two buttons and the container. The
        // constructor's casts must read these same indices, and the highest one, 9, fixes the
        // array size of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ongoing_tab, 1);
        sViewsWithIds.put(R.id.ongoing_tab_bottom_line, 2);
        sViewsWithIds.put(R.id.survival_tab, 3);
        sViewsWithIds.put(R.id.survival_tab_bottom_line, 4);
        sViewsWithIds.put(R.id.finished_tab, 5);
        sViewsWithIds.put(R.id.finished_tab_bottom_line, 6);
        sViewsWithIds.put(R.id.search_btn, 7);
        sViewsWithIds.put(R.id.group_guide_btn, 8);
        sViewsWithIds.put(R.id.fragment_container, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }
    private FragmentGroupBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // For example, the base's first parameter, finishedTab, is slot 5 and its fifth,
        // ongoingTab, is slot 1; swapping indices would put a view in the wrong field or fail a
        // cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and value and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view values come from variables.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
