/*
 * Base type for item_select_check_box that gives callers its checkbox image, icon image and text
 * view as typed fields. The inflate and bind overloads all reach ViewDataBinding's static helpers
 * with this layout id. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The object the helpers return is a subclass that fills
 * these fields.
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

/**
 * Data-binding base for item_select_check_box; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ItemSelectCheckBoxBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from views the subclass located by id; checkbox and icon are
   * both image views and differ only in their ids.
   */
  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView textContent;

  /**
   * Arguments follow the order checkbox, icon, textContent, and the subclass must pass its mapped
   * views in that order.
   */
  protected ItemSelectCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkbox, AppCompatImageView icon, AppCompatTextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.icon = icon;
    this.textContent = textContent;
  }

  @NonNull
  public static ItemSelectCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSelectCheckBoxBinding>inflateInternal(inflater, R.layout.item_select_check_box, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view stays detached and has no parent layout parameters.
    return ViewDataBinding.<ItemSelectCheckBoxBinding>inflateInternal(inflater, R.layout.item_select_check_box, null, false,
        component);
  }

  public static ItemSelectCheckBoxBinding bind(@NonNull View view) {
    // The view must be the root of item_select_check_box.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ItemSelectCheckBoxBinding)bind(component, view, R.layout.item_select_check_box);
  }
}
