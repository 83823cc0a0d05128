/*
 * Gives typed access to the views of the group password setting layout and to its
 * GroupSettingPasswordViewModel variable, and offers static ways to create it. The inflate and
 * bind overloads without a component argument pass DataBindingUtil's default component to the
 * overloads that take one. Those hand R.layout.activity_group_setting_password to ViewDataBinding.
 * ActivityGroupSettingPasswordBindingImpl supplies the views through the protected constructor and
 * implements setVm, which stores the view model in mVm for getVm to return.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.group.GroupSettingPasswordViewModel;

public abstract class ActivityGroupSettingPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnShowPassword;

  /**
   * Holds the binding of the included header layout, not a bare view, so the header's own views
   * are reached through it.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final SwitchCompat passwordSwitch;

  @NonNull
  public final TextView passwordTag;

  @NonNull
  public final TextView passwordTitle;

  /**
   * Stays null until setVm is called. It is marked bindable so that property-change listeners are
   * told, through the variable's id, when it changes.
   */
  @Bindable
  protected GroupSettingPasswordViewModel mVm;

  /**
   * The local field count tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 2.
   */
  protected ActivityGroupSettingPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnShowPassword, ViewAddHeaderBinding layoutHeader,
      ProgressBar loadingIndicator, SwitchCompat passwordSwitch, TextView passwordTag,
      TextView passwordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowPassword = btnShowPassword;
    this.layoutHeader = layoutHeader;
    this.loadingIndicator = loadingIndicator;
    this.passwordSwitch = passwordSwitch;
    this.passwordTag = passwordTag;
    this.passwordTitle = passwordTitle;
  }

  public abstract void setVm(@Nullable GroupSettingPasswordViewModel vm);

  @Nullable
  public GroupSettingPasswordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGroupSettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout under root, and attaches the result to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityGroupSettingPasswordBinding>inflateInternal(inflater, R.layout.activity_group_setting_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached, so the caller
    // has to place it in a view hierarchy or set it as content.
    return ViewDataBinding.<ActivityGroupSettingPasswordBinding>inflateInternal(inflater, R.layout.activity_group_setting_password, null, false, component);
  }

  public static ActivityGroupSettingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSettingPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityGroupSettingPasswordBinding)bind(component, view, R.layout.activity_group_setting_password);
  }
}
