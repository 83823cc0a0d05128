/*
 * Binding base for the item_group_coach_setting layout, which exposes no child views as fields,
 * only the root held by the library. Its static inflate and bind methods all route through the
 * data binding library with this layout id. The library builds the concrete subclass.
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

public abstract class ItemGroupCoachSettingBinding extends ViewDataBinding {
  protected ItemGroupCoachSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the component, the root and the observable field count straight to the library base,
    // since there are no views to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGroupCoachSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCoachSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout id and builds the binding for it; root is attached to only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemGroupCoachSettingBinding>inflateInternal(inflater, R.layout.item_group_coach_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupCoachSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCoachSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root starts detached and without layout parameters from
    // a container.
    return ViewDataBinding.<ItemGroupCoachSettingBinding>inflateInternal(inflater, R.layout.item_group_coach_setting, null, false, component);
  }

  public static ItemGroupCoachSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCoachSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_group_coach_setting.
    return (ItemGroupCoachSettingBinding)bind(component, view, R.layout.item_group_coach_setting);
  }
}
