/*
 * Connects the add-body screen's layout to an AddBodyViewModel. The constructor maps the inflated
 * view tree into a slot array, hands the typed views to the parent binding and forces a first
 * bind. After that, the vm's hasPremium, bodyPhotoList and memo LiveData drive two views: the memo
 * edit text and the body-photo RecyclerView. Every change source (setVm, a LiveData change,
 * invalidateAll) only sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and redraws just the views whose inputs changed, and every access to
 * mDirtyFlags happens inside synchronized(this).
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.mealligram.BR;

public class ActivityAddBodyBindingImpl extends ActivityAddBodyBinding {

    /**
     * No included layouts are declared, so the header at slot 3 is bound in the constructor
     * through ViewAddHeaderBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view ids to slots in the bindings array. Slots 0 to 2 have no entry here; they are
        // the three views whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_header, 3);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_weight, 4);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_skeletal_muscle_mass, 5);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_fat_mass_percent, 6);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.body_life_log_toggle_btn, 7);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.label_condition, 8);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.recycler_condition, 9);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.condition_description_view, 10);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.label_sleep_time_view, 11);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.sleep_time_text_view, 12);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_sleep_time, 13);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_awake_time, 14);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.label_toilet_count, 15);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_toilet_count, 16);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_toilet_count, 17);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.btn_minus, 18);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.btn_plus, 19);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.label_menstruation, 20);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.menstruation_view, 21);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_content, 22);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.menstruation_checkbox, 23);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.btn_save, 24);
    }
    /**
     * Root LinearLayout taken from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    /**
     * The 25 given to mapBindings is the slot array size and must be one more than the highest
     * slot index, 24 (btn_save).
     */
    public ActivityAddBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast into the parent constructor's positional parameters, so each index must match
     * the slot the view was mapped to. The 3 is the number of watched LiveData fields, matching
     * onFieldChange cases 0 to 2. Slot 3 is null-checked, so an empty slot gives a null
     * layoutHeader instead of a failed bind.
     */
    private ActivityAddBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (com.calrevex.mealligram.ui.add.AddComponentDescriptionView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , bindings[3] != null ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tag-located views from slots 0 to 2 have their tags cleared, then the root tag is
        // set. The field initializer's all-ones mDirtyFlags has already run by this point, so
        // invalidateAll at the end replaces it with 0x10.
        this.editMemo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerBodyPhotos.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 4, which both executeBindings masks (0x1b and 0x1c) include, so the next pass
     * re-reads and redraws everything. Plain assignment is enough because every other bit is
     * covered by this one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, meaning a setVm, LiveData change or invalidateAll has
     * not yet been applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 13, the same id setVm passes to notifyPropertyChanged; any other id
     * returns false and changes nothing. An object of the wrong type for id 13 fails the cast with
     * a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.add.body.AddBodyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 3 (0x8) lies in both executeBindings masks. A new vm, null included, therefore makes
     * the next pass fetch all three LiveData again and move the listener registrations to them.
     */
    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.add.body.AddBodyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is hasPremium, 1 is
     * bodyPhotoList and 2 is memo. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasPremium((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmBodyPhotoList((androidx.lifecycle.LiveData<java.util.List<android.net.Uri>>) object, fieldId);
            case 2 :
                return onChangeVmMemo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks flag 0 and returns true; other field ids set nothing. The two handlers
     * below follow the same rule for flags 1 and 2.
     */
    private boolean onChangeVmHasPremium(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasPremium, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBodyPhotoList(androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> VmBodyPhotoList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMemo(androidx.lifecycle.LiveData<java.lang.String> VmMemo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step, so a change arriving while views are
        // being updated leaves a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<android.net.Uri> vmBodyPhotoListValue = null;
        java.lang.String vmMemoValue = null;
        androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> vmBodyPhotoList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasPremium = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMemo = null;
        java.lang.Boolean VmHasPremiumGetValue = null;
        boolean vmHasPremiumGetValueJavaLangBooleanFalse = false;
        com.calrevex.mealligram.ui.add.body.AddBodyViewModel vm = mVm;

        // 0x1f covers all five flags. For example, a memo change sets 0x4, and 0x4 & 0x1b is 0, so
        // only the memo branch runs and the photo adapter is not called.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is 0x10 | 0x8 | 0x2 | 0x1 (invalidate-all, vm, bodyPhotoList, hasPremium). Both
            // LiveData feed the same adapter call, so a change in either one re-reads both.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (vm != null) {
                        // read vm.hasPremium
                        vmHasPremium = vm.getHasPremium();
                        // read vm.bodyPhotoList
                        vmBodyPhotoList = vm.getBodyPhotoList();
                    }
                    // With a null vm these calls pass null, which removes the registration held in
                    // that slot for the previous LiveData.
                    updateLiveDataRegistration(0, vmHasPremium);
                    updateLiveDataRegistration(1, vmBodyPhotoList);


                    if (vmBodyPhotoList != null) {
                        // read vm.bodyPhotoList.getValue()
                        vmBodyPhotoListValue = vmBodyPhotoList.getValue();
                    }
                    if (vmHasPremium != null) {
                        // read vm.hasPremium.getValue()
                        VmHasPremiumGetValue = vmHasPremium.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPremium.getValue())
                    vmHasPremiumGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(VmHasPremiumGetValue);
            }
            // 0x1c is 0x10 | 0x8 | 0x4 (invalidate-all, vm, memo).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.memo
                        vmMemo = vm.getMemo();
                    }
                    updateLiveDataRegistration(2, vmMemo);


                    if (vmMemo != null) {
                        // read vm.memo.getValue()
                        vmMemoValue = vmMemo.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // vmMemoValue is null when vm, its memo LiveData or the current value is null, and
            // that null goes straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMemo, vmMemoValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Receives the vm itself, the photo list (possibly null) and the unboxed premium flag.
            // It runs only when the vm, the list or the premium value changed, or after
            // invalidateAll.
            com.calrevex.mealligram.ui.add.body.adapter.BodyPhotoBindingAdapterKt.setBodyPhoto(this.recyclerBodyPhotos, vm, vmBodyPhotoListValue, vmHasPremiumGetValueJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasPremium
        flag 1 (0x2L): vm.bodyPhotoList
        flag 2 (0x4L): vm.memo
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
