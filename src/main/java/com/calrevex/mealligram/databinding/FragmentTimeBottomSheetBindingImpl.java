/*
 * Concrete binding for fragment_time_bottom_sheet. mapBindings walks the view tree and fills a
 * five-slot array: the root goes in slot 0, and the pickers and buttons go in slots 1 to 4 as
 * listed in the static id table. The private constructor reorders those slots into the base
 * constructor's parameters. The layout has no variables, so the binding cycle only toggles one
 * dirty bit. invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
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
 * Maps the views of fragment_time_bottom_sheet by id and has no variables to bind.
 */
public class FragmentTimeBottomSheetBindingImpl extends FragmentTimeBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picker_hour, 1);
        sViewsWithIds.put(R.id.picker_minute, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }

    public FragmentTimeBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots are the root plus the four ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }
    private FragmentTimeBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are passed by the parameter's meaning, not in index order: cancel is slot 3, OK is
        // 4, the root LinearLayout is 0, the hour picker is 1 and the minute picker is 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.NumberPicker) bindings[1]
            , (android.widget.NumberPicker) bindings[2]
            );
        // The root is reached through the inherited field because slot 0 was passed as
        // layoutMinuteBottomSheet. Its tag is cleared before setRootTag records this binding on
        // the root.
        this.layoutMinuteBottomSheet.setTag(null);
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
        // Keeps no value for any id and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the base constructor received a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones starting value, leaving only bit 0
     * set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
