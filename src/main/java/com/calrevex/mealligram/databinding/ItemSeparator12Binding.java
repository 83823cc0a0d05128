/*
 * Base type for item_separator_12, a layout with no exposed child views, so its role is to inflate
 * or wrap that view through ViewDataBinding's static helpers. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or bind with
 * R.layout.item_separator_12.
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
 * Data-binding base for item_separator_12; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ItemSeparator12Binding extends ViewDataBinding {
  /**
   * There are no fields to set; the observable field count is forwarded unchanged.
   */
  protected ItemSeparator12Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSeparator12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeparator12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSeparator12Binding>inflateInternal(inflater, R.layout.item_separator_12, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemSeparator12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeparator12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached.
    return ViewDataBinding.<ItemSeparator12Binding>inflateInternal(inflater, R.layout.item_separator_12, null, false,
        component);
  }

  public static ItemSeparator12Binding bind(@NonNull View view) {
    // view must be the root of item_separator_12.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeparator12Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this root, and the result is cast to this type.
    return (ItemSeparator12Binding)bind(component, view, R.layout.item_separator_12);
  }
}
