/*
 * Base type for item_separator_8, a layout with no exposed child views, used only to inflate or
 * wrap that view through ViewDataBinding's static helpers. The overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or bind with
 * R.layout.item_separator_8.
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
 * Data-binding base for item_separator_8; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ItemSeparator8Binding extends ViewDataBinding {
  /**
   * No fields exist to assign; the observable field count goes straight to the superclass.
   */
  protected ItemSeparator8Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSeparator8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeparator8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_separator_8 and returns its binding, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemSeparator8Binding>inflateInternal(inflater, R.layout.item_separator_8, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemSeparator8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeparator8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemSeparator8Binding>inflateInternal(inflater, R.layout.item_separator_8, null, false,
        component);
  }

  public static ItemSeparator8Binding bind(@NonNull View view) {
    // view must be the root of item_separator_8.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeparator8Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind yields the binding for this root, cast to this type.
    return (ItemSeparator8Binding)bind(component, view, R.layout.item_separator_8);
  }
}
