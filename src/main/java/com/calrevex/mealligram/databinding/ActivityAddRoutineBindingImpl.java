/*
 * Keeps the add-routine screen's duration field in two-way sync with an AddRoutineViewModel and
 * drives the included item_select binding alongside it. Construction maps the layout into a
 * seventeen-slot array, binds the nested item_select layout at slot 3 and calls invalidateAll to
 * schedule the first pass. Changes arrive as dirty bits, each set under the instance lock: setVm
 * sets 0x4, the duration LiveData observer sets 0x2 and the nested binding sets 0x1.
 * executeBindings takes and clears those bits, re-reads vm.duration when needed, writes it into
 * the edit text and then runs the nested binding. Edits flow back to vm.duration through a text
 * watcher.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrevex.mealligram.R;

public class ActivityAddRoutineBindingImpl extends ActivityAddRoutineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen matches the slot count passed to mapBindings; the include sits inside the view
        // at slot 1, and its binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"item_select"},
            new int[] {3},
            new int[] { com.calrevex.mealligram.R.layout.item_select});
        // Id-based slots run from 4 to 16; slots 0 to 3 are not looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.title_label, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.condition_label, 7);
        sViewsWithIds.put(R.id.condition, 8);
        sViewsWithIds.put(R.id.day_of_week_label, 9);
        sViewsWithIds.put(R.id.days_of_week, 10);
        sViewsWithIds.put(R.id.category_label, 11);
        sViewsWithIds.put(R.id.duration_label, 12);
        sViewsWithIds.put(R.id.duration_suffix, 13);
        sViewsWithIds.put(R.id.notice, 14);
        sViewsWithIds.put(R.id.button_container, 15);
        sViewsWithIds.put(R.id.button, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener durationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.duration
            java.lang.String textString = TextViewBindingAdapter.getTextString(duration);
            // Reading the field once into a local means the null check and the write use the same
            // instance.
            com.calrevex.mealligram.ui.plan.AddRoutineViewModel vm = mVm;

            // With no view model, or no duration LiveData, the edit is dropped rather than stored.
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmDuration = vm.getDuration();
                if (vmDuration != null) {
                    // setValue is a main-thread LiveData call, and text edits from the view arrive
                    // on that thread.
                    vmDuration.setValue(textString);
                }
            }
        }
    };

    public ActivityAddRoutineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indexes 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddRoutineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for category and 1 for vm.duration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.calrevex.mealligram.databinding.ItemSelectBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Registers category as a child of this binding, so the child's rebind requests are routed
        // through this one.
        setContainedBinding(this.category);
        this.duration.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is also the flag that installs the text watcher, so invalidateAll both
                // refreshes the text and re-attaches the listener.
                mDirtyFlags = 0x8L;
        }
        // The nested binding keeps its own dirty flags, so it is invalidated as well.
        category.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings runs
        // it.
        if (category.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 13 is the id passed to notifyPropertyChanged below for vm; other ids return false
            // and change nothing.
            if (13 == variableId) {
                setVm((com.calrevex.mealligram.ui.plan.AddRoutineViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.plan.AddRoutineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside the 0xe mask, so the next pass re-reads vm.duration from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that vm changed, before the rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding needs the same owner to observe its own LiveData.
        category.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateLiveDataRegistration and the field count
        // given to the parent; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((com.calrevex.mealligram.databinding.ItemSelectBinding) object, fieldId);
            case 1 :
                return onChangeVmDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(com.calrevex.mealligram.databinding.ItemSelectBinding CategoryBinding, int fieldId) {
        // fieldId 0 stands for a change to the whole object; other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0xe mask, so a change reported by category alone leads
                    // only to executeBindingsOn(category) on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDuration(androidx.lifecycle.MutableLiveData<java.lang.String> VmDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks vm.duration, so its current value is written into the edit text on the
                    // next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock keeps flags raised while the views update
            // for the following pass, instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDurationGetValue = null;
        com.calrevex.mealligram.ui.plan.AddRoutineViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDuration = null;

        // 0xe is 0x2 | 0x4 | 0x8, meaning a new duration value, a new vm or an invalidation; for
        // example, setVm alone gives 0x4, and 0x4 & 0xe is nonzero, so the duration is re-read.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.duration
                    vmDuration = vm.getDuration();
                }
                // Moves the observer to the current LiveData, or drops it when vmDuration is null,
                // so a replaced vm stops driving this view.
                updateLiveDataRegistration(1, vmDuration);

                if (vmDuration != null) {
                    // read vm.duration.getValue()
                    vmDurationGetValue = vmDuration.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Null is passed on when vm or its duration is missing; the library adapter skips the
            // write when the text is unchanged, so an edit echoed back from vm.duration does not
            // reset the field.
            TextViewBindingAdapter.setText(this.duration, vmDurationGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on an invalidation, which the constructor performs
            // once.
            TextViewBindingAdapter.setTextWatcher(this.duration, null, null, null, durationandroidTextAttrChanged);
        }
        // Runs the nested binding on every pass, whatever flags were set here.
        executeBindingsOn(category);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): vm.duration
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
