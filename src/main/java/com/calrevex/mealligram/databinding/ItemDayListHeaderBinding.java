/*
 * Abstract data-binding type for item_day_list_header, exposing three button text views and a
 * badge text view. Its protected constructor only stores views the concrete subclass has already
 * found. Each static inflate or bind overload forwards to inflateInternal or ViewDataBinding.bind
 * with this layout's id, supplying DataBindingUtil's default component when the caller passes
 * none.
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

/**
 * Data-binding base for item_day_list_header; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ItemDayListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBodyAndExercises;

  @NonNull
  public final AppCompatTextView btnMeals;

  @NonNull
  public final AppCompatTextView btnPlans;

  @NonNull
  public final AppCompatTextView notCompleteBadge;

  /**
   * Parameters follow alphabetical field order; the subclass passes each one from its own slot of
   * the bindings array.
   */
  protected ItemDayListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBodyAndExercises, AppCompatTextView btnMeals, AppCompatTextView btnPlans,
      AppCompatTextView notCompleteBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBodyAndExercises = btnBodyAndExercises;
    this.btnMeals = btnMeals;
    this.btnPlans = btnPlans;
    this.notCompleteBadge = notCompleteBadge;
  }

  @NonNull
  public static ItemDayListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload performs the inflation with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ItemDayListHeaderBinding>inflateInternal(inflater, R.layout.item_day_list_header, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemDayListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ItemDayListHeaderBinding>inflateInternal(inflater, R.layout.item_day_list_header, null, false,
        component);
  }

  public static ItemDayListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_day_list_header.
    return (ItemDayListHeaderBinding)bind(component, view, R.layout.item_day_list_header);
  }
}
