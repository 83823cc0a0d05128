/*
 * Wires the sheet's single button to MyPageUserScoreIntroduceSheet.onOkClicked through one
 * listener created in the constructor. executeBindings attaches that listener only when it sees
 * bit 0x2, which invalidateAll sets. setBottomSheet sets only 0x1 and does not reattach.
 * _internalCallbackOnClick reads mBottomSheet at click time, so a later setBottomSheet takes
 * effect without a rebind, and a null sheet makes the click do nothing.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyPageUserScoreIntroduceSheetBindingImpl extends FragmentMyPageUserScoreIntroduceSheetBinding implements com.calrevex.mealligram.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by ID. The constructor still reads slot 0 as the root and slot 1 as
        // the button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentMyPageUserScoreIntroduceSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMyPageUserScoreIntroduceSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.btnSet.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so invalidation is what attaches
                // the click listener.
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
        // Only variable id 1 is accepted. Any other id returns false.
        if (1 == variableId) {
            setBottomSheet((com.calrevex.mealligram.ui.sheet.MyPageUserScoreIntroduceSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheet(@Nullable com.calrevex.mealligram.ui.sheet.MyPageUserScoreIntroduceSheet BottomSheet) {
        this.mBottomSheet = BottomSheet;
        synchronized(this) {
            // Bit 0x1 alone does not pass the 0x2 test, so a new sheet does not reattach the
            // listener. The listener finds the new sheet when it is clicked instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.mealligram.ui.sheet.MyPageUserScoreIntroduceSheet bottomSheet = mBottomSheet;

        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSet.setOnClickListener(mCallback31);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bottomSheet
        com.calrevex.mealligram.ui.sheet.MyPageUserScoreIntroduceSheet bottomSheet = mBottomSheet;
        // bottomSheet != null
        boolean bottomSheetJavaLangObjectNull = false;



        // A click before any sheet is set, or after the sheet is set to null, is ignored.
        bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
        if (bottomSheetJavaLangObjectNull) {



            bottomSheet.onOkClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
