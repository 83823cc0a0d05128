/*
 * Holds references to an inflated layout's 22 id-tagged views and a GroupSendReactionViewModel,
 * without writing any value into those views. The public constructor has mapBindings collect the
 * root and the tagged views into an array whose slots follow sViewsWithIds. The private
 * constructor then casts each slot into the superclass fields. A single dirty-flag word drives
 * hasPendingBindings: invalidateAll sets it and executeBindings clears it.
 */
package com.calrevex.mealligram.databinding;

import com.calrevex.mealligram.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrevex.mealligram.ui.group.GroupSendReactionViewModel;

public class ActivityGroupSendReactionBindingImpl extends ActivityGroupSendReactionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // tagged views take slots 1 to 22 and the array needs 23 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.component_wrapper, 2);
        sViewsWithIds.put(R.id.ll_greate, 3);
        sViewsWithIds.put(R.id.tv_emoji_great, 4);
        sViewsWithIds.put(R.id.tv_great, 5);
        sViewsWithIds.put(R.id.ll_healthy, 6);
        sViewsWithIds.put(R.id.tv_emoji_healthy, 7);
        sViewsWithIds.put(R.id.tv_healthy, 8);
        sViewsWithIds.put(R.id.ll_workout, 9);
        sViewsWithIds.put(R.id.tv_emoji_workout, 10);
        sViewsWithIds.put(R.id.tv_workout, 11);
        sViewsWithIds.put(R.id.ll_cheer, 12);
        sViewsWithIds.put(R.id.tv_emoji_cheer, 13);
        sViewsWithIds.put(R.id.tv_cheer, 14);
        sViewsWithIds.put(R.id.ll_comeback, 15);
        sViewsWithIds.put(R.id.tv_emoji_comeback, 16);
        sViewsWithIds.put(R.id.tv_comeback, 17);
        sViewsWithIds.put(R.id.ll_welcome, 18);
        sViewsWithIds.put(R.id.tv_emoji_welcome, 19);
        sViewsWithIds.put(R.id.tv_welcome, 20);
        sViewsWithIds.put(R.id.tv_to_send, 21);
        sViewsWithIds.put(R.id.btn_menu_close, 22);
    }

    /**
     * Starts with every bit set, so a new instance already counts as pending. invalidateAll then
     * narrows it to 0x2, and executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ActivityGroupSendReactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is the array length: the root at 0 plus slots 1 through 22 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityGroupSendReactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with sViewsWithIds. For example, R.id.btn_menu_close was
        // given slot 22, so bindings[22] is the first view argument. The local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
        // Clears the plain tag on the root ConstraintLayout from slot 0 before setRootTag records
        // this binding on the root view.
        parentLayout.setTag(null);
        // Set Root Tag
        setRootTag(root);
        // Invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by this single marker.
            // requestRebind then schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero word means executeBindings has not run since the last invalidation. The
            // read sits under the same monitor that invalidateAll and executeBindings use to write
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id 13 is accepted, and its object is cast to the view model. Any other id
        // leaves mVm unchanged and returns false. An object of the wrong type under id 13 throws
        // ClassCastException.
        if (13 == variableId) {
            setVm((GroupSendReactionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable GroupSendReactionViewModel Vm) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole rebind here. No view property is written and nothing
            // is read from mVm.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks this binding dirty.
        return false;
    }

}
