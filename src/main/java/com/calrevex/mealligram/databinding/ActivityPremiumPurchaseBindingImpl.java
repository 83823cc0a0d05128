/*
 * Implements the premium purchase binding. It pulls the layout's views into one array, keeps the
 * induce title text in sync with the view model's LiveData, and routes taps on the three plan
 * options to the view model. State lives in mDirtyFlags, a bit set with one bit each for
 * vm.induceTitle (0x1), vm (0x2) and a full refresh (0x4). invalidateAll and setVm set bits and
 * request a rebind, LiveData change callbacks set bits, and executeBindings later consumes them.
 * Three listener objects created in the constructor forward source ids 1, 2 and 3 to
 * _internalCallbackOnClick, which calls the matching vm method only if a vm is set at tap time.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.mealligram.R;

public class ActivityPremiumPurchaseBindingImpl extends ActivityPremiumPurchaseBinding implements com.calrevex.mealligram.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its slot in the bindings array. Slots 5 to 24 are listed here;
     * slot 0 is the root and slots 1 to 4 hold the four views that have binding expressions or
     * listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.pro_icon, 8);
        sViewsWithIds.put(R.id.one_year_title, 9);
        sViewsWithIds.put(R.id.one_year_price, 10);
        sViewsWithIds.put(R.id.one_year_desc, 11);
        sViewsWithIds.put(R.id.one_year_dc, 12);
        sViewsWithIds.put(R.id.six_month_title, 13);
        sViewsWithIds.put(R.id.six_month_price, 14);
        sViewsWithIds.put(R.id.six_month_desc, 15);
        sViewsWithIds.put(R.id.six_month_dc, 16);
        sViewsWithIds.put(R.id.one_month_title, 17);
        sViewsWithIds.put(R.id.one_month_price, 18);
        sViewsWithIds.put(R.id.pro_weekly_report, 19);
        sViewsWithIds.put(R.id.pro_remove_banner, 20);
        sViewsWithIds.put(R.id.service_term, 21);
        sViewsWithIds.put(R.id.privacy_term, 22);
        sViewsWithIds.put(R.id.footer, 23);
        sViewsWithIds.put(R.id.purchase_button, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * mCallback25, mCallback26 and mCallback27 carry source ids 1, 2 and 3. executeBindings
     * attaches them to the one-year, six-month and one-month options respectively.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    public ActivityPremiumPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array: slot 0 for the root plus slots 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single LiveData slot that executeBindings
        // registers. Each array slot is cast to the type the base constructor expects; for
        // example, slot 1 is induceTitle and slot 4 is oneMonthOption.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate these views, which leaves each view's
        // tag free for other use.
        this.induceTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oneMonthOption.setTag(null);
        this.oneYearOption.setTag(null);
        this.sixMonthOption.setTag(null);
        // Links the root view to this binding so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit and schedules the first executeBindings pass, which both reads
        // the title and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own already passes both the 0x7 and
                // 0x4 checks in executeBindings, so any other bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is pending. This
            // layout has no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the binding id of the vm variable
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.purchase.PremiumPurchaseViewModel) variable);
        }
        else {
            // Returns false for any id other than 13, telling the caller this layout declares no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.purchase.PremiumPurchaseViewModel Vm) {
        // Stores the vm before setting bit 0x2 under the lock, so the pass that consumes the bit
        // reads the new mVm. Example: with the flags at 0, setVm makes them 0x2. That passes the
        // 0x7 check, so the title is re-read, but fails the 0x4 check, so the listeners stay as
        // they are.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the @Bindable vm property has changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot executeBindings registers for vm.induceTitle. No other slot
        // exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInduceTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInduceTitle(androidx.lifecycle.LiveData<java.lang.String> VmInduceTitle, int fieldId) {
        // fieldId 0 is the all-properties id sent when the LiveData value changes. Returning true
        // after setting bit 0x1 tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInduceTitleGetValue = null;
        com.calrevex.mealligram.ui.purchase.PremiumPurchaseViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmInduceTitle = null;

        // Runs when any of the three bits is set, because the title depends on the vm, on its
        // LiveData and on a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.induceTitle
                    vmInduceTitle = vm.getInduceTitle();
                }
                // Called even when vmInduceTitle is null; slot 0 then stops observing a previous
                // vm's LiveData. Otherwise slot 0 now observes the current LiveData, whose changes
                // come back through onFieldChange.
                updateLiveDataRegistration(0, vmInduceTitle);


                // With a null vm or LiveData, vmInduceTitleGetValue stays null and setText clears
                // the title.
                if (vmInduceTitle != null) {
                    // read vm.induceTitle.getValue()
                    vmInduceTitleGetValue = vmInduceTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.induceTitle, vmInduceTitleGetValue);
        }
        // Only the full-refresh bit attaches the listeners, since the listener objects never
        // change and call through to whichever vm is current at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.oneMonthOption.setOnClickListener(mCallback27);
            this.oneYearOption.setOnClickListener(mCallback25);
            this.sixMonthOption.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    private void onOneYearOptionClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.calrevex.mealligram.ui.purchase.PremiumPurchaseViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Reads mVm at tap time, so a vm set after the listeners were attached is still used. With
        // no vm set, the tap does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.selectOneYear();
        }
    }
    private void onSixMonthOptionClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.calrevex.mealligram.ui.purchase.PremiumPurchaseViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Same guard for source id 2, raised by sixMonthOption.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.selectSixMonth();
        }
    }
    private void onOneMonthOptionClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.calrevex.mealligram.ui.purchase.PremiumPurchaseViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Same guard for source id 3, raised by oneMonthOption.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.selectOneMonth();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // These source ids match those given to the listener objects in the constructor: 1 for one
        // year, 2 for six months and 3 for one month. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                onOneYearOptionClick(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                onSixMonthOptionClick(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                onOneMonthOptionClick(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.induceTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
