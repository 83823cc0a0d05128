/*
 * Data-binding counterpart for the item_select layout, exposing its one AppCompatTextView as a
 * field. The class is abstract, so instances come only from the static inflate and bind methods,
 * which delegate to ViewDataBinding and DataBindingUtil. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(); the deprecated overloads accept a component explicitly.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class ItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textContent;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field tracking with
   * it.
   */
  protected ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textContent = textContent;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_select and returns the binding type mapped to that
    // layout. Attaching follows attachToParent.
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, null, false, component);
  }

  public static ItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the view and layout id to the matching binding, and this method
    // casts the result to ItemSelectBinding.
    return (ItemSelectBinding)bind(component, view, R.layout.item_select);
  }
}
