/*
 * Exposes the six views of the water row and the static factories for item_day_list_water. The
 * views are two image views, an included placeholder wrapped in its own binding, a progress bar
 * and two texts. Each inflate and bind either takes an explicit component or forwards with
 * DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding calls keyed by the
 * layout id, whose result is cast to this type; that result comes from the subclass that calls the
 * protected constructor.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for item_day_list_water; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ItemDayListWaterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMinus;

  @NonNull
  public final AppCompatImageView btnPlus;

  /**
   * Holds the binding of the included placeholder layout, so its own views are read through it
   * rather than from this class.
   */
  @NonNull
  public final LayoutGroupUserEmptyBinding placeholder;

  @NonNull
  public final ProgressBar progressWater;

  @NonNull
  public final AppCompatTextView textIntakeMl;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views it is given. The subclass locates them and passes 0 as the observed-field
   * count.
   */
  protected ItemDayListWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMinus, AppCompatImageView btnPlus,
      LayoutGroupUserEmptyBinding placeholder, ProgressBar progressWater,
      AppCompatTextView textIntakeMl, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.placeholder = placeholder;
    this.progressWater = progressWater;
    this.textIntakeMl = textIntakeMl;
    this.title = title;
  }

  @NonNull
  public static ItemDayListWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and root receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayListWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the result to this type.
    return ViewDataBinding.<ItemDayListWaterBinding>inflateInternal(inflater, R.layout.item_day_list_water, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemDayListWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayListWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root's layout params are not taken from a parent.
    return ViewDataBinding.<ItemDayListWaterBinding>inflateInternal(inflater, R.layout.item_day_list_water, null, false,
        component);
  }

  public static ItemDayListWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayListWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_day_list_water, because the lookup is keyed by that
    // layout id.
    return (ItemDayListWaterBinding)bind(component, view, R.layout.item_day_list_water);
  }
}
