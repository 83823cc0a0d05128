/*
 * Base type for item_separator, a layout with no exposed children, whose binding exists to inflate
 * or wrap the view through ViewDataBinding's static helpers. Overloads missing a component use
 * DataBindingUtil.getDefaultComponent(). All paths reach inflateInternal or bind with
 * R.layout.item_separator.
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
 * Data-binding base for item_separator; inflate and bind return the Impl that the mapper registers
 * for it.
 */
public abstract class ItemSeparatorBinding extends ViewDataBinding {
  /**
   * Nothing to assign; the observable field count passes through unchanged.
   */
  protected ItemSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_separator and returns its binding, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSeparatorBinding>inflateInternal(inflater, R.layout.item_separator, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Having no parent, the returned root is detached.
    return ViewDataBinding.<ItemSeparatorBinding>inflateInternal(inflater, R.layout.item_separator, null, false,
        component);
  }

  public static ItemSeparatorBinding bind(@NonNull View view) {
    // view must be the root of item_separator.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind produces the binding for this root, and the cast narrows it.
    return (ItemSeparatorBinding)bind(component, view, R.layout.item_separator);
  }
}
