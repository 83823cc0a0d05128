/*
 * Declares the abstract data-binding type for the add-water bottom sheet: four view fields and
 * static factories that inflate or bind R.layout.fragment_add_water_bottom_sheet. Each factory
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete
 * binding the data binding library maps to that layout.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class FragmentAddWaterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final LinearLayout layoutMinuteBottomSheet;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final AppCompatButton rightBtn;

  protected FragmentAddWaterBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, LinearLayout layoutMinuteBottomSheet,
      NumberPicker picker, AppCompatButton rightBtn) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // tracks. The four views come from that subclass's constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.layoutMinuteBottomSheet = layoutMinuteBottomSheet;
    this.picker = picker;
    this.rightBtn = rightBtn;
  }

  @NonNull
  public static FragmentAddWaterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent, so every path
    // ends in the same two base-class calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddWaterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddWaterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_add_water_bottom_sheet,
      root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddWaterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddWaterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned binding's root detached from any parent.
    return ViewDataBinding.<FragmentAddWaterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_add_water_bottom_sheet,
      null, false, component);
  }

  public static FragmentAddWaterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddWaterBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id passed here. The cast holds
    // only for a view inflated from this layout.
    return (FragmentAddWaterBottomSheetBinding)bind(component, view, R.layout.fragment_add_water_bottom_sheet);
  }
}
