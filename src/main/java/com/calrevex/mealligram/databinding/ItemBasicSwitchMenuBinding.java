/*
 * Static entry points for the item_basic_switch_menu layout: four inflate overloads and two bind
 * overloads, each ending in ViewDataBinding with this layout's resource id. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), so the deprecated
 * component-taking forms do the actual work. The parentless inflate forms give inflateInternal a
 * null parent and false, so their result is never attached to anything.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for item_basic_switch_menu; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ItemBasicSwitchMenuBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the component, root and local field count go to ViewDataBinding
   * unchanged.
   */
  protected ItemBasicSwitchMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBasicSwitchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicSwitchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicSwitchMenuBinding>inflateInternal(inflater, R.layout.item_basic_switch_menu, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemBasicSwitchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicSwitchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemBasicSwitchMenuBinding>inflateInternal(inflater, R.layout.item_basic_switch_menu, null, false,
        component);
  }

  public static ItemBasicSwitchMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasicSwitchMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id extends this class.
    return (ItemBasicSwitchMenuBinding)bind(component, view, R.layout.item_basic_switch_menu);
  }
}
