/*
 * Binds the activity_make_plan views to a MakePlanViewModel, with two-way text for the title and
 * duration fields. mDirtyFlags is a bitmask: 0x1 marks a changed title LiveData, 0x2 a changed
 * duration LiveData, 0x4 a replaced model and 0x8 a full invalidation. setVm, onFieldChange and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, rereads the LiveData values, moves observers to the current objects and writes text into
 * the views. Typing into either field runs an InverseBindingListener that stores the new text in
 * the matching MutableLiveData, so data flows both ways through the same two LiveData objects.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.plan.MakePlanViewModel;

public class ActivityMakePlanBindingImpl extends ActivityMakePlanBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id its index in the 13-slot array that mapBindings fills, for
        // example header to 3 and button to 12; the constructor casts those indexes back to typed
        // views. Slots 0, 1 and 2 are not listed, yet the constructor reads them as the root,
        // title and duration.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.title_label, 4);
        sViewsWithIds.put(R.id.day_of_week_label, 5);
        sViewsWithIds.put(R.id.days_of_week, 6);
        sViewsWithIds.put(R.id.category_label, 7);
        sViewsWithIds.put(R.id.categories, 8);
        sViewsWithIds.put(R.id.duration_label, 9);
        sViewsWithIds.put(R.id.duration_suffix, 10);
        sViewsWithIds.put(R.id.button_container, 11);
        sViewsWithIds.put(R.id.button, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener durationandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the duration text changes after the watcher is installed on a full
        // invalidation.
        @Override
        public void onChange() {
            // text typed into the duration field goes back into vm.getDuration()
            String vmDurationGet = TextViewBindingAdapter.getTextString(duration);
            // vm
            MakePlanViewModel vm = mVm;
            // With no model set, or a model whose duration LiveData is null, the typed text is
            // dropped instead of stored anywhere.
            if (vm != null) {
                // vm.getDuration()
                MutableLiveData<String> vmDuration = vm.getDuration();
                if (vmDuration != null) {
                    // setValue notifies the observer registered at local id 1, which marks bit 0x2
                    // and schedules a rebind that passes the just-typed value back to setText.
                    vmDuration.setValue(vmDurationGet);
                }
            }
        }
    };
    private InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // text typed into the title field goes back into vm.getTitle()
            String vmTitleGet = TextViewBindingAdapter.getTextString(title);
            // vm
            MakePlanViewModel vm = mVm;
            // Same guard as for duration: without a model or a title LiveData the edit is not
            // kept.
            if (vm != null) {
                // vm.getTitle()
                MutableLiveData<String> vmTitle = vm.getTitle();
                if (vmTitle != null) {
                    vmTitle.setValue(vmTitleGet);
                }
            }
        }
    };
    //Stale event flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 13-entry array using the id table; the private
     * constructor then hands its typed entries to the base class.
     */
    public ActivityMakePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMakePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, local id 0 for title and 1 for
        // duration, matching onFieldChange. The array indexes must line up with the id table and
        // the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (AppCompatEditText) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (AppCompatEditText) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        // The root, title and duration are the slots missing from the id table; their tags are
        // cleared once they are mapped, and setRootTag then records this binding on the root.
        this.duration.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which satisfies all three masks in executeBindings, so the first pass
        // reads both values and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x8 alone already passes the 0xd, 0xe and 0xf
                // tests, so any other pending bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is also the id that setVm announces through notifyPropertyChanged. Any other id
        // leaves everything unchanged and returns false, so the caller can tell the variable was
        // not taken.
        if (13 == variableId) {
            setVm((MakePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MakePlanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xe, so a new model rereads title and duration but
            // does not reinstall the watchers, which only 0x8 does.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration slots in executeBindings. Returning true
        // tells the base class to schedule a rebind; an unknown id returns false and nothing is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmDuration((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(MutableLiveData<String> VmTitle, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDuration(MutableLiveData<String> VmDuration, int fieldId) {
        // Same rule as for title, setting bit 0x2 so only the duration text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmTitleGet = null;
        String vmDurationGet = null;
        MakePlanViewModel vm = mVm;
        MutableLiveData<String> vmTitle = null;
        MutableLiveData<String> vmDuration = null;

        // 0xd is 0x1|0x4|0x8 for title and 0xe is 0x2|0x4|0x8 for duration. For example,
        // dirtyFlags 0x1 after a title change rereads only the title, and the duration text is
        // left as it is.
        if ((dirtyFlags & 0xfL) != 0) {
                if((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
                        // Runs even when vmTitle is null, so that an old model's LiveData stops
                        // being observed at slot 0 after the model is cleared or replaced.
                        updateLiveDataRegistration(0, vmTitle);

                        if (vmTitle != null) {
                            // read vm.getTitle()
                            vmTitleGet = vmTitle.getValue();
                        }
                }
                if((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            // read vm.duration
                            vmDuration = vm.getDuration();
                        }
                        // Moves slot 1 to the current duration LiveData, or clears it when there
                        // is none.
                        updateLiveDataRegistration(1, vmDuration);

                        if (vmDuration != null) {
                            // read vm.getDuration()
                            vmDurationGet = vmDuration.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no model, or no duration LiveData, this writes null; otherwise it writes the
            // LiveData's current value.
            TextViewBindingAdapter.setText(this.duration, vmDurationGet);
        }
        // Watchers go in only on a full invalidation, so they are attached on the first pass and
        // are not added again on each model change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.duration, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, durationandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.title, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Mirrors the duration step with the title value read under mask 0xd.
            TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
    }
}
