/*
 * Binds a GroupReactionViewModel to the reaction sheet views: its eight LiveData streams feed the
 * comment list, the normal and edit comment inputs, the send and edit buttons, a loading indicator
 * and a thread guide. Each stream has a local field id 0–7 and a dirty bit 1<<id; setVm adds bit
 * 0x100 and invalidateAll sets bit 0x200, and every group mask contains both. A LiveData change
 * reaches onFieldChange, which sets that stream's bit and asks for a rebind. executeBindings then
 * takes and clears the flags under the lock, rereads and re-observes only the dirty streams, and
 * finally writes the results to the views.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.mealligram.R;

public class FragmentGroupReactionBindingImpl extends FragmentGroupReactionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry no binding expression are located by id and stored in slots 10–15;
        // slots 0–9 are the views that carry expressions.
        sViewsWithIds.put(R.id.tab_wrap_view, 10);
        sViewsWithIds.put(R.id.emoji_tab, 11);
        sViewsWithIds.put(R.id.comment_tab, 12);
        sViewsWithIds.put(R.id.emoji_tab_bottom_line, 13);
        sViewsWithIds.put(R.id.comment_tab_bottom_line, 14);
        sViewsWithIds.put(R.id.emoji_layout, 15);
    }

    public FragmentGroupReactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, enough for slots 0–15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGroupReactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching cases 0–7 in onFieldChange. Each view
        // is taken from its fixed slot, for example the root ConstraintLayout from slot 0 and
        // btnEdit from slot 8.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags from the ten views in slots 0–9 once they have been matched to
        // their fields.
        this.btnEdit.setTag(null);
        this.btnSend.setTag(null);
        this.commentEditText.setTag(null);
        this.commentRecycler.setTag(null);
        this.commentWrapperView.setTag(null);
        this.editCommentEditText.setTag(null);
        this.editCommentWrapperView.setTag(null);
        this.layoutSheet.setTag(null);
        this.loadingIndicator.setTag(null);
        this.threadGuide.setTag(null);
        // Associates this binding with the root so that binding the same view again returns this
        // instance.
        setRootTag(root);
        // Forces a first full pass that fills every view even before a vm is set. In that case all
        // values are null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 lies in every group mask (0x301 through 0x380), so a single assignment
                // makes every stream reread.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id of vm
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.group.GroupReactionViewModel) variable);
        }
        else {
            // Any id other than 13 is rejected with false and leaves the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.group.GroupReactionViewModel Vm) {
        // Bit 0x100 is part of every group mask, so a new vm (or null) causes all eight LiveData
        // to be reread and re-registered. This moves the observers off the previous vm's streams.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, and
        // the bit it sets is 1<<localFieldId. For example, editCommentId is id 1, which gives bit
        // 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCommentData((androidx.lifecycle.LiveData<java.util.List<com.calrevex.mealligram.ui.group.adapter.GroupReactionType>>) object, fieldId);
            case 1 :
                return onChangeVmEditCommentId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCanWrite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsTrying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmComment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmParentComment((androidx.lifecycle.LiveData<com.calrevex.mealligram.ui.group.adapter.GroupReactionType.Comment>) object, fieldId);
            case 6 :
                return onChangeVmCanEdit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmEditComment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown id returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeVmCommentData(androidx.lifecycle.LiveData<java.util.List<com.calrevex.mealligram.ui.group.adapter.GroupReactionType>> VmCommentData, int fieldId) {
        // For a LiveData the change arrives with fieldId 0. Returning true makes the base class
        // schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditCommentId(androidx.lifecycle.LiveData<java.lang.String> VmEditCommentId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanWrite(androidx.lifecycle.LiveData<java.lang.Boolean> VmCanWrite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTrying(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsTrying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmComment(androidx.lifecycle.LiveData<java.lang.String> VmComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmParentComment(androidx.lifecycle.LiveData<com.calrevex.mealligram.ui.group.adapter.GroupReactionType.Comment> VmParentComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanEdit(androidx.lifecycle.LiveData<java.lang.Boolean> VmCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditComment(androidx.lifecycle.LiveData<java.lang.String> VmEditComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits. That change then gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so that every group in this pass uses the same vm.
        com.calrevex.mealligram.ui.group.GroupReactionViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<com.calrevex.mealligram.ui.group.adapter.GroupReactionType>> vmCommentData = null;
        java.util.List<com.calrevex.mealligram.ui.group.adapter.GroupReactionType> vmCommentDataValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEditCommentId = null;
        java.lang.String vmEditCommentIdValue = null;
        boolean vmEditCommentIdNotNull = false;
        boolean vmEditCommentIdNull = false;
        int editCommentWrapperViewVisibility = 0;
        int commentWrapperViewVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCanWrite = null;
        java.lang.Boolean vmCanWriteValue = null;
        boolean vmCanWriteBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsTrying = null;
        java.lang.Boolean vmIsTryingValue = null;
        boolean vmIsTryingBoolean = false;
        int vmIsTryingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmComment = null;
        java.lang.String vmCommentValue = null;
        androidx.lifecycle.LiveData<com.calrevex.mealligram.ui.group.adapter.GroupReactionType.Comment> vmParentComment = null;
        com.calrevex.mealligram.ui.group.adapter.GroupReactionType.Comment vmParentCommentValue = null;
        boolean vmParentCommentNull = false;
        int vmParentCommentNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCanEdit = null;
        java.lang.Boolean vmCanEditValue = null;
        boolean vmCanEditBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> vmEditComment = null;
        java.lang.String vmEditCommentValue = null;

        // 0x3ff covers bits 0–9, which are the eight streams, the vm and the full refresh. Higher
        // bits are only set on the local copy below.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the commentData bit 0x1 plus the vm and refresh bits. Each later group
            // follows the same pattern with its own stream bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.commentData
                        vmCommentData = vm.getCommentData();
                    }
                    // This runs even when vmCommentData is null, so a null vm drops the previous
                    // observer.
                    updateLiveDataRegistration(0, vmCommentData);


                    if (vmCommentData != null) {
                        // read vm.commentData.getValue()
                        vmCommentDataValue = vmCommentData.getValue();
                    }
            }
            // Edit mode is keyed on editCommentId alone. With value "c1", editCommentWrapperView
            // is VISIBLE and commentWrapperView is INVISIBLE; with null the two swap. INVISIBLE
            // keeps each wrapper's space in the layout.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.editCommentId
                        vmEditCommentId = vm.getEditCommentId();
                    }
                    updateLiveDataRegistration(1, vmEditCommentId);


                    if (vmEditCommentId != null) {
                        // read vm.editCommentId.getValue()
                        vmEditCommentIdValue = vmEditCommentId.getValue();
                    }


                    // read vm.editCommentId.getValue() != null
                    vmEditCommentIdNotNull = (vmEditCommentIdValue) != (null);
                    // read vm.editCommentId.getValue() == null
                    vmEditCommentIdNull = (vmEditCommentIdValue) == (null);
                // These branch bits, 0x1000 to 0x20000, go only into the local dirtyFlags and are
                // never written back to mDirtyFlags.
                if((dirtyFlags & 0x302L) != 0) {
                    if(vmEditCommentIdNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(vmEditCommentIdNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read vm.editCommentId.getValue() != null ? View.VISIBLE : View.INVISIBLE
                    editCommentWrapperViewVisibility = ((vmEditCommentIdNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read vm.editCommentId.getValue() == null ? View.VISIBLE : View.INVISIBLE
                    commentWrapperViewVisibility = ((vmEditCommentIdNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // safeUnbox turns a null Boolean into false, so btnSend stays disabled when there is
            // no vm or canWrite has no value.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.canWrite
                        vmCanWrite = vm.getCanWrite();
                    }
                    updateLiveDataRegistration(2, vmCanWrite);


                    if (vmCanWrite != null) {
                        // read vm.canWrite.getValue()
                        vmCanWriteValue = vmCanWrite.getValue();
                    }


                    // read safeUnbox(vm.canWrite.getValue())
                    vmCanWriteBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCanWriteValue);
            }
            // When isTrying is true the loadingIndicator is VISIBLE. When it is false or null the
            // indicator is INVISIBLE and keeps its space.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.isTrying
                        vmIsTrying = vm.isTrying();
                    }
                    updateLiveDataRegistration(3, vmIsTrying);


                    if (vmIsTrying != null) {
                        // read vm.isTrying.getValue()
                        vmIsTryingValue = vmIsTrying.getValue();
                    }


                    // read safeUnbox(vm.isTrying.getValue())
                    vmIsTryingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTryingValue);
                if((dirtyFlags & 0x308L) != 0) {
                    if(vmIsTryingBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read safeUnbox(vm.isTrying.getValue()) ? View.VISIBLE : View.INVISIBLE
                    vmIsTryingViewVISIBLEViewINVISIBLE = ((vmIsTryingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The text for the normal comment input. It stays null when there is no vm or no
            // value.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.comment
                        vmComment = vm.getComment();
                    }
                    updateLiveDataRegistration(4, vmComment);


                    if (vmComment != null) {
                        // read vm.comment.getValue()
                        vmCommentValue = vmComment.getValue();
                    }
            }
            // A null parentComment hides threadGuide with GONE, which frees its space. A non-null
            // value shows it.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.parentComment
                        vmParentComment = vm.getParentComment();
                    }
                    updateLiveDataRegistration(5, vmParentComment);


                    if (vmParentComment != null) {
                        // read vm.parentComment.getValue()
                        vmParentCommentValue = vmParentComment.getValue();
                    }


                    // read vm.parentComment.getValue() == null
                    vmParentCommentNull = (vmParentCommentValue) == (null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(vmParentCommentNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read vm.parentComment.getValue() == null ? View.GONE : View.VISIBLE
                    vmParentCommentNullViewGONEViewVISIBLE = ((vmParentCommentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // canEdit is unboxed like canWrite, so null leaves btnEdit disabled.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.canEdit
                        vmCanEdit = vm.getCanEdit();
                    }
                    updateLiveDataRegistration(6, vmCanEdit);


                    if (vmCanEdit != null) {
                        // read vm.canEdit.getValue()
                        vmCanEditValue = vmCanEdit.getValue();
                    }


                    // read safeUnbox(vm.canEdit.getValue())
                    vmCanEditBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCanEditValue);
            }
            // The text for the edit comment input. It is updated separately from the normal input.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.editComment
                        vmEditComment = vm.getEditComment();
                    }
                    updateLiveDataRegistration(7, vmEditComment);


                    if (vmEditComment != null) {
                        // read vm.editComment.getValue()
                        vmEditCommentValue = vmEditComment.getValue();
                    }
            }
        }

        // All view writes come after all reads. Each write is guarded by the same mask as its
        // read, so views whose inputs did not change are not touched.
        if ((dirtyFlags & 0x340L) != 0) {

            this.btnEdit.setEnabled(vmCanEditBoolean);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.btnSend.setEnabled(vmCanWriteBoolean);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // avoids resetting the cursor while the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEditText, vmCommentValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Receives both the list and the vm. The list is null when the vm or its commentData
            // is null.
            com.calrevex.mealligram.ui.group.adapter.GroupBindingAdapterKt.setGroupReaction(this.commentRecycler, vmCommentDataValue, vm);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Both wrappers are set from the same editCommentId value, so exactly one of them is
            // VISIBLE.
            this.commentWrapperView.setVisibility(commentWrapperViewVisibility);
            this.editCommentWrapperView.setVisibility(editCommentWrapperViewVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCommentEditText, vmEditCommentValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.loadingIndicator.setVisibility(vmIsTryingViewVISIBLEViewINVISIBLE);
        }
        // threadGuide is the only view here that uses GONE rather than INVISIBLE.
        if ((dirtyFlags & 0x320L) != 0) {

            this.threadGuide.setVisibility(vmParentCommentNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
