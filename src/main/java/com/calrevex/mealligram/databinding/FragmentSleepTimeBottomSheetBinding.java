/*
 * Declares the data-binding base type for the sleep-time bottom sheet. It exposes a LinearLayout
 * container, three NumberPickers labelled date, hour and minute, and OK and cancel buttons. The
 * concrete subclass supplies the view references through the protected constructor. Every public
 * inflate and bind overload ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_sleep_time_bottom_sheet. If no component is given,
 * DataBindingUtil.getDefaultComponent() is passed.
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

public abstract class FragmentSleepTimeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final LinearLayout layoutMinuteBottomSheet;

  @NonNull
  public final NumberPicker pickerDate;

  @NonNull
  public final NumberPicker pickerHour;

  @NonNull
  public final NumberPicker pickerMinute;

  /**
   * Parameters arrive in a fixed order from the subclass. _localFieldCount is passed through
   * unchanged to ViewDataBinding.
   */
  protected FragmentSleepTimeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnOk,
      LinearLayout layoutMinuteBottomSheet, NumberPicker pickerDate, NumberPicker pickerHour,
      NumberPicker pickerMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutMinuteBottomSheet = layoutMinuteBottomSheet;
    this.pickerDate = pickerDate;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
  }

  @NonNull
  public static FragmentSleepTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, honouring attachToRoot, and returns the binding the
    // library creates for it.
    return ViewDataBinding.<FragmentSleepTimeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_sleep_time_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the inflated root has no layout params from a
    // container.
    return ViewDataBinding.<FragmentSleepTimeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_sleep_time_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentSleepTimeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepTimeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for the view. The result is then cast to this
    // abstract type.
    return (FragmentSleepTimeBottomSheetBinding)bind(component, view, R.layout.fragment_sleep_time_bottom_sheet);
  }
}
