/*
 * Binds the meal-detail screen's views to a MealDetailViewModel and keeps five of its
 * LiveData<String> values on screen: title, emoji, memo, date and amount, and type. The
 * constructor maps the inflated layout into a slot array and passes the views to the base class.
 * setVm and invalidateAll then set bits in mDirtyFlags and request a rebind. When a registered
 * LiveData emits, onFieldChange sets that value's bit, and executeBindings later takes and clears
 * the bits, re-reads only the affected values and writes the texts and visibilities. Every read
 * and write of mDirtyFlags outside its initializer happens under the object's lock.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Adds the dirty-bit bookkeeping and the expression code on top of ActivityMealDetailBinding,
 * whose view fields this class fills in through the super constructor.
 */
public class ActivityMealDetailBindingImpl extends ActivityMealDetailBinding  {

    /**
     * Stays null because the three included layouts are found through sViewsWithIds like plain
     * views and are wrapped in their own bindings in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that carries no binding expression to its slot in the 26-entry array
        // built by mapBindings. For example, layout_header lands in slot 8, which the constructor
        // wraps with ViewAddHeaderBinding. Slots 0 to 7 are absent because they hold the root and
        // the views with expressions, which mapBindings locates by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_header, 8);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.unit_change_view, 9);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.error_view, 10);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.guideline_start, 11);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.guideline_end, 12);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_top_view, 13);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_text, 14);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.meal_cards, 15);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.view_score, 16);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_score, 17);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.divider, 18);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.nutrition, 19);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.user_food_label, 20);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.user_foods, 21);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.calculate_data_recycler, 22);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.shimmer_view_container, 23);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.show_report_layout, 24);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.btn_save, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityMealDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the view array from root before delegating. The size 26 is the highest slot used
        // (25, btn_save) plus one, so it must grow if a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMealDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, matching local field ids 0 to 4 used by
        // onFieldChange and updateLiveDataRegistration. The includes in slots 8, 9 and 10 are
        // wrapped only when present, so an absent include leaves its field null. A slot holding
        // the wrong view class fails here with ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[18]
            , bindings[10] != null ? com.calrevex.mealligram.databinding.ItemErrorEmptyBinding.bind((android.view.View) bindings[10]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , bindings[8] != null ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , bindings[9] != null ? com.calrevex.mealligram.databinding.ItemDayListNutritionUnitChangeBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.view.View) bindings[16]
            );
        // Clears the tags mapBindings used to find the expression views so they do not stay on
        // those views.
        this.layoutRoot.setTag(null);
        // Slot 1 has no field in the base class, and in this class it is used only to clear its
        // tag.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nutritionLayout.setTag(null);
        this.textDateAndAmount.setTag(null);
        this.textEmoji.setTag(null);
        this.textMemo.setTag(null);
        this.textTitle.setTag(null);
        this.textType.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces the first pass to compute every expression even though no vm has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask tested in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x70), so this one bit alone makes the next pass
                // refresh all five values and re-register all five observers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setVm, invalidateAll or an observer, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the vm variable returns false, so a caller setting variables
        // generically can tell the value was not taken. A null vm is still accepted.
        boolean variableSet = true;
        // 13 is the id of the "vm" variable
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.add.meal.MealDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.add.meal.MealDetailViewModel Vm) {
        // Only the dirty bit is written under the lock; the field itself is not.
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model, or null, recomputes all values and moves
            // all five LiveData registrations to the new instance's objects.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners with the same id that setVariable recognises for vm.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // title, 1 memo, 2 date and amount, 3 type, 4 emoji. Returning true makes the caller
        // request a rebind, while an unknown slot returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmptyPhotoTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMemo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDateAndAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEmptyPhotoEmoji((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmptyPhotoTitle(androidx.lifecycle.LiveData<java.lang.String> VmEmptyPhotoTitle, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData emission reports, and only then is the
        // title bit 0x1 set. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMemo(androidx.lifecycle.LiveData<java.lang.String> VmMemo, int fieldId) {
        // Same rule as the title handler, for the memo bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateAndAmount(androidx.lifecycle.LiveData<java.lang.String> VmDateAndAmount, int fieldId) {
        // Same rule, for the date-and-amount bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(androidx.lifecycle.LiveData<java.lang.String> VmType, int fieldId) {
        // Same rule, for the type bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyPhotoEmoji(androidx.lifecycle.LiveData<java.lang.String> VmEmptyPhotoEmoji, int fieldId) {
        // Same rule, for the emoji bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change arriving while this pass runs
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive when the vm or a LiveData
        // value is null.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmEmptyPhotoEmoji = null;
        androidx.lifecycle.LiveData<java.lang.String> VmEmptyPhotoTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> VmMemo = null;
        androidx.lifecycle.LiveData<java.lang.String> VmType = null;
        androidx.lifecycle.LiveData<java.lang.String> VmDateAndAmount = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmTypeGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmMemoGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoEmojiGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoEmojiGetValueLength = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoTitleGetValueLength = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMemoGetValueIsEmpty64 = false;
        boolean vmMemoGetValueIsEmptyOrNull = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmDateAndAmountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoTitleGetValueLengthVmEmptyPhotoTitleGetValueGetLengthVmEmptyPhotoTitleGetValueGetLengthVmEmptyPhotoTitleGetValueLengthVmEmptyPhotoTitleGetValueGetLengthVmEmptyPhotoTitleGetValueGetLengthViewGONEViewVISIBLE = 0;
        int vmEmptyPhotoEmojiVisibility = 0;
        int vmMemoVisibility = 0;

        // Reads mVm once so the whole pass works on one instance.
        com.calrevex.mealligram.ui.add.meal.MealDetailViewModel vm = mVm;

        // 0x61 is the title bit, the vm bit or the full-invalidation bit.
        if ((dirtyFlags & 0x61L) != 0) {



                if (vm != null) {
                    // read vm.emptyPhotoTitle
                    VmEmptyPhotoTitle = vm.getEmptyPhotoTitle();
                }
                // Re-registering slot 0 each time this block runs keeps the observer on the
                // current vm's LiveData. Passing null when vm is null drops the old registration.
                updateLiveDataRegistration(0, VmEmptyPhotoTitle);


                if (VmEmptyPhotoTitle != null) {
                    // read vm.emptyPhotoTitle.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoTitleGetValue = VmEmptyPhotoTitle.getValue();
                }


                // read vm.emptyPhotoTitle.getValue().length()
                androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoTitleGetValueLength = (androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoTitleGetValue != null) ? androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoTitleGetValue.length() : 0;

            // The title is shown only for a non-empty value. "Lunch" has length 5 and gives
            // VISIBLE, while "" or null both give length 0 and GONE. The bits 0x1000 and 0x800
            // record which side of the test was taken.
            if ((dirtyFlags & 0x61L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoTitleGetValueLength > 0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read vm.emptyPhotoTitle.getValue().length() > 0 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoTitleGetValueLengthVmEmptyPhotoTitleGetValueGetLengthVmEmptyPhotoTitleGetValueGetLengthVmEmptyPhotoTitleGetValueLengthVmEmptyPhotoTitleGetValueGetLengthVmEmptyPhotoTitleGetValueGetLengthViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoTitleGetValueLength) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x62 is the memo bit plus the vm and invalidation bits.
        if ((dirtyFlags & 0x62L) != 0) {



                if (vm != null) {
                    // read vm.memo
                    VmMemo = vm.getMemo();
                }
                // Slot 1 holds the memo observer, rebound to the current vm's memo LiveData.
                updateLiveDataRegistration(1, VmMemo);


                if (VmMemo != null) {
                    // read vm.memo.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmMemoGetValue = VmMemo.getValue();
                }


                // read vm.memo.getValue().isEmpty()
                androidxDatabindingViewDataBindingSafeUnboxVmMemoGetValueIsEmpty64 = (androidxDatabindingViewDataBindingSafeUnboxVmMemoGetValue != null) ? androidxDatabindingViewDataBindingSafeUnboxVmMemoGetValue.isEmpty() : false;

            // isEmpty is false both for real text and for null. A false result therefore sets
            // 0x2000, which later triggers the separate null check.
            if ((dirtyFlags & 0x62L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxVmMemoGetValueIsEmpty64) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Date and amount and type are only shown as text, so their blocks just fetch the value. A
        // null value clears the text view.
        if ((dirtyFlags & 0x64L) != 0) {



                if (vm != null) {
                    // read vm.dateAndAmount
                    VmDateAndAmount = vm.getDateAndAmount();
                }
                // Slot 2 holds the date-and-amount observer.
                updateLiveDataRegistration(2, VmDateAndAmount);


                if (VmDateAndAmount != null) {
                    // read vm.dateAndAmount.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmDateAndAmountGetValue = VmDateAndAmount.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (vm != null) {
                    // read vm.type
                    VmType = vm.getType();
                }
                // Slot 3 holds the type observer.
                updateLiveDataRegistration(3, VmType);


                if (VmType != null) {
                    // read vm.type.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmTypeGetValue = VmType.getValue();
                }
        }
        // 0x70 is the emoji bit plus the vm and invalidation bits. The emoji follows the same
        // non-empty rule as the title, so "" or null hides it.
        if ((dirtyFlags & 0x70L) != 0) {



                if (vm != null) {
                    // read vm.emptyPhotoEmoji
                    VmEmptyPhotoEmoji = vm.getEmptyPhotoEmoji();
                }
                updateLiveDataRegistration(4, VmEmptyPhotoEmoji);


                if (VmEmptyPhotoEmoji != null) {
                    // read vm.emptyPhotoEmoji.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoEmojiGetValue = VmEmptyPhotoEmoji.getValue();
                }


                // read vm.emptyPhotoEmoji.getValue().length()
                androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoEmojiGetValueLength = (androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoEmojiGetValue != null) ? androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoEmojiGetValue.length() : 0;

            if ((dirtyFlags & 0x70L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoEmojiGetValueLength > 0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read vm.emptyPhotoEmoji.getValue().length() > 0 ? View.VISIBLE : View.GONE
                vmEmptyPhotoEmojiVisibility = ((androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoEmojiGetValueLength) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Runs only when the memo was not empty, to tell null apart from real text.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read vm.memo.getValue() == null
                vmMemoGetValueIsEmptyOrNull = (androidxDatabindingViewDataBindingSafeUnboxVmMemoGetValue) == (null);
        }
        // Memo visibility: "" makes isEmpty true and so GONE. null makes isEmpty false and the
        // null check true, so also GONE. "Salad" makes both false and gives VISIBLE. Text made
        // only of spaces is neither empty nor null, so it stays VISIBLE.
        if ((dirtyFlags & 0x62L) != 0) {

                if (androidxDatabindingViewDataBindingSafeUnboxVmMemoGetValueIsEmpty64) {
                        vmMemoGetValueIsEmptyOrNull = true;
                }

            if ((dirtyFlags & 0x62L) != 0) {
                if (vmMemoGetValueIsEmptyOrNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read vm.memo.getValue() empty or null ? View.GONE : View.VISIBLE
                vmMemoVisibility = (vmMemoGetValueIsEmptyOrNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Views are written only after all values are computed, each under the same mask as its
        // read, so a change to one LiveData touches only its own views.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDateAndAmount, androidxDatabindingViewDataBindingSafeUnboxVmDateAndAmountGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmoji, androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoEmojiGetValue);
            // Visibility is written on every pass of this block, whichever state applies, so a
            // view hidden earlier reappears once the value is non-empty.
            this.textEmoji.setVisibility(vmEmptyPhotoEmojiVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMemo, androidxDatabindingViewDataBindingSafeUnboxVmMemoGetValue);
            this.textMemo.setVisibility(vmMemoVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both the title's text and its visibility come from the value read in the 0x61 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoTitleGetValue);
            this.textTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmEmptyPhotoTitleGetValueLengthVmEmptyPhotoTitleGetValueGetLengthVmEmptyPhotoTitleGetValueGetLengthVmEmptyPhotoTitleGetValueLengthVmEmptyPhotoTitleGetValueGetLengthVmEmptyPhotoTitleGetValueGetLengthViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Type text follows mask 0x68 only, so memo or emoji changes never rewrite it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textType, androidxDatabindingViewDataBindingSafeUnboxVmTypeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.emptyPhotoTitle
        flag 1 (0x2L): vm.memo
        flag 2 (0x4L): vm.dateAndAmount
        flag 3 (0x8L): vm.type
        flag 4 (0x10L): vm.emptyPhotoEmoji
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.memo.getValue() empty or null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): vm.memo.getValue() empty or null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): vm.emptyPhotoEmoji.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.emptyPhotoEmoji.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.emptyPhotoTitle.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.emptyPhotoTitle.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.memo.getValue().isEmpty()
        flag 14 (0x4000L): vm.memo.getValue().isEmpty()
    flag mapping end*/
}
