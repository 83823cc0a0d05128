/*
 * Declares the binding for the item_group_open_group_setting layout, exposing its switch, icon and
 * button as final fields set once in the constructor. The overloads without a component argument
 * add DataBindingUtil's default component and forward to the deprecated overloads. Those inflate
 * or bind the layout id through ViewDataBinding and cast the result to this type.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class ItemGroupOpenGroupSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat basicSwitch;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatButton switchBtn;

  /**
   * The view arguments arrive in the order basicSwitch, icon, switchBtn, and a subclass must pass
   * its mapped views in that order.
   */
  protected ItemGroupOpenGroupSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat basicSwitch, AppCompatImageView icon,
      AppCompatButton switchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicSwitch = basicSwitch;
    this.icon = icon;
    this.switchBtn = switchBtn;
  }

  @NonNull
  public static ItemGroupOpenGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupOpenGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupOpenGroupSettingBinding>inflateInternal(inflater, R.layout.item_group_open_group_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupOpenGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupOpenGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the result is a detached root.
    return ViewDataBinding.<ItemGroupOpenGroupSettingBinding>inflateInternal(inflater, R.layout.item_group_open_group_setting, null, false, component);
  }

  public static ItemGroupOpenGroupSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupOpenGroupSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used when the view already exists; the layout id passed along tells ViewDataBinding which
    // layout the view must come from.
    return (ItemGroupOpenGroupSettingBinding)bind(component, view, R.layout.item_group_open_group_setting);
  }
}
