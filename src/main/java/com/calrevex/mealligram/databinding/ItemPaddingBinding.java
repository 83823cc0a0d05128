/*
 * Declares the holder type for the item_padding data-binding layout, exposing its single View
 * child as view, while the ViewDataBinding base class manages binding state. Every inflate and
 * bind overload ends in a base-class call keyed by R.layout.item_padding. The non-deprecated
 * overloads supply DataBindingUtil's default component, and the concrete object returned comes
 * from the data-binding runtime for that layout.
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

public abstract class ItemPaddingBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  /**
   * _localFieldCount is passed to the base class; the subclass shown passes 0 because its layout
   * observes no fields.
   */
  protected ItemPaddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  @NonNull
  public static ItemPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_padding under parent, attaching it when attachToParent is
    // true, and returns its binding typed as this class.
    return ViewDataBinding.<ItemPaddingBinding>inflateInternal(inflater, R.layout.item_padding, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching.
    return ViewDataBinding.<ItemPaddingBinding>inflateInternal(inflater, R.layout.item_padding, null, false, component);
  }

  @NonNull
  public static ItemPaddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaddingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by layout ID; the cast assumes that view was
    // inflated from item_padding.
    return (ItemPaddingBinding)bind(component, view, R.layout.item_padding);
  }
}
