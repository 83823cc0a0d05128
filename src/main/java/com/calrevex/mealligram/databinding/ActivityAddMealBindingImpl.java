/*
 * Binds the add-meal screen's views to an AddMealViewModel through the AndroidX data binding
 * library. The constructor maps the inflated layout into a 24-slot array, hands the typed views to
 * the parent class and calls invalidateAll so that the first pass reads everything. setVm and the
 * LiveData change callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the meal, photo and bookmark lists and passes them to three
 * RecyclerViews through binding adapters, showing or hiding the added-meal layout by meal count.
 * The included segment header binding is kept in step: invalidation, pending checks, lifecycle
 * owner and execution are forwarded to it.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.mealligram.ui.add.bookmark.BookmarkButton;

public class ActivityAddMealBindingImpl extends ActivityAddMealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total number of binding slots and must match the count passed to mapBindings
        // in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Slot 0 (the root) holds one include of item_add_meal_segment_header, and its binding is
        // placed in slot 6, which the constructor casts to ItemAddMealSegmentHeaderBinding.
        sIncludes.setIncludes(0, 
            new String[] {"item_add_meal_segment_header"},
            new int[] {6},
            new int[] {com.calrevex.mealligram.R.layout.item_add_meal_segment_header});
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 have no entry here
        // because they are found through layout tags, and those are the views whose tags the
        // constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_header, 5);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.addedMealTextView, 7);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.separator, 8);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_bookmark, 9);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.ll_empty_bookmark, 10);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.iv_empty_bookmark, 11);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.btn_add_bookmark, 12);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.bookmark_loading, 13);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_today_photo, 14);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.photosHeaderLayout, 15);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.sortDateButton, 16);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_empty, 17);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.layout_not_authorized, 18);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.btn_app_setup, 19);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.btn_add_with_text, 20);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.btn_add_with_camera, 21);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.btn_add_with_album, 22);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.btn_add_with_food, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 24-element array using the include and id tables
     * above, then the private constructor unpacks that array.
     */
    public ActivityAddMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches indices 0 to 3 in
        // onFieldChange. Slot 5 is wrapped in a ViewAddHeaderBinding only when that view was
        // found; otherwise null is passed.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (BookmarkButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , bindings[5] != null ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.calrevex.mealligram.databinding.ItemAddMealSegmentHeaderBinding) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            );
        // Views located by tag have their tags reset to null once they are mapped.
        this.addedMealLinearLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerBookmark.setTag(null);
        this.recyclerMeal.setTag(null);
        this.recyclerPhotos.setTag(null);
        // Registers the included header binding as a child of this one.
        setContainedBinding(this.segmentControl);
        // Associates this binding with the root view so that the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Forces a full first pass: the all-ones initial flags are replaced by 0x20, and every
        // block in executeBindings tests that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x3b, 0x31, 0x32, 0x38), so all
                // three lists are re-read. The header is invalidated separately on the next line.
                mDirtyFlags = 0x20L;
        }
        segmentControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that writers use. Work is pending if any local
        // bit is set or if the included header has its own pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (segmentControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 13 is recognised. Any other id leaves the state unchanged and returns
        // false, so callers can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        // 13 is the generated id of the "vm" variable
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.add.meal.AddMealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.add.meal.AddMealViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x38, so a new view model causes all three
            // LiveData lists to be re-read and re-registered. Passing null makes every list read
            // as null, which hides the added-meal layout and gives each adapter a null list.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property-change listeners of id 13 before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData in the included header is observed against the same
        // lifecycle.
        segmentControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration (0 meal list, 1 photo
        // list, 3 bookmark list) or to the included header (2). An unknown index returns false,
        // meaning nothing was invalidated.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMealList((androidx.lifecycle.LiveData<io.realm.RealmResults<com.calrevex.mealligram.data.model.Meal>>) object, fieldId);
            case 1 :
                return onChangeVmPhotoList((androidx.lifecycle.LiveData<java.util.List<com.calrevex.mealligram.data.model.LocalPhoto>>) object, fieldId);
            case 2 :
                return onChangeSegmentControl((com.calrevex.mealligram.databinding.ItemAddMealSegmentHeaderBinding) object, fieldId);
            case 3 :
                return onChangeVmBookmarkMealList((androidx.lifecycle.LiveData<io.realm.RealmResults<com.calrevex.mealligram.data.model.bookmark.BookmarkMeal>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMealList(androidx.lifecycle.LiveData<io.realm.RealmResults<com.calrevex.mealligram.data.model.Meal>> VmMealList, int fieldId) {
        // fieldId 0 means the observed object as a whole changed, and it sets 0x1 so that the meal
        // block runs again. Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhotoList(androidx.lifecycle.LiveData<java.util.List<com.calrevex.mealligram.data.model.LocalPhoto>> VmPhotoList, int fieldId) {
        // Same rule as the meal list, using bit 0x2, which drives the photo block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSegmentControl(com.calrevex.mealligram.databinding.ItemAddMealSegmentHeaderBinding SegmentControl, int fieldId) {
        // Sets 0x4. No block in executeBindings tests this bit, but the header's own bindings are
        // executed on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBookmarkMealList(androidx.lifecycle.LiveData<io.realm.RealmResults<com.calrevex.mealligram.data.model.bookmark.BookmarkMeal>> VmBookmarkMealList, int fieldId) {
        // Same rule as the meal list, using bit 0x8, which drives the bookmark block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.calrevex.mealligram.data.model.LocalPhoto> vmPhotoListGetValue = null;
        int vmMealListGetValueSizeInt0Int64InputInputVisibilityViewGONE = 0;
        com.calrevex.mealligram.ui.add.meal.AddMealViewModel vm = mVm;
        boolean vmMealListGetValueSizeInt0Int64InputInputVisibilityViewVISIBLEViewGONE = false;
        io.realm.RealmResults<com.calrevex.mealligram.data.model.Meal> vmMealListGetValue = null;
        io.realm.RealmResults<com.calrevex.mealligram.data.model.bookmark.BookmarkMeal> vmBookmarkMealListGetValue = null;
        int vmMealListGetValueSizeInt0Int640 = 0;
        androidx.lifecycle.LiveData<io.realm.RealmResults<com.calrevex.mealligram.data.model.bookmark.BookmarkMeal>> vmBookmarkMealList = null;
        androidx.lifecycle.LiveData<io.realm.RealmResults<com.calrevex.mealligram.data.model.Meal>> vmMealList = null;
        androidx.lifecycle.LiveData<java.util.List<com.calrevex.mealligram.data.model.LocalPhoto>> vmPhotoList = null;

        // 0x3b covers the meal, photo, bookmark, vm and invalidate-all bits; only the segment
        // header bit 0x4 is left out.
        if ((dirtyFlags & 0x3bL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        // read vm.mealList
                        vmMealList = (vm != null) ? vm.getMealList() : null;
                        // Re-registering index 0 moves observation to the current LiveData, or
                        // drops it when vm is null, so an old view model's list no longer triggers
                        // rebinds.
                        updateLiveDataRegistration(0, vmMealList);


                        if((dirtyFlags & 0x31L) != 0) {
                            // A null vm, a null LiveData or a null value all count as 0 items. For
                            // example, 3 meals gives 3 > 0 and VISIBLE; 0 meals or null gives
                            // GONE.
                            if(vmMealList != null) {
                                    // read vm.mealList.getValue()
                                    vmMealListGetValue = vmMealList.getValue();
                            }


                                // read vm.mealList.getValue().size()
                                vmMealListGetValueSizeInt0Int640 = ((vmMealListGetValue) != null) ? (vmMealListGetValue).size() : 0;


                                // read vm.mealList.getValue().size() > 0
                                vmMealListGetValueSizeInt0Int64InputInputVisibilityViewVISIBLEViewGONE = ((vmMealListGetValueSizeInt0Int640) > (0))? true : false;
                            // Records in the local copy of the flags which branch of the size
                            // check was taken, as bit 0x80 for true and 0x40 for false.
                            if((dirtyFlags & 0x31L) != 0) {
                                if(vmMealListGetValueSizeInt0Int64InputInputVisibilityViewVISIBLEViewGONE) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                            }


                                // read vm.mealList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                                vmMealListGetValueSizeInt0Int64InputInputVisibilityViewGONE = ((vmMealListGetValueSizeInt0Int64InputInputVisibilityViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // read vm.photoList
                        vmPhotoList = (vm != null) ? vm.getPhotoList() : null;
                        // Index 1 links photo list changes to onChangeVmPhotoList and bit 0x2.
                        updateLiveDataRegistration(1, vmPhotoList);


                        if((dirtyFlags & 0x32L) != 0) {
                            if(vmPhotoList != null) {
                                    // read vm.photoList.getValue()
                                    vmPhotoListGetValue = vmPhotoList.getValue();
                            }
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        // read vm.bookmarkMealList
                        vmBookmarkMealList = (vm != null) ? vm.getBookmarkMealList() : null;
                        // Index 3 links bookmark list changes to onChangeVmBookmarkMealList and
                        // bit 0x8.
                        updateLiveDataRegistration(3, vmBookmarkMealList);


                        if((dirtyFlags & 0x38L) != 0) {
                            if(vmBookmarkMealList != null) {
                                    // read vm.bookmarkMealList.getValue()
                                    vmBookmarkMealListGetValue = vmBookmarkMealList.getValue();
                            }
                        }
                }
        }
        // Visibility and the adapter call use values read in the same pass, so the layout's
        // visibility always agrees with the list the adapter receives.
        if ((dirtyFlags & 0x31L) != 0) {

            this.addedMealLinearLayout.setVisibility(vmMealListGetValueSizeInt0Int64InputInputVisibilityViewGONE);
            // The adapter receives vm as well as the list, and the list may be null.
            com.calrevex.mealligram.ui.add.meal.adapter.MealPhotoBindingAdapterKt.setMeal(this.recyclerMeal, vm, vmMealListGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Reached only when the bookmark bit, the vm bit or the invalidate-all bit is set. The
            // list passed may be null.
            com.calrevex.mealligram.ui.add.meal.adapter.MealPhotoBindingAdapterKt.setBookmarkMeal(this.recyclerBookmark, vm, vmBookmarkMealListGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Reached only when the photo bit, the vm bit or the invalidate-all bit is set. The
            // list passed may be null.
            com.calrevex.mealligram.ui.add.meal.adapter.MealPhotoBindingAdapterKt.setPhoto(this.recyclerPhotos, vm, vmPhotoListGetValue);
        }
        // The included header's bindings run last, on every pass, whichever bits were set.
        executeBindingsOn(segmentControl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mealList
        flag 1 (0x2L): vm.photoList
        flag 2 (0x4L): segmentControl
        flag 3 (0x8L): vm.bookmarkMealList
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): vm.mealList.getValue().size() > 0 is false
        flag 7 (0x80L): vm.mealList.getValue().size() > 0 is true
    flag mapping end*/
}
