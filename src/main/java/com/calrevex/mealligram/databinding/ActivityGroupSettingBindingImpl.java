/*
 * Wires the group-settings layout: a root ConstraintLayout, a LinearLayout at slot 1 into which
 * twelve switch, coach and menu sub-layouts are included, two more included views wrapped
 * separately, four titles and a progress bar. The static tables tell mapBindings where each view
 * lands in a 21-slot array. The constructor turns those slots into fields and registers the twelve
 * child bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * fan out to the same twelve children. A long dirty word holds one bit per child, 0x1 to 0x800,
 * set by the onChange handlers, plus 0x1000 for a full invalidation.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calrevex.mealligram.R;

public class ActivityGroupSettingBindingImpl extends ActivityGroupSettingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root, 1 the LinearLayout, 2 and 3 the header and invite views, 4 to
        // 15 the twelve includes, and 16 to 20 the titles and loading indicator.
        sIncludes = new IncludedLayouts(21);
        // The includes sit inside the view at slot 1. The three parallel arrays pair each layout
        // name with its slot and layout resource, so they must stay the same length and order. For
        // example, the third entry, item_group_coach_setting, goes to slot 6 and becomes
        // layoutCoach.
        sIncludes.setIncludes(1, 
            new String[] {"item_group_setting_switch", "item_group_setting_switch", "item_group_coach_setting", "item_group_setting_switch", "item_group_setting_switch", "item_group_setting_switch", "item_group_setting_menu", "item_group_setting_menu", "item_group_setting_menu", "item_group_setting_menu", "item_group_setting_menu", "item_group_setting_menu"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.item_group_setting_switch, R.layout.item_group_setting_switch,
                R.layout.item_group_coach_setting, R.layout.item_group_setting_switch,
                R.layout.item_group_setting_switch, R.layout.item_group_setting_switch,
                R.layout.item_group_setting_menu, R.layout.item_group_setting_menu,
                R.layout.item_group_setting_menu, R.layout.item_group_setting_menu,
                R.layout.item_group_setting_menu, R.layout.item_group_setting_menu});
        // These views are found by id. layout_header and layout_invite appear here rather than in
        // sIncludes, so they arrive as plain views and are wrapped by their own bind calls in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.layout_invite, 3);
        sViewsWithIds.put(R.id.coach_title, 16);
        sViewsWithIds.put(R.id.notification_title, 17);
        sViewsWithIds.put(R.id.setting_title, 18);
        sViewsWithIds.put(R.id.etc_title, 19);
        sViewsWithIds.put(R.id.loading_indicator, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The slot-1 LinearLayout hosting the twelve includes. It is kept as a field only so its tag
     * can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * One bit per contained binding, indexed by onFieldChange's local ids, plus 0x1000 for
     * invalidateAll. Starting at -1 makes a fresh instance report pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivityGroupSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 21 must equal the count given to IncludedLayouts and cover the highest
        // slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityGroupSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 12 local fields, one per binding registered below. Slots 2 and 3 are null-checked
        // and wrapped with bind, so a view missing there yields a null layoutHeader or
        // layoutInvite instead of a crash. Other indices must match the tables; for example, slot
        // 14 from sIncludes is layoutArchive and slot 19 from sViewsWithIds is etcTitle.
        super(bindingComponent, root, 12
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding) bindings[14]
                , (com.calrevex.mealligram.databinding.ItemGroupSettingSwitchBinding) bindings[4]
                , (com.calrevex.mealligram.databinding.ItemGroupCoachSettingBinding) bindings[6]
                , (com.calrevex.mealligram.databinding.ItemGroupSettingSwitchBinding) bindings[9]
                , (com.calrevex.mealligram.databinding.ItemGroupSettingSwitchBinding) bindings[7]
                , (bindings[2] != null) ? com.calrevex.mealligram.databinding.ViewAddHeaderBinding.bind((android.view.View) bindings[2]) : null
                , (com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding) bindings[10]
                , (bindings[3] != null) ? com.calrevex.mealligram.databinding.LayoutGroupMemberInviteBinding.bind((android.view.View) bindings[3]) : null
                , (com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding) bindings[15]
                , (com.calrevex.mealligram.databinding.ItemGroupSettingSwitchBinding) bindings[8]
                , (com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding) bindings[12]
                , (com.calrevex.mealligram.databinding.ItemGroupSettingSwitchBinding) bindings[5]
                , (com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding) bindings[13]
                , (com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding) bindings[11]
                , (android.widget.ProgressBar) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        );
        // Registers each included binding as a child of this one. layoutHeader and layoutInvite
        // are not registered, and the fan-out methods below also leave them out.
        setContainedBinding(this.layoutArchive);
        setContainedBinding(this.layoutBookmark);
        setContainedBinding(this.layoutCoach);
        setContainedBinding(this.layoutGroupChatNotification);
        setContainedBinding(this.layoutGroupNotification);
        setContainedBinding(this.layoutIntroduce);
        setContainedBinding(this.layoutLeftGroup);
        setContainedBinding(this.layoutLogNotification);
        setContainedBinding(this.layoutMoreInfo);
        setContainedBinding(this.layoutOpenGroup);
        setContainedBinding(this.layoutPasscode);
        setContainedBinding(this.layoutRule);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tags on the root and the slot-1 view. setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every child field is assigned, because invalidateAll dereferences all
        // twelve children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word with bit 12, which sits above the twelve per-child bits. Each
                // child is then invalidated, so its own bindings rerun as well.
                mDirtyFlags = 0x1000L;
        }
        layoutBookmark.invalidateAll();
        layoutOpenGroup.invalidateAll();
        layoutCoach.invalidateAll();
        layoutGroupNotification.invalidateAll();
        layoutLogNotification.invalidateAll();
        layoutGroupChatNotification.invalidateAll();
        layoutIntroduce.invalidateAll();
        layoutRule.invalidateAll();
        layoutMoreInfo.invalidateAll();
        layoutPasscode.invalidateAll();
        layoutArchive.invalidateAll();
        layoutLeftGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first. Otherwise the first child that reports pending
            // work returns true, so the result is true if any of the thirteen bindings has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBookmark.hasPendingBindings()) {
            return true;
        }
        if (layoutOpenGroup.hasPendingBindings()) {
            return true;
        }
        if (layoutCoach.hasPendingBindings()) {
            return true;
        }
        if (layoutGroupNotification.hasPendingBindings()) {
            return true;
        }
        if (layoutLogNotification.hasPendingBindings()) {
            return true;
        }
        if (layoutGroupChatNotification.hasPendingBindings()) {
            return true;
        }
        if (layoutIntroduce.hasPendingBindings()) {
            return true;
        }
        if (layoutRule.hasPendingBindings()) {
            return true;
        }
        if (layoutMoreInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutPasscode.hasPendingBindings()) {
            return true;
        }
        if (layoutArchive.hasPendingBindings()) {
            return true;
        }
        if (layoutLeftGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and returns true without storing the object. A caller therefore cannot
        // use the result to detect an unknown variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the twelve contained bindings so observations inside the included
        // layouts follow the same lifecycle. layoutHeader and layoutInvite are not passed the
        // owner here.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBookmark.setLifecycleOwner(lifecycleOwner);
        layoutOpenGroup.setLifecycleOwner(lifecycleOwner);
        layoutCoach.setLifecycleOwner(lifecycleOwner);
        layoutGroupNotification.setLifecycleOwner(lifecycleOwner);
        layoutLogNotification.setLifecycleOwner(lifecycleOwner);
        layoutGroupChatNotification.setLifecycleOwner(lifecycleOwner);
        layoutIntroduce.setLifecycleOwner(lifecycleOwner);
        layoutRule.setLifecycleOwner(lifecycleOwner);
        layoutMoreInfo.setLifecycleOwner(lifecycleOwner);
        layoutPasscode.setLifecycleOwner(lifecycleOwner);
        layoutArchive.setLifecycleOwner(lifecycleOwner);
        layoutLeftGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 11 name the twelve children in an order unlike the field order. Each
        // handler sets bit 1 << id; for example, id 4, the coach binding, sets 0x10. Ids outside 0
        // to 11 fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLeftGroup((com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPasscode((com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding) object, fieldId);
            case 2 :
                return onChangeLayoutOpenGroup((com.calrevex.mealligram.databinding.ItemGroupSettingSwitchBinding) object, fieldId);
            case 3 :
                return onChangeLayoutRule((com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding) object, fieldId);
            case 4 :
                return onChangeLayoutCoach((com.calrevex.mealligram.databinding.ItemGroupCoachSettingBinding) object, fieldId);
            case 5 :
                return onChangeLayoutIntroduce((com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding) object, fieldId);
            case 6 :
                return onChangeLayoutBookmark((com.calrevex.mealligram.databinding.ItemGroupSettingSwitchBinding) object, fieldId);
            case 7 :
                return onChangeLayoutGroupChatNotification((com.calrevex.mealligram.databinding.ItemGroupSettingSwitchBinding) object, fieldId);
            case 8 :
                return onChangeLayoutLogNotification((com.calrevex.mealligram.databinding.ItemGroupSettingSwitchBinding) object, fieldId);
            case 9 :
                return onChangeLayoutMoreInfo((com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding) object, fieldId);
            case 10 :
                return onChangeLayoutArchive((com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding) object, fieldId);
            case 11 :
                return onChangeLayoutGroupNotification((com.calrevex.mealligram.databinding.ItemGroupSettingSwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLeftGroup(com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding LayoutLeftGroup, int fieldId) {
        // Only a change reported with field id 0 counts. The bit is ORed under the lock so
        // concurrent marks are not lost, and true signals that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPasscode(com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding LayoutPasscode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOpenGroup(com.calrevex.mealligram.databinding.ItemGroupSettingSwitchBinding LayoutOpenGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRule(com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding LayoutRule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCoach(com.calrevex.mealligram.databinding.ItemGroupCoachSettingBinding LayoutCoach, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Coach is local id 4, hence 0x10.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutIntroduce(com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding LayoutIntroduce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBookmark(com.calrevex.mealligram.databinding.ItemGroupSettingSwitchBinding LayoutBookmark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGroupChatNotification(com.calrevex.mealligram.databinding.ItemGroupSettingSwitchBinding LayoutGroupChatNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLogNotification(com.calrevex.mealligram.databinding.ItemGroupSettingSwitchBinding LayoutLogNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMoreInfo(com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding LayoutMoreInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // MoreInfo is local id 9, so 1 << 9 = 0x200.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutArchive(com.calrevex.mealligram.databinding.ItemGroupSettingMenuBinding LayoutArchive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGroupNotification(com.calrevex.mealligram.databinding.ItemGroupSettingSwitchBinding LayoutGroupNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x800 = 1 << 11 is the highest child bit, one below invalidateAll's 0x1000,
                    // so the two never overlap.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the children run. A change reported during the loop
            // therefore sets a fresh bit and stays pending instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in this fixed order, the same order
        // invalidateAll uses, not the local id order.
        executeBindingsOn(layoutBookmark);
        executeBindingsOn(layoutOpenGroup);
        executeBindingsOn(layoutCoach);
        executeBindingsOn(layoutGroupNotification);
        executeBindingsOn(layoutLogNotification);
        executeBindingsOn(layoutGroupChatNotification);
        executeBindingsOn(layoutIntroduce);
        executeBindingsOn(layoutRule);
        executeBindingsOn(layoutMoreInfo);
        executeBindingsOn(layoutPasscode);
        executeBindingsOn(layoutArchive);
        executeBindingsOn(layoutLeftGroup);
    }
}
