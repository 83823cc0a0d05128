/*
 * Concrete binding for the item_group_new_search_item_pager layout, with a LinearLayout root and
 * three included item layouts. The public constructor has mapBindings collect the views into
 * slots, binds each included root, and then marks the binding dirty. The layout has no variables
 * or observable fields. A rebind only clears mDirtyFlags, which invalidateAll, hasPendingBindings
 * and executeBindings read and write under the object's lock.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ItemGroupNewSearchItemPagerBindingImpl extends ItemGroupNewSearchItemPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each included item's id to its slot; slot 0 is left for the root, giving slots 1 to
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_item, 1);
        sViewsWithIds.put(R.id.second_item, 2);
        sViewsWithIds.put(R.id.third_item, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemGroupNewSearchItemPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupNewSearchItemPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included root is wrapped by its own binding's bind; an empty slot yields null for
        // that item.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ItemGroupUserAddNewSearchItemBinding.bind((View) bindings[1]) : null
            , bindings[2] != null ? ItemGroupUserAddNewSearchItemBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? ItemGroupUserAddNewSearchItemBinding.bind((View) bindings[3]) : null
            );
        // Slot 0 holds the root view, which is a LinearLayout in this layout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can later be found from that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with the single dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // concurrent reset is seen consistently.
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
        // Returning false reports no change; with zero local fields nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so executing only marks the binding clean, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, until invalidateAll in the constructor sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
