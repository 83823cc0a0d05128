/*
 * Declares the data-binding class for item_group_setting_menu, with an icon and two texts as final
 * fields set once in the constructor. It is abstract: the static inflate and bind methods hand the
 * layout id to ViewDataBinding, which creates the concrete subclass. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take it explicitly.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class ItemGroupSettingMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view references
   * arrive already resolved from the subclass.
   */
  protected ItemGroupSettingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView rightText, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rightText = rightText;
    this.title = title;
  }

  @NonNull
  public static ItemGroupSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here. attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<ItemGroupSettingMenuBinding>inflateInternal(inflater, R.layout.item_group_setting_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root LayoutParams are not resolved against any container;
    // the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemGroupSettingMenuBinding>inflateInternal(inflater, R.layout.item_group_setting_menu, null, false, component);
  }

  public static ItemGroupSettingMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupSettingMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding class from the layout id, so the result can be cast to
    // this type.
    return (ItemGroupSettingMenuBinding)bind(component, view, R.layout.item_group_setting_menu);
  }
}
