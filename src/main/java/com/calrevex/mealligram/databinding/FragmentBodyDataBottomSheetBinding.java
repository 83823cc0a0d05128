/*
 * Declares the data-binding class for the body-data bottom sheet, which holds two buttons, two
 * number pickers and a unit label. Its static inflate and bind overloads fill in the default
 * binding component when none is given. They route to the library's inflateInternal or bind with
 * this layout's id. The library builds the concrete subclass, which calls the protected
 * constructor with the views it found.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class FragmentBodyDataBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final NumberPicker pickerDecimal;

  @NonNull
  public final NumberPicker pickerInt;

  @NonNull
  public final TextView textUnit;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected FragmentBodyDataBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnOk,
      NumberPicker pickerDecimal, NumberPicker pickerInt, TextView textUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.pickerDecimal = pickerDecimal;
    this.pickerInt = pickerInt;
    this.textUnit = textUnit;
  }

  @NonNull
  public static FragmentBodyDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload equal to the deprecated one called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBodyDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBodyDataBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_body_data_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBodyDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBodyDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBodyDataBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_body_data_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentBodyDataBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBodyDataBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the cast assumes the view was
    // inflated from this same layout.
    return (FragmentBodyDataBottomSheetBinding)bind(component, view, R.layout.fragment_body_data_bottom_sheet);
  }
}
