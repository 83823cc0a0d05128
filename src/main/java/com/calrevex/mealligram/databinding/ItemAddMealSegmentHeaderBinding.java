/*
 * Base type for the segment header layout with two buttons, built on the data binding machinery
 * rather than plain view binding. Each inflate or bind overload without a component argument
 * forwards to a deprecated overload, using DataBindingUtil's default component. Those overloads
 * call ViewDataBinding's static helpers with item_add_meal_segment_header. A concrete subclass
 * supplies the mapped buttons through the protected constructor.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class ItemAddMealSegmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonBookmark;

  @NonNull
  public final AppCompatButton buttonTodaysPhoto;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. Argument order
   * matters: the subclass supplies the button_bookmark view first and the button_todaysPhoto view
   * second.
   */
  protected ItemAddMealSegmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonBookmark, AppCompatButton buttonTodaysPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBookmark = buttonBookmark;
    this.buttonTodaysPhoto = buttonTodaysPhoto;
  }

  @NonNull
  public static ItemAddMealSegmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddMealSegmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates through the data binding layer and returns the binding for this
    // layout, cast to this type.
    return ViewDataBinding.<ItemAddMealSegmentHeaderBinding>inflateInternal(inflater, R.layout.item_add_meal_segment_header, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAddMealSegmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddMealSegmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddMealSegmentHeaderBinding>inflateInternal(inflater, R.layout.item_add_meal_segment_header, null, false, component);
  }

  public static ItemAddMealSegmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddMealSegmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this base type.
    return (ItemAddMealSegmentHeaderBinding)bind(component, view, R.layout.item_add_meal_segment_header);
  }
}
