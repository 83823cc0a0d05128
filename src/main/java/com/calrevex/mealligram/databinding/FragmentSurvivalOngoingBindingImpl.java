/*
 * Binds fragment_survival_ongoing to its base class after one scan of the view tree. The scan
 * fills seven slots: the NestedScrollView root at 0 and the id-tagged views at 1 to 6. The private
 * constructor picks them out in the base constructor's alphabetical order, so bannerCounter comes
 * from slot 5 and summary from slot 1. A single dirty bit, guarded by the binding's monitor,
 * records whether a bind pass is due.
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
 * Maps the views of fragment_survival_ongoing by id and has no variables to bind.
 */
public class FragmentSurvivalOngoingBindingImpl extends FragmentSurvivalOngoingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of this table sets the slot numbers, from summary at 1 to see_detail at 6.
        sViewsWithIds.put(R.id.summary, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.statistics, 3);
        sViewsWithIds.put(R.id.banners, 4);
        sViewsWithIds.put(R.id.banner_counter, 5);
        sViewsWithIds.put(R.id.see_detail, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSurvivalOngoingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 covers the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }
    private FragmentSurvivalOngoingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , bindings[6] != null ? com.calrevex.mealligram.databinding.LayoutNoticeBinding.bind((View) bindings[6]) : null
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        // The root is a NestedScrollView. Its tag is cleared, and setRootTag then links it to this
        // binding.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Guarded by this binding's monitor, as are the read in hasPendingBindings and the
            // clear in executeBindings.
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
            // The only work in this pass is marking the binding clean, because no views depend on
            // variables.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
