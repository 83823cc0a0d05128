/*
 * Abstract data-binding type for item_day_list_body_and_exercises_empty; it declares no view
 * fields, so callers mostly use its root and its binding lifecycle. Every inflate overload funnels
 * into inflateInternal for new trees, and every bind overload into ViewDataBinding.bind for
 * existing views. The overloads without a component fill in DataBindingUtil's default component.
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
 * Data-binding base for item_day_list_body_and_exercises_empty; inflate and bind return the Impl
 * that the mapper registers for it.
 */
public abstract class ItemDayListBodyAndExercisesEmptyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the subclass
   * passes 0.
   */
  protected ItemDayListBodyAndExercisesEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDayListBodyAndExercisesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayListBodyAndExercisesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root before the binding is returned.
    return ViewDataBinding.<ItemDayListBodyAndExercisesEmptyBinding>inflateInternal(inflater, R.layout.item_day_list_body_and_exercises_empty, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemDayListBodyAndExercisesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayListBodyAndExercisesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, with no parent to supply layout params.
    return ViewDataBinding.<ItemDayListBodyAndExercisesEmptyBinding>inflateInternal(inflater, R.layout.item_day_list_body_and_exercises_empty, null, false,
        component);
  }

  public static ItemDayListBodyAndExercisesEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayListBodyAndExercisesEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds. The cast therefore holds only for a
    // view inflated from this layout.
    return (ItemDayListBodyAndExercisesEmptyBinding)bind(component, view, R.layout.item_day_list_body_and_exercises_empty);
  }
}
