/*
 * Binds the add-exercise screen's views to an AddExerciseViewModel held in mVm. The constructor
 * maps the inflated hierarchy into a 31-slot array, hands the views to the superclass and
 * schedules a first full bind. Nine LiveData values of the view model are observed; each change
 * reaches onFieldChange, which sets one bit in mDirtyFlags and returns true so the base class
 * requests a rebind. executeBindings takes and clears those bits under the lock, re-reads only the
 * LiveData whose bit, the vm bit 0x200 or the full-refresh bit 0x400 is set, and writes the values
 * into the views. A click on the emoji text is routed through _internalCallbackOnClick back to the
 * view model.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.mealligram.BR;

/**
 * Implements the callback Listener so the click listener built in the constructor can forward into
 * _internalCallbackOnClick with the source id it was given.
 */
public class ActivityAddExerciseBindingImpl extends ActivityAddExerciseBinding implements com.calrevex.mealligram.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is registered as an include here; the header view at slot 9 is bound
        // separately in the constructor through ViewAddHeaderBinding.bind.
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; these id-only views fill slots 9
        // through 30, while slots 0 to 8 hold the root and the views this binding writes to, whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_header, 9);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.btn_load_bookmark, 10);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.title_exercise_start_time, 11);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.wrapper_time, 12);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_exercise_start_time, 13);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.btn_time_minus_minutes, 14);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.btn_time_minus_hours, 15);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.text_minute, 16);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.exercise_more_log_toggle_btn, 17);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.label_exercise_type, 18);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.recycler_exercise_type, 19);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.label_exercise_part, 20);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.recycler_exercise_part, 21);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.label_exercise_intensity, 22);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.recycler_exercise_intensity, 23);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.intensity_helper_view, 24);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.end_line, 25);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.frame_save_bookmark, 26);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.tv_save_bookmark, 27);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.sw_bookmark, 28);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_emoji, 29);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.edit_emoji, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The one click listener, created in the constructor with source id 1 and attached to the
     * emoji text only on a full-refresh bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ActivityAddExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, one past the highest slot index 30 in sViewsWithIds, so a view
        // added at a new slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAddExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of locally observed fields, matching localFieldId 0 through 8 in
        // onFieldChange and the registration indexes in executeBindings. The header at slot 9 is
        // bound only when that view exists, otherwise null is passed.
        super(bindingComponent, root, 9
            , (com.calrevex.mealligram.ui.common.CTALargeButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.aghajari.emojiview.view.AXEmojiEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.calrevex.mealligram.ui.add.AddComponentDescriptionView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.aghajari.emojiview.view.AXEmojiPopupLayout) bindings[29]
            , bindings[9] != null ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // The views captured from slots 0 to 8 get their tags reset to null once they are held in
        // fields.
        this.btnSave.setTag(null);
        this.editContent.setTag(null);
        this.editExerciseTitle.setTag(null);
        this.layoutRoot.setTag(null);
        // Slot 0 is the root CoordinatorLayout, kept in this class because the superclass
        // constructor does not take it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proBadge.setTag(null);
        this.recyclerPhotos.setTag(null);
        this.textExerciseEmoji.setTag(null);
        this.textExerciseTime.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback28 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 1);
        // Runs last so the first bind sees every field and the listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with just 0x400; every section mask in executeBindings
                // contains it, so all views refresh, and it is the only bit that attaches the
                // emoji click listener.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet bound, counts as a pending
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is handled, the same id setVm reports through notifyPropertyChanged; any
        // other id changes nothing and returns false so the caller knows it was not applied.
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.add.exercise.AddExerciseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.add.exercise.AddExerciseViewModel Vm) {
        // The field is written before the bit is set so the next pass reads the new view model.
        // Bit 0x200 is in every section mask, so a new view model, or null, makes all nine
        // LiveData be re-read and re-registered.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 photo list, 1 premium,
        // 2 bookmark block, 3 content, 4 save enabled, 5 title placeholder, 6 title, 7 duration
        // text, 8 emoji. An unknown id sets no bit and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhotoList((androidx.lifecycle.LiveData<java.util.List<android.net.Uri>>) object, fieldId);
            case 1 :
                return onChangeVmHasPremium((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsBookmarkBlock((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsSaveEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmTitlePlaceholder((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDurationText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmEmoji((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhotoList(androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> VmPhotoList, int fieldId) {
        // A LiveData change arrives as BR._all; only then is a bit set and true returned. Example:
        // a new photo list sets 0x1, and since 0x1 & 0x603 is nonzero the photo section re-reads
        // and recyclerPhotos is rebound, while sections like 0x640 are skipped.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPremium(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasPremium, int fieldId) {
        // Bit 0x2 shares the 0x603 section with the photo list, so a premium change re-reads both
        // and passes both to setExercisePhoto again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBookmarkBlock(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsBookmarkBlock, int fieldId) {
        // Bit 0x4 drives only the proBadge visibility section.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.lifecycle.LiveData<java.lang.String> VmContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSaveEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSaveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitlePlaceholder(androidx.lifecycle.LiveData<java.lang.String> VmTitlePlaceholder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        // Bit 0x40 re-reads the title alone; the hint in editExerciseTitle is on its own bit 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDurationText(androidx.lifecycle.LiveData<java.lang.String> VmDurationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmoji(androidx.lifecycle.LiveData<java.lang.String> VmEmoji, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits in mDirtyFlags and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<android.net.Uri> vmPhotoListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> vmPhotoList = null;
        int vmIsBookmarkBlockViewVisibleViewGone = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasPremium = null;
        // mVm is read once so the whole pass works against a single view model even if setVm runs
        // meanwhile.
        com.calrevex.mealligram.ui.add.exercise.AddExerciseViewModel vm = mVm;
        boolean vmHasPremiumGetValue = false;
        boolean vmIsBookmarkBlockGetValue = false;
        java.lang.String vmContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsBookmarkBlock = null;
        java.lang.String vmTitlePlaceholderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmContent = null;
        java.lang.Boolean vmIsBookmarkBlockGetValue1 = null;
        java.lang.String vmDurationTextGetValue = null;
        boolean vmIsSaveEnabledGetValue = false;
        java.lang.Boolean vmIsSaveEnabledGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitlePlaceholder = null;
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmEmojiGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        java.lang.Boolean vmHasPremiumGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDurationText = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEmoji = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSaveEnabled = null;

        // 0x7ff covers bits 0 through 10: the nine LiveData bits, 0x200 and 0x400. With none set,
        // all reads are skipped and the locals keep their defaults.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x603L) != 0) {

                    // With a null vm the LiveData locals stay null, and registering null for a
                    // slot drops the observer of the earlier view model, so its changes stop
                    // reaching this binding.
                    if (vm != null) {
                        // read vm.photoList
                        vmPhotoList = vm.getPhotoList();
                        // read vm.hasPremium
                        vmHasPremium = vm.getHasPremium();
                    }
                    // Indexes 0 and 1 must stay in step with the onFieldChange cases and bits 0x1
                    // and 0x2.
                    updateLiveDataRegistration(0, vmPhotoList);
                    updateLiveDataRegistration(1, vmHasPremium);


                    if (vmPhotoList != null) {
                        // read vm.photoList.getValue()
                        vmPhotoListGetValue = vmPhotoList.getValue();
                    }
                    if (vmHasPremium != null) {
                        // read vm.hasPremium.getValue()
                        vmHasPremiumGetValue1 = vmHasPremium.getValue();
                    }

                    // read safeUnbox(vm.hasPremium.getValue())
                    vmHasPremiumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasPremiumGetValue1);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.isBookmarkBlock
                        vmIsBookmarkBlock = vm.isBookmarkBlock();
                    }
                    updateLiveDataRegistration(2, vmIsBookmarkBlock);


                    if (vmIsBookmarkBlock != null) {
                        // read vm.isBookmarkBlock.getValue()
                        vmIsBookmarkBlockGetValue1 = vmIsBookmarkBlock.getValue();
                    }

                    // read safeUnbox(vm.isBookmarkBlock.getValue())
                    vmIsBookmarkBlockGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBookmarkBlockGetValue1);
                // The chosen branch is recorded in the local copy of the flags: 0x1000 when the
                // block flag is true, 0x800 when false.
                if((dirtyFlags & 0x604L) != 0) {
                    if(vmIsBookmarkBlockGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read safeUnbox(vm.isBookmarkBlock.getValue()) ? View.VISIBLE : View.GONE
                vmIsBookmarkBlockViewVisibleViewGone = (vmIsBookmarkBlockGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                    updateLiveDataRegistration(3, vmContent);


                    if (vmContent != null) {
                        // read vm.content.getValue()
                        vmContentGetValue = vmContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.isSaveEnabled
                        vmIsSaveEnabled = vm.isSaveEnabled();
                    }
                    updateLiveDataRegistration(4, vmIsSaveEnabled);


                    if (vmIsSaveEnabled != null) {
                        // read vm.isSaveEnabled.getValue()
                        vmIsSaveEnabledGetValue1 = vmIsSaveEnabled.getValue();
                    }

                    // read safeUnbox(vm.isSaveEnabled.getValue())
                    vmIsSaveEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSaveEnabledGetValue1);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.titlePlaceholder
                        vmTitlePlaceholder = vm.getTitlePlaceholder();
                    }
                    updateLiveDataRegistration(5, vmTitlePlaceholder);


                    if (vmTitlePlaceholder != null) {
                        // read vm.titlePlaceholder.getValue()
                        vmTitlePlaceholderGetValue = vmTitlePlaceholder.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(6, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.durationText
                        vmDurationText = vm.getDurationText();
                    }
                    updateLiveDataRegistration(7, vmDurationText);


                    if (vmDurationText != null) {
                        // read vm.durationText.getValue()
                        vmDurationTextGetValue = vmDurationText.getValue();
                    }
            }
            // Mask 0x700 is the emoji bit 0x100 plus the vm and full-refresh bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.emoji
                        vmEmoji = vm.getEmoji();
                    }
                    updateLiveDataRegistration(8, vmEmoji);


                    if (vmEmoji != null) {
                        // read vm.emoji.getValue()
                        vmEmojiGetValue = vmEmoji.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {

            // The write steps reuse the read masks, so a view is touched only when its value was
            // re-read in this pass; others keep what they show.
            this.btnSave.setEnabled(vmIsSaveEnabledGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // TextViewBindingAdapter.setText leaves the text alone when it already matches, so
            // echoing a value typed into this field does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContent, vmContentGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.editExerciseTitle.setHint(vmTitlePlaceholderGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editExerciseTitle, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.proBadge.setVisibility(vmIsBookmarkBlockViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x603L) != 0) {

            // setExercisePhoto receives the view model itself along with the list and premium
            // flag; with no vm it gets null, null and false.
            com.calrevex.mealligram.ui.add.exercise.adapter.ExercisePhotoBindingAdapterKt.setExercisePhoto(this.recyclerPhotos, vm, vmPhotoListGetValue, vmHasPremiumGetValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Attached only on a full refresh, so a later setVm does not reattach it; the handler
            // reads mVm at click time instead.
            this.textExerciseEmoji.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExerciseEmoji, vmEmojiGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExerciseTime, vmDurationTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calrevex.mealligram.ui.add.exercise.AddExerciseViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click before any view model is set, or after it is set to null, does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.showEmojiPicker();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
