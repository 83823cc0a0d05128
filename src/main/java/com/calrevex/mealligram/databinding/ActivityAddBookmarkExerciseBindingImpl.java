/*
 * Concrete binding for the bookmark-exercise screen. The constructor maps the layout into a
 * seven-slot array, passes the typed views up and forces a first bind. The vm's
 * bookmarkExerciseList LiveData is the only watched field. A list change, a new vm or
 * invalidateAll each sets a bit in mDirtyFlags under the object's lock. executeBindings then takes
 * those bits and hands the vm and the current RealmResults to the adapter function that fills the
 * RecyclerView.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.mealligram.BR;

public class ActivityAddBookmarkExerciseBindingImpl extends ActivityAddBookmarkExerciseBinding {

    /**
     * With no included layouts, the header at slot 3 is bound through ViewAddHeaderBinding.bind in
     * the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Ids cover slots 3 to 6. Slots 0 to 2 (the root, layoutRoot and the recycler) have no id
        // entry and get their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_header, 3);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.ll_empty_bookmark, 4);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.iv_empty_bookmark, 5);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.btn_add_bookmark, 6);
    }
    /**
     * Root ConstraintLayout from slot 0, kept only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * 7 is the slot array size, one more than the highest index, 6 (btn_add_bookmark).
     */
    public ActivityAddBookmarkExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of watched LiveData fields, matching onFieldChange case 0. The casts
     * follow the parent constructor's parameter order, so each slot index must line up with its
     * parameter.
     */
    private ActivityAddBookmarkExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.calrevex.mealligram.ui.add.bookmark.BookmarkButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , bindings[3] != null ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.layoutRoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerAddBookmarkExercise.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 2 alone is enough, because every test in executeBindings uses mask 0x7, which covers
     * all three flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only id 13, which setVm also passes to notifyPropertyChanged, is accepted; other ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.add.exercise.AddBookmarkExerciseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 1 so the next pass calls getBookmarkExerciseList on the new vm and moves the
     * registration to it. A null vm clears the registration instead.
     */
    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.add.exercise.AddBookmarkExerciseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registration: the RealmResults LiveData registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBookmarkExerciseList((androidx.lifecycle.LiveData<io.realm.RealmResults<com.calrevex.mealligram.data.model.BookmarkExercise>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets flag 0 and reports a change.
     */
    private boolean onChangeVmBookmarkExerciseList(androidx.lifecycle.LiveData<io.realm.RealmResults<com.calrevex.mealligram.data.model.BookmarkExercise>> VmBookmarkExerciseList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass leaves a
        // new bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.realm.RealmResults<com.calrevex.mealligram.data.model.BookmarkExercise> vmBookmarkExerciseListValue = null;
        androidx.lifecycle.LiveData<io.realm.RealmResults<com.calrevex.mealligram.data.model.BookmarkExercise>> vmBookmarkExerciseList = null;
        com.calrevex.mealligram.ui.add.exercise.AddBookmarkExerciseViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.bookmarkExerciseList
                        vmBookmarkExerciseList = vm.getBookmarkExerciseList();
                    }
                    // Passing null when vm is null releases the registration on the previous vm's
                    // list.
                    updateLiveDataRegistration(0, vmBookmarkExerciseList);


                    if (vmBookmarkExerciseList != null) {
                        // read vm.bookmarkExerciseList.getValue()
                        vmBookmarkExerciseListValue = vmBookmarkExerciseList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list value is null if the vm, its LiveData or its current value is null, and the
            // adapter function receives that null alongside the vm.
            com.calrevex.mealligram.ui.add.exercise.adapter.AddBookmarkExerciseBindingAdapterKt.setBookmarkExercise(this.recyclerAddBookmarkExercise, vm, vmBookmarkExerciseListValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.bookmarkExerciseList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
