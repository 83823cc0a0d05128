/*
 * Connects the add-meal detail screen's views to an AddMealDetailViewModel. Six LiveData values
 * from the view model drive the photo controls, the pro badge and the emoji background, and fill
 * the title, memo and emoji text. Three clicks are forwarded back to the view model. A change
 * notice or a setVm call sets a bit in mDirtyFlags and asks for a rebind; executeBindings then
 * takes and clears the bits under the lock, re-reads only the affected LiveData and writes only
 * the views that depend on them. Click handlers read mVm when the click happens, so they follow a
 * replaced view model.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.mealligram.R;

public class ActivityAddMealDetailBindingImpl extends ActivityAddMealDetailBinding implements com.calrevex.mealligram.generated.callback.OnClickListener.Listener {

    /**
     * Left null, so mapBindings gets no included-layout table; the constructor binds the five
     * included layouts itself from their root views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array mapBindings fills, covering slots 12 to 61; the
     * private constructor casts each slot to its view type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 12);
        sViewsWithIds.put(R.id.additional_drink_item_coach, 13);
        sViewsWithIds.put(R.id.additional_alcohol_item_coach, 14);
        sViewsWithIds.put(R.id.additional_drink_item_normal, 15);
        sViewsWithIds.put(R.id.additional_alcohol_item_normal, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.layout_top_view, 18);
        sViewsWithIds.put(R.id.meal_cards, 19);
        sViewsWithIds.put(R.id.required_layout, 20);
        sViewsWithIds.put(R.id.type_label, 21);
        sViewsWithIds.put(R.id.recycler_meal_type, 22);
        sViewsWithIds.put(R.id.meal_type_divider_type_bottom, 23);
        sViewsWithIds.put(R.id.recycler_snack_type, 24);
        sViewsWithIds.put(R.id.meal_type_divider_snack_type_bottom, 25);
        sViewsWithIds.put(R.id.meal_type_divider_additional_food_bottom, 26);
        sViewsWithIds.put(R.id.meal_coach_pills_warn, 27);
        sViewsWithIds.put(R.id.meal_type_divider_pills_warn_bottom, 28);
        sViewsWithIds.put(R.id.amount_label, 29);
        sViewsWithIds.put(R.id.recycler_meal_amount, 30);
        sViewsWithIds.put(R.id.meal_amount_description_view, 31);
        sViewsWithIds.put(R.id.score_label, 32);
        sViewsWithIds.put(R.id.recycler_meal_score, 33);
        sViewsWithIds.put(R.id.time_label, 34);
        sViewsWithIds.put(R.id.wrapper_time, 35);
        sViewsWithIds.put(R.id.text_time, 36);
        sViewsWithIds.put(R.id.btn_time_minus, 37);
        sViewsWithIds.put(R.id.btn_time_plus, 38);
        sViewsWithIds.put(R.id.line1, 39);
        sViewsWithIds.put(R.id.more_info_layout, 40);
        sViewsWithIds.put(R.id.more_info_title, 41);
        sViewsWithIds.put(R.id.content_label, 42);
        sViewsWithIds.put(R.id.additional_label, 43);
        sViewsWithIds.put(R.id.line2, 44);
        sViewsWithIds.put(R.id.nutrition_layout, 45);
        sViewsWithIds.put(R.id.remove_nutrition_btn, 46);
        sViewsWithIds.put(R.id.empty_nutrition_add_btn_layout, 47);
        sViewsWithIds.put(R.id.add_nutrition_directly, 48);
        sViewsWithIds.put(R.id.add_food_on_empty, 49);
        sViewsWithIds.put(R.id.nutrition_detail_view, 50);
        sViewsWithIds.put(R.id.added_food, 51);
        sViewsWithIds.put(R.id.add_more_food_btn, 52);
        sViewsWithIds.put(R.id.frame_save_bookmark, 53);
        sViewsWithIds.put(R.id.bookmark_line, 54);
        sViewsWithIds.put(R.id.tv_save_bookmark, 55);
        sViewsWithIds.put(R.id.sw_bookmark, 56);
        sViewsWithIds.put(R.id.btn_save, 57);
        sViewsWithIds.put(R.id.btn_edit_calculate_meal, 58);
        sViewsWithIds.put(R.id.btn_calculate_meal_score, 59);
        sViewsWithIds.put(R.id.layout_emoji, 60);
        sViewsWithIds.put(R.id.edit_emoji, 61);
    }
    /**
     * Each of these three click listeners wraps this binding with a source id of 1, 2 or 3;
     * _internalCallbackOnClick switches on that id to choose the view-model call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bits 0x1 to 0x20 stand for LiveData slots 0 to 5, 0x40 for a new view model and 0x80 for a
     * full refresh. It starts with every bit set, and the constructor's invalidateAll replaces
     * that with 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills an array of 62 slots, indices 0 to 61, so the highest index in
     * sViewsWithIds (61) still fits.
     */
    public ActivityAddMealDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    /**
     * The array holds each view, or null, at a fixed slot; the order of the casts below must match
     * the parameter order of the superclass constructor.
     */
    private ActivityAddMealDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable fields and matches LiveData slots 0 to 5. For
        // slots 12 to 16 an included binding is created only when the slot holds a view; otherwise
        // null is passed on.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[52]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[51]
                , (bindings[14] != null) ? com.calrevex.mealligram.databinding.LayoutAddMealAdditionalItemBinding.bind((android.view.View) bindings[14]) : null
                , (bindings[16] != null) ? com.calrevex.mealligram.databinding.LayoutAddMealAdditionalItemBinding.bind((android.view.View) bindings[16]) : null
                , (bindings[13] != null) ? com.calrevex.mealligram.databinding.LayoutAddMealAdditionalItemBinding.bind((android.view.View) bindings[13]) : null
                , (bindings[15] != null) ? com.calrevex.mealligram.databinding.LayoutAddMealAdditionalItemBinding.bind((android.view.View) bindings[15]) : null
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (android.view.View) bindings[54]
                , (androidx.appcompat.widget.AppCompatButton) bindings[59]
                , (androidx.appcompat.widget.AppCompatButton) bindings[58]
                , (androidx.appcompat.widget.AppCompatButton) bindings[57]
                , (androidx.appcompat.widget.AppCompatButton) bindings[37]
                , (androidx.appcompat.widget.AppCompatButton) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (com.aghajari.emojiview.view.AXEmojiEditText) bindings[61]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.widget.LinearLayout) bindings[47]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
                , (com.aghajari.emojiview.view.AXEmojiPopupLayout) bindings[60]
                , (bindings[12] != null) ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[12]) : null
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[44]
                , (com.calrevex.mealligram.ui.add.AddComponentDescriptionView) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (androidx.compose.ui.platform.ComposeView) bindings[50]
                , (android.widget.LinearLayout) bindings[45]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.core.widget.NestedScrollView) bindings[17]
                , (androidx.appcompat.widget.SwitchCompat) bindings[56]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (android.widget.TextView) bindings[55]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        );
        // These views were found through their tags during mapping; once they are held in fields,
        // the tags are reset to null.
        this.addImage.setTag(null);
        this.addTimestamp.setTag(null);
        this.additionalFoodLayoutCoach.setTag(null);
        this.additionalFoodLayoutNormal.setTag(null);
        this.deleteImage.setTag(null);
        this.editContent.setTag(null);
        this.editImage.setTag(null);
        this.editTitle.setTag(null);
        this.layoutRoot.setTag(null);
        this.proBadge.setTag(null);
        this.textEmoji.setTag(null);
        this.viewEmojiBackground.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 2);
        // All three listeners are built before invalidateAll runs, so the binding pass it
        // schedules has them ready to attach.
        mCallback1 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with only bit 0x80 set; every update mask below includes 0x80,
        // so that pass reads all six LiveData and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x80 alone already makes every section of
            // executeBindings run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change that arrived while a pass was running,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; it is the same id setVm passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.add.meal.AddMealDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.add.meal.AddMealDetailViewModel Vm) {
        // The field is written before the bit is set; the next pass reads mVm once into a local.
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of every LiveData mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new
            // view model re-reads all six values. The listeners are not re-attached, because that
            // needs 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateLiveDataRegistration was given in executeBindings: 0
        // hasPhoto, 1 emptyPhotoTitle, 2 isBookmarkBlock, 3 memo, 4 emptyPhotoEmoji, 5
        // addPhotoButtonIsVisible. An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasPhoto((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEmptyPhotoTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsBookmarkBlock((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmMemo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEmptyPhotoEmoji((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAddPhotoButtonIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasPhoto(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasPhoto, int fieldId) {
        // Only a fieldId of 0 marks the bit and returns true, which makes the base class schedule
        // a rebind. Any other fieldId changes nothing. The five handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyPhotoTitle(androidx.lifecycle.LiveData<java.lang.String> VmEmptyPhotoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBookmarkBlock(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsBookmarkBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMemo(androidx.lifecycle.LiveData<java.lang.String> VmMemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyPhotoEmoji(androidx.lifecycle.LiveData<java.lang.String> VmEmptyPhotoEmoji, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddPhotoButtonIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmAddPhotoButtonIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them inside one lock. A change that arrives during the pass
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmHasPhotoAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoGetValue = false;
        java.lang.Boolean vmHasPhotoGetValue = null;
        java.lang.String vmEmptyPhotoTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAddPhotoButtonIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMemo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsBookmarkBlockGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmIsBookmarkBlockGetValue = false;
        java.lang.Boolean vmIsBookmarkBlockGetValue = null;
        int vmIsBookmarkBlockViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasPhoto = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAddPhotoButtonIsVisibleGetValue = false;
        int deleteImageAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoViewGONEViewVISIBLE = 0;
        java.lang.String vmMemoGetValue = null;
        boolean vmEmptyPhotoEmojiGetValueLengthGreaterThan0 = false;
        int vmEmptyPhotoEmojiGetValueLengthInt0 = 0;
        java.lang.Boolean vmAddPhotoButtonIsVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEmptyPhotoTitle = null;
        // Read once, so every section below works against the same view model even if setVm runs
        // meanwhile.
        com.calrevex.mealligram.ui.add.meal.AddMealDetailViewModel vm = mVm;
        int vmAddPhotoButtonIsVisibleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmEmptyPhotoEmoji = null;
        java.lang.String vmEmptyPhotoEmojiGetValueJavaLangString0 = null;
        int textEmojiAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsBookmarkBlock = null;

        // True if any of the eight low bits is set. Each section below then tests its own slot bit
        // together with 0x40 and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {

                // For example, a hasPhoto change sets 0x1, and 0x1 & 0xc1 is nonzero. A memo
                // change sets 0x8, which skips this section.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (vm != null) {
                            // read vm.hasPhoto
                            vmHasPhoto = vm.getHasPhoto();
                        }
                        // Registers an observer on the current LiveData under slot 0. When vm is
                        // null, null is passed, which drops any observer left from an earlier view
                        // model.
                        updateLiveDataRegistration(0, vmHasPhoto);


                        // With no LiveData or a null value, safeUnbox yields false, so the photo
                        // controls become GONE.
                        if (vmHasPhoto != null) {
                            // read vm.hasPhoto.getValue()
                            vmHasPhotoGetValue = vmHasPhoto.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPhoto.getValue())
                        vmHasPhotoAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasPhotoGetValue);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(vmHasPhotoAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPhoto.getValue()) ? View.VISIBLE : View.GONE
                        deleteImageAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoViewGONEViewVISIBLE = (vmHasPhotoAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoGetValue) ? (View.VISIBLE) : (View.GONE);
                }

                // The title text is passed through as read; a null value is handed to setText
                // unchanged.
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (vm != null) {
                            // read vm.emptyPhotoTitle
                            vmEmptyPhotoTitle = vm.getEmptyPhotoTitle();
                        }
                        updateLiveDataRegistration(1, vmEmptyPhotoTitle);


                        if (vmEmptyPhotoTitle != null) {
                            // read vm.emptyPhotoTitle.getValue()
                            vmEmptyPhotoTitleGetValue = vmEmptyPhotoTitle.getValue();
                        }
                }

                // The pro badge follows isBookmarkBlock directly: true gives VISIBLE, while false
                // or null gives GONE.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (vm != null) {
                            // read vm.isBookmarkBlock
                            vmIsBookmarkBlock = vm.isBookmarkBlock();
                        }
                        updateLiveDataRegistration(2, vmIsBookmarkBlock);


                        if (vmIsBookmarkBlock != null) {
                            // read vm.isBookmarkBlock.getValue()
                            vmIsBookmarkBlockGetValue = vmIsBookmarkBlock.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isBookmarkBlock.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsBookmarkBlockGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmIsBookmarkBlockGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBookmarkBlockGetValue);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmIsBookmarkBlockGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmIsBookmarkBlockGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isBookmarkBlock.getValue()) ? View.VISIBLE : View.GONE
                        vmIsBookmarkBlockViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxVmIsBookmarkBlockGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmIsBookmarkBlockGetValue) ? (View.VISIBLE) : (View.GONE);
                }

                // The memo value reaches the content field only when slot 3, the view-model bit or
                // the full-refresh bit is set. Typing that changes nothing here leaves the field
                // untouched.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (vm != null) {
                            // read vm.memo
                            vmMemo = vm.getMemo();
                        }
                        updateLiveDataRegistration(3, vmMemo);


                        if (vmMemo != null) {
                            // read vm.memo.getValue()
                            vmMemoGetValue = vmMemo.getValue();
                        }
                }

                // The emoji text drives two views: the string goes to textEmoji, and its length
                // decides whether the background shows.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (vm != null) {
                            // read vm.emptyPhotoEmoji
                            vmEmptyPhotoEmoji = vm.getEmptyPhotoEmoji();
                        }
                        updateLiveDataRegistration(4, vmEmptyPhotoEmoji);


                        // A null value is counted as length 0, so a missing emoji is treated like
                        // an empty one.
                        if (vmEmptyPhotoEmoji != null) {
                            // read vm.emptyPhotoEmoji.getValue()
                            vmEmptyPhotoEmojiGetValueJavaLangString0 = vmEmptyPhotoEmoji.getValue();
                        }


                        // read vm.emptyPhotoEmoji.getValue().length()
                        vmEmptyPhotoEmojiGetValueLengthInt0 = ((vmEmptyPhotoEmojiGetValueJavaLangString0) != null) ? (vmEmptyPhotoEmojiGetValueJavaLangString0.length()) : (0);


                        // read vm.emptyPhotoEmoji.getValue().length() > 0
                        vmEmptyPhotoEmojiGetValueLengthGreaterThan0 = (vmEmptyPhotoEmojiGetValueLengthInt0) > (0);
                    // For example, a two-character string has length 2, which is greater than 0,
                    // so the background becomes GONE. An empty or null value gives length 0 and a
                    // VISIBLE background.
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(vmEmptyPhotoEmojiGetValueLengthGreaterThan0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read (vm.emptyPhotoEmoji.getValue().length() > 0) ? View.GONE : View.VISIBLE
                        textEmojiAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoViewGONEViewVISIBLE = ((vmEmptyPhotoEmojiGetValueLengthGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // addImage follows addPhotoButtonIsVisible on its own, separately from hasPhoto,
                // so both values can make the add button and the delete button visible at the same
                // time.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (vm != null) {
                            // read vm.addPhotoButtonIsVisible
                            vmAddPhotoButtonIsVisible = vm.getAddPhotoButtonIsVisible();
                        }
                        updateLiveDataRegistration(5, vmAddPhotoButtonIsVisible);


                        if (vmAddPhotoButtonIsVisible != null) {
                            // read vm.addPhotoButtonIsVisible.getValue()
                            vmAddPhotoButtonIsVisibleGetValue = vmAddPhotoButtonIsVisible.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.addPhotoButtonIsVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmAddPhotoButtonIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAddPhotoButtonIsVisibleGetValue);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmAddPhotoButtonIsVisibleGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.addPhotoButtonIsVisible.getValue()) ? View.VISIBLE : View.GONE
                        vmAddPhotoButtonIsVisibleViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxVmAddPhotoButtonIsVisibleGetValue) ? (View.VISIBLE) : (View.GONE);
                }
        }
        // Only a full refresh attaches the listeners, so after the constructor's pass they stay
        // attached across every later update.
        if ((dirtyFlags & 0x80L) != 0) {

            this.addImage.setOnClickListener(mCallback2);
            this.deleteImage.setOnClickListener(mCallback3);
            this.textEmoji.setOnClickListener(mCallback1);
        }
        // The view writes below use the same masks as the reads above. Each view is therefore set
        // only in a pass where its value was just computed.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.addImage.setVisibility(vmAddPhotoButtonIsVisibleViewGONEViewVISIBLE);
        }
        // The timestamp, delete and edit controls share one value, so they always appear or
        // disappear together.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.addTimestamp.setVisibility(deleteImageAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoViewGONEViewVISIBLE);
            this.deleteImage.setVisibility(deleteImageAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoViewGONEViewVISIBLE);
            this.editImage.setVisibility(deleteImageAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText is used here rather than a direct setText call; it
            // does not rewrite the field when the text already matches, which keeps the cursor in
            // place while the user edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContent, vmMemoGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTitle, vmEmptyPhotoTitleGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.proBadge.setVisibility(vmIsBookmarkBlockViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmoji, vmEmptyPhotoEmojiGetValueJavaLangString0);
            // This value comes from the emoji length rather than from hasPhoto, whatever the local
            // name says.
            this.viewEmojiBackground.setVisibility(textEmojiAndroidxDatabindingViewDataBindingSafeUnboxVmHasPhotoViewGONEViewVISIBLE);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor. When no view model is
     * set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.calrevex.mealligram.ui.add.meal.AddMealDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 is attached to textEmoji.
            case 1: {
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.showEmojiPicker();
                }
                break;
            }
            // Id 2 is attached to addImage; whether the dialog actually opens is decided inside
            // the view model.
            case 2: {
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.showImageSelectDialogIfPossible();
                }
                break;
            }
            // Id 3 is attached to deleteImage.
            case 3: {
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.removePhoto();
                }
                break;
            }
        }

    }
}
