/*
 * Abstract data-binding type for item_day_list_body, exposing twenty views as public final fields.
 * These are eleven MainBodyListItemView rows, two MainBodySleepDetailItemView rows, four plain
 * line or separator views, a memo text view, a photo RecyclerView, and the binding of an included
 * placeholder layout. The protected constructor only stores views that are already resolved, so
 * lookup and casting live in the concrete subclass. The static inflate and bind overloads route to
 * inflateInternal or ViewDataBinding.bind with this layout's id, using DataBindingUtil's default
 * component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView;
import com.calrevex.mealligram.ui.calendar.view.MainBodySleepDetailItemView;

/**
 * Data-binding base for item_day_list_body; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ItemDayListBodyBinding extends ViewDataBinding {
  @NonNull
  public final MainBodySleepDetailItemView awakeTimeView;

  @NonNull
  public final MainBodyListItemView bodyFatMassView;

  @NonNull
  public final MainBodyListItemView bodyLeanMassView;

  @NonNull
  public final MainBodyListItemView bodyWaterMassView;

  @NonNull
  public final MainBodyListItemView bodyWeightView;

  @NonNull
  public final MainBodyListItemView conditionView;

  @NonNull
  public final MainBodyListItemView fatMassPercentView;

  @NonNull
  public final MainBodyListItemView periodView;

  /**
   * Binding of the layout included under the placeholder id, wrapped by
   * LayoutGroupUserEmptyBinding instead of being exposed as a raw view.
   */
  @NonNull
  public final LayoutGroupUserEmptyBinding placeholder;

  @NonNull
  public final RecyclerView recyclerBodyPhotos;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final MainBodyListItemView skeletalMuscleMassView;

  @NonNull
  public final MainBodySleepDetailItemView sleepTimeView;

  @NonNull
  public final MainBodyListItemView sleepView;

  @NonNull
  public final AppCompatTextView textMemo;

  @NonNull
  public final MainBodyListItemView toiletCountView;

  @NonNull
  public final View topLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final MainBodyListItemView weightView;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass feeds each one
   * from its own slot of the bindings array, so adding a view means changing this signature and
   * that call together.
   */
  protected ItemDayListBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainBodySleepDetailItemView awakeTimeView, MainBodyListItemView bodyFatMassView,
      MainBodyListItemView bodyLeanMassView, MainBodyListItemView bodyWaterMassView,
      MainBodyListItemView bodyWeightView, MainBodyListItemView conditionView,
      MainBodyListItemView fatMassPercentView, MainBodyListItemView periodView,
      LayoutGroupUserEmptyBinding placeholder, RecyclerView recyclerBodyPhotos, View separator1,
      View separator2, MainBodyListItemView skeletalMuscleMassView,
      MainBodySleepDetailItemView sleepTimeView, MainBodyListItemView sleepView,
      AppCompatTextView textMemo, MainBodyListItemView toiletCountView, View topLine, View viewLine,
      MainBodyListItemView weightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awakeTimeView = awakeTimeView;
    this.bodyFatMassView = bodyFatMassView;
    this.bodyLeanMassView = bodyLeanMassView;
    this.bodyWaterMassView = bodyWaterMassView;
    this.bodyWeightView = bodyWeightView;
    this.conditionView = conditionView;
    this.fatMassPercentView = fatMassPercentView;
    this.periodView = periodView;
    this.placeholder = placeholder;
    this.recyclerBodyPhotos = recyclerBodyPhotos;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.skeletalMuscleMassView = skeletalMuscleMassView;
    this.sleepTimeView = sleepTimeView;
    this.sleepView = sleepView;
    this.textMemo = textMemo;
    this.toiletCountView = toiletCountView;
    this.topLine = topLine;
    this.viewLine = viewLine;
    this.weightView = weightView;
  }

  @NonNull
  public static ItemDayListBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayListBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; the library creates the
    // matching concrete binding and returns it as this type.
    return ViewDataBinding.<ItemDayListBodyBinding>inflateInternal(inflater, R.layout.item_day_list_body, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemDayListBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayListBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, with no parent to supply layout params.
    return ViewDataBinding.<ItemDayListBodyBinding>inflateInternal(inflater, R.layout.item_day_list_body, null, false,
        component);
  }

  public static ItemDayListBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayListBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_day_list_body.
    return (ItemDayListBodyBinding)bind(component, view, R.layout.item_day_list_body);
  }
}
