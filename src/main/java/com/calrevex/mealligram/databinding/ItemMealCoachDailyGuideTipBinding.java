/*
 * Declares the data-binding base for the daily guide tip item, which holds its single text view.
 * It offers static factories that all end in ViewDataBinding's inflateInternal or bind with the
 * tip layout id. Each overload without a component argument fills in DataBindingUtil's default
 * component and delegates to the deprecated overload that takes one. Subclasses build instances
 * through the protected constructor, which forwards the component, root and local field count to
 * ViewDataBinding.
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

public abstract class ItemMealCoachDailyGuideTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  protected ItemMealCoachDailyGuideTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemMealCoachDailyGuideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealCoachDailyGuideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly. The
    // layout id ties the factory to the tip layout whatever root or attach flag is given.
    return ViewDataBinding.<ItemMealCoachDailyGuideTipBinding>inflateInternal(inflater, R.layout.item_meal_coach_daily_guide_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealCoachDailyGuideTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealCoachDailyGuideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the caller must add
    // the returned root to a container.
    return ViewDataBinding.<ItemMealCoachDailyGuideTipBinding>inflateInternal(inflater, R.layout.item_meal_coach_daily_guide_tip, null, false, component);
  }

  @NonNull
  public static ItemMealCoachDailyGuideTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealCoachDailyGuideTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, hence the cast to this type.
    return (ItemMealCoachDailyGuideTipBinding)bind(component, view, R.layout.item_meal_coach_daily_guide_tip);
  }
}
