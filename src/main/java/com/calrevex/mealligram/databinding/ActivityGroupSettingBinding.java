/*
 * Declares typed references to the group-settings layout's titles, progress bar and included
 * sub-layout bindings. Static factories either inflate R.layout.activity_group_setting or attach
 * to an already inflated view of it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The non-deprecated overloads fill in DataBindingUtil's
 * default component. The constructor is protected, so a subclass such as
 * ActivityGroupSettingBindingImpl supplies every final field exactly once.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class ActivityGroupSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView coachTitle;

  @NonNull
  public final AppCompatTextView etcTitle;

  /**
   * Fields typed as Item…, ViewAddHeader… or Layout… bindings are child bindings for included
   * layouts, not views. Callers reach the inner views through these objects.
   */
  @NonNull
  public final ItemGroupSettingMenuBinding layoutArchive;

  @NonNull
  public final ItemGroupSettingSwitchBinding layoutBookmark;

  @NonNull
  public final ItemGroupCoachSettingBinding layoutCoach;

  @NonNull
  public final ItemGroupSettingSwitchBinding layoutGroupChatNotification;

  @NonNull
  public final ItemGroupSettingSwitchBinding layoutGroupNotification;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final ItemGroupSettingMenuBinding layoutIntroduce;

  @NonNull
  public final LayoutGroupMemberInviteBinding layoutInvite;

  @NonNull
  public final ItemGroupSettingMenuBinding layoutLeftGroup;

  @NonNull
  public final ItemGroupSettingSwitchBinding layoutLogNotification;

  @NonNull
  public final ItemGroupSettingMenuBinding layoutMoreInfo;

  @NonNull
  public final ItemGroupSettingSwitchBinding layoutOpenGroup;

  @NonNull
  public final ItemGroupSettingMenuBinding layoutPasscode;

  @NonNull
  public final ItemGroupSettingMenuBinding layoutRule;

  /**
   * The only plain widget besides the four AppCompatTextView titles.
   */
  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final AppCompatTextView settingTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields.
   * ActivityGroupSettingBindingImpl passes 12, one per contained switch, menu or coach binding.
   * The remaining arguments arrive in alphabetical order, which differs from the slot order used
   * by the subclass.
   */
  protected ActivityGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView coachTitle, AppCompatTextView etcTitle,
      ItemGroupSettingMenuBinding layoutArchive,
      ItemGroupSettingSwitchBinding layoutBookmark, ItemGroupCoachSettingBinding layoutCoach,
      ItemGroupSettingSwitchBinding layoutGroupChatNotification,
      ItemGroupSettingSwitchBinding layoutGroupNotification, ViewAddHeaderBinding layoutHeader,
      ItemGroupSettingMenuBinding layoutIntroduce, LayoutGroupMemberInviteBinding layoutInvite,
      ItemGroupSettingMenuBinding layoutLeftGroup,
      ItemGroupSettingSwitchBinding layoutLogNotification,
      ItemGroupSettingMenuBinding layoutMoreInfo, ItemGroupSettingSwitchBinding layoutOpenGroup,
      ItemGroupSettingMenuBinding layoutPasscode, ItemGroupSettingMenuBinding layoutRule,
      ProgressBar loadingIndicator, AppCompatTextView notificationTitle,
      AppCompatTextView settingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachTitle = coachTitle;
    this.etcTitle = etcTitle;
    this.layoutArchive = layoutArchive;
    this.layoutBookmark = layoutBookmark;
    this.layoutCoach = layoutCoach;
    this.layoutGroupChatNotification = layoutGroupChatNotification;
    this.layoutGroupNotification = layoutGroupNotification;
    this.layoutHeader = layoutHeader;
    this.layoutIntroduce = layoutIntroduce;
    this.layoutInvite = layoutInvite;
    this.layoutLeftGroup = layoutLeftGroup;
    this.layoutLogNotification = layoutLogNotification;
    this.layoutMoreInfo = layoutMoreInfo;
    this.layoutOpenGroup = layoutOpenGroup;
    this.layoutPasscode = layoutPasscode;
    this.layoutRule = layoutRule;
    this.loadingIndicator = loadingIndicator;
    this.notificationTitle = notificationTitle;
    this.settingTitle = settingTitle;
  }

  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent. With attachToParent true, the new root is added to
    // parent; otherwise parent only supplies layout parameters, per LayoutInflater's usual rules.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument only fixes the return type. The layout id decides which binding is
    // created.
    return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, R.layout.activity_group_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same lookup as the four-argument form, with null parent and no attach.
    return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, R.layout.activity_group_setting, null, false, component);
  }

  public static ActivityGroupSettingBinding bind(@NonNull View view) {
    // Binds to an existing view of this layout instead of inflating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_group_setting. Binding a view
    // from another layout would not yield this type.
    return (ActivityGroupSettingBinding)bind(component, view, R.layout.activity_group_setting);
  }
}
