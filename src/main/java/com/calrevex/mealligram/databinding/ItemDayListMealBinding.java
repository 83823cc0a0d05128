/*
 * Gives typed public handles to the ten views of the item_day_list_meal row, and the static entry
 * points that produce a binding for that layout. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.item_day_list_meal. Overloads without a component
 * argument forward with DataBindingUtil.getDefaultComponent(). The protected constructor is
 * reached from the subclass with the views already located in the inflated tree, and it stores
 * them in final fields for callers to read.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for item_day_list_meal; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ItemDayListMealBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgMeal;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final AppCompatTextView textEmoji;

  @NonNull
  public final AppCompatTextView textMemo;

  @NonNull
  public final AppCompatTextView textScore;

  @NonNull
  public final AppCompatTextView textTimeAndAmount;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textType;

  @NonNull
  public final View viewScore;

  /**
   * Stores each view as passed, in parameter order. _localFieldCount tells the superclass how many
   * observable fields to track, and the subclass passes 0.
   */
  protected ItemDayListMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMeal, LinearLayout layoutText, RecyclerView recyclerTags,
      AppCompatTextView textEmoji, AppCompatTextView textMemo, AppCompatTextView textScore,
      AppCompatTextView textTimeAndAmount, AppCompatTextView textTitle, AppCompatTextView textType,
      View viewScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMeal = imgMeal;
    this.layoutText = layoutText;
    this.recyclerTags = recyclerTags;
    this.textEmoji = textEmoji;
    this.textMemo = textMemo;
    this.textScore = textScore;
    this.textTimeAndAmount = textTimeAndAmount;
    this.textTitle = textTitle;
    this.textType = textType;
    this.viewScore = viewScore;
  }

  @NonNull
  public static ItemDayListMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the default-component form of the four-argument inflate. The view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayListMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the result to this
    // type, so the cast relies on the mapper returning a subclass of this class.
    return ViewDataBinding.<ItemDayListMealBinding>inflateInternal(inflater, R.layout.item_day_list_meal, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemDayListMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayListMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ItemDayListMealBinding>inflateInternal(inflater, R.layout.item_day_list_meal, null, false,
        component);
  }

  public static ItemDayListMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayListMealBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_day_list_meal can be wrapped, because the lookup is keyed by
    // that layout id.
    return (ItemDayListMealBinding)bind(component, view, R.layout.item_day_list_meal);
  }
}
