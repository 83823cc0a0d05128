/*
 * Abstract data-binding holder for item_basic_menu, exposing two image views (icon and arrow) and
 * two text views (name and right-hand text). Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload to the static
 * ViewDataBinding bind call. The returned object is thus the subclass the binding mapper builds.
 * Overloads that omit a component pass DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for item_basic_menu; inflate and bind return the Impl that the mapper registers
 * for it.
 */
public abstract class ItemBasicMenuBinding extends ViewDataBinding {
  /**
   * All four views are assigned once by the constructor and marked non-null.
   */
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView textName;

  /**
   * Views arrive positionally as arrow, icon, right text, name, so callers must pass them in
   * exactly this order.
   */
  protected ItemBasicMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrow, AppCompatImageView imgIcon, AppCompatTextView rightText,
      AppCompatTextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.rightText = rightText;
    this.textName = textName;
  }

  @NonNull
  public static ItemBasicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component. When attachToRoot is false, the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicMenuBinding>inflateInternal(inflater, R.layout.item_basic_menu, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemBasicMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller attaches the row.
    return ViewDataBinding.<ItemBasicMenuBinding>inflateInternal(inflater, R.layout.item_basic_menu, null, false,
        component);
  }

  /**
   * Binds an already inflated item_basic_menu view with the default component.
   */
  public static ItemBasicMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasicMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or built for this layout id to this type.
    return (ItemBasicMenuBinding)bind(component, view, R.layout.item_basic_menu);
  }
}
