/*
 * Concrete calendar-header binding: the public constructor collects views into a ten-slot array
 * through mapBindings, with sViewsWithIds fixing each id's index, then passes the typed slots to
 * the abstract parent. The layout has no variables or observed fields. Dirty-flag tracking
 * therefore only records that a rebind was requested, and executeBindings just clears it.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ViewCalendarHeaderBindingImpl extends ViewCalendarHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Index 0 holds the root LinearLayout, so
     * the mapped ids use 1 through 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.text_year_month, 2);
        sViewsWithIds.put(R.id.theme_btn, 3);
        sViewsWithIds.put(R.id.collection_btn, 4);
        sViewsWithIds.put(R.id.meal_coach_purchase_normal_btn, 5);
        sViewsWithIds.put(R.id.meal_coach_purchase_discount_btn, 6);
        sViewsWithIds.put(R.id.qa_text, 7);
        sViewsWithIds.put(R.id.qa_text2, 8);
        sViewsWithIds.put(R.id.layout_day_of_week, 9);
    }

    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true until executeBindings
     * first runs. It is read and written only while holding the instance lock.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout mboundView0;

    public ViewCalendarHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 sizes the array for the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewCalendarHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds. For example, collection_btn is put at 4, so
        // bindings[4] is cast to AppCompatImageButton and passed as collectionBtn; the leading 0
        // is the local field count.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work as pending; requestRebind then asks for
                // executeBindings to run.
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
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, because no view properties are bound from
            // data.
            mDirtyFlags = 0;
        }
    }
}
