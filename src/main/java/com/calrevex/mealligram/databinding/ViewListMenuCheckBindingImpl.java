/*
 * Concrete binding for the list menu check layout that copies the title variable into textContent.
 * Two dirty bits track state: setTitle sets 0x1 and invalidateAll sets 0x2. executeBindings
 * snapshots and clears both bits under the lock, then writes the text if either was set.
 * setVariable routes binding id 12 to setTitle, so title can also be assigned generically by id.
 * The CheckBox is only captured as a reference, and nothing here binds to it.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrevex.mealligram.R;

public class ViewListMenuCheckBindingImpl extends ViewListMenuCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the check box gets an ID entry; textContent fills slot 1 without one, and its tag
        // is cleared in the constructor.
        sViewsWithIds.put(R.id.check, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewListMenuCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for textContent and 2 for check.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewListMenuCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and on textContent before setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.textContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes the text even if title was
        // never set; in that case the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it replaces a pending 0x1, which changes nothing
                // because executeBindings tests both bits together.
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
        // 12 is the binding id of "title"
        if (12 == variableId) {
            // Throws ClassCastException if variable is not a String.
            setTitle((java.lang.String) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll, and the lock keeps this update from
            // interleaving with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under property id 12 before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setTitle that arrives during binding sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // The mask 0x3 covers both bits: after setTitle the flags are 0x1 and after invalidateAll
        // they are 0x2, and either case gives a nonzero result and updates the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textContent, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
