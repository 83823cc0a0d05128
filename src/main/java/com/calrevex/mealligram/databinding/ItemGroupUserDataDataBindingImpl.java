/*
 * Fills the member data item binding from an inflated layout whose root is a LinearLayoutCompat.
 * mapBindings collects 42 slots: slot 0 is the root, slots 1 and 2 are placed from the views'
 * tags, and slots 3 to 41 come from the id table. The private constructor casts each slot to its
 * field type, wraps the six chip slots in nested LayoutCaptionTagTwoColorTextBinding objects,
 * clears the tags it consumed and schedules a first rebind. No variables or observable fields
 * exist, so the dirty flag only tracks whether that rebind is still pending.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGroupUserDataDataBindingImpl extends ItemGroupUserDataDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 3 because slot 0 is the root and slots 1 and 2, the body and sleep
        // layouts, are not looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrevex.mealligram.R.id.weight_chip, 3);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.muscle_chip, 4);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.fat_chip, 5);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.total_sleep_chip, 6);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.sleep_time_chip, 7);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.awake_time_chip, 8);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.member_icon, 9);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.nickname_layout, 10);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.leader_text, 11);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.nickname, 12);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.combo_tag, 13);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.status_message, 14);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.btn_alarm, 15);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.content_layout, 16);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.meal_exercise_view, 17);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.meal_view, 18);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.meals_title, 19);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.meals_count, 20);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.meals_scroll, 21);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.meal_items, 22);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.exercise_view, 23);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.exercise_title, 24);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.exercises_count, 25);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.exercise_scroll, 26);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.exercises_items, 27);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.progress_top_layout, 28);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.bar_graph_first_view, 29);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.bar_graph_second_view, 30);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.progress_bottom_layout, 31);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.bar_graph_third_view, 32);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.body_title, 33);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.body_no_records, 34);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.sleep_title, 35);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.sleep_no_records, 36);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.emoji_comment_view, 37);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.comment_icon, 38);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.comment_text, 39);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.error_text, 40);
        sViewsWithIds.put(com.calrevex.mealligram.R.id.bottom_line, 41);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ItemGroupUserDataDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is one root slot plus the 41 views the base class stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array from the public constructor; each cast throws ClassCastException if the
     * layout declares a different class at that slot.
     */
    private ItemGroupUserDataDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order; for example,
        // weight_chip sits in slot 3 yet is the last argument.
        super(bindingComponent, root, 0
            , bindings[8] != null ? LayoutCaptionTagTwoColorTextBinding.bind((android.view.View) bindings[8]) : null
            , (com.calrevex.mealligram.ui.group.adapter.GroupUserDataProgressView) bindings[29]
            , (com.calrevex.mealligram.ui.group.adapter.GroupUserDataProgressView) bindings[30]
            , (com.calrevex.mealligram.ui.group.adapter.GroupUserDataProgressView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.view.View) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.HorizontalScrollView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , bindings[5] != null ? LayoutCaptionTagTwoColorTextBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (com.calrevex.mealligram.ui.common.ProfileView) bindings[9]
            , bindings[4] != null ? LayoutCaptionTagTwoColorTextBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , bindings[7] != null ? LayoutCaptionTagTwoColorTextBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , bindings[6] != null ? LayoutCaptionTagTwoColorTextBinding.bind((android.view.View) bindings[6]) : null
            , bindings[3] != null ? LayoutCaptionTagTwoColorTextBinding.bind((android.view.View) bindings[3]) : null
            );
        // Clears the tag that mapBindings used to place slot 1; bodyLayout was already assigned by
        // the base constructor, so it can be read here.
        this.bodyLayout.setTag(null);
        // rootLayout is this class's own field, so it can only be set after the super call
        // returns.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.sleepLayout.setTag(null);
        // Stores this binding as the root view's tag so DataBindingUtil.getBinding can retrieve it
        // later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces, rather than adds to, whatever flags were set; one bit is enough since
            // nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use, so a concurrent reset in
        // executeBindings is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success for any variableId; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
