/*
 * Binds a drawable and a string onto an image view and a text view inside a constraint-layout row,
 * and tracks which values have changed with a bit mask. The public constructor maps the three
 * views out of the root. The private constructor clears their tags and calls invalidateAll. Each
 * setter stores its value, sets one bit and asks for a rebind. executeBindings then copies and
 * clears the mask under the object lock, and pushes only the values whose bits were set.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSharedDataItemBindingImpl extends LayoutSharedDataItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // control flags
    private long mDirtyFlags = -1L;

    public LayoutSharedDataItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped into the bindings array: index 0 is the root layout, index 1 the
        // icon and index 2 the text view, matching the casts below.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutSharedDataItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0, //count during init
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textContent.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for a full refresh. It is part of both masks checked in
            // executeBindings (0x6 and 0x5), so both views get their values on the next pass even
            // if neither setter was called.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means at least one of bits 0x1, 0x2 or 0x4 is still waiting for
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Ids 2 and 3 are the same ids that setEmoji and setFilterText pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller this binding does
        // not hold that variable.
        if (2 == variableId) {
            setEmoji((android.graphics.drawable.Drawable) variable);
        } else if (3 == variableId) {
            setFilterText((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEmoji(@Nullable android.graphics.drawable.Drawable Emoji) {
        this.mEmoji = Emoji;
        synchronized (this) {
            // Bit 0x1 marks only the emoji. For example, a mask of 0x1 gives 0x1 & 0x5 = 0x1, so
            // the image is reset, but 0x1 & 0x6 = 0, so the text is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setFilterText(@Nullable java.lang.String FilterText) {
        this.mFilterText = FilterText;
        synchronized (this) {
            // Bit 0x2 marks only the filter text, which 0x6 includes and 0x5 does not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so an observed field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step. A setter that runs during the pass then
        // sets a fresh bit for a later pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable mEmoji = this.mEmoji;
        java.lang.String mFilterText = this.mFilterText;

        // 0x6 covers the filter-text bit 0x2 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, mFilterText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, mEmoji);
        }
    }
}
