/*
 * Declares the data-binding base for the number-picker bottom sheet layout, exposing its two
 * buttons, the root LinearLayout and the NumberPicker as final fields. Every inflate and bind
 * overload ends in a ViewDataBinding helper keyed by R.layout.fragment_number_picker_bottom_sheet.
 * The overloads without a component argument supply DataBindingUtil's default component.
 * Subclasses pass the views through the protected constructor, which forwards the component, root
 * and observed-field count to ViewDataBinding.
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

public abstract class FragmentNumberPickerBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final LinearLayout layoutMinuteBottomSheet;

  @NonNull
  public final NumberPicker numberPicker;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass in
   * this document passes 0.
   */
  protected FragmentNumberPickerBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnOk,
      LinearLayout layoutMinuteBottomSheet, NumberPicker numberPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutMinuteBottomSheet = layoutMinuteBottomSheet;
    this.numberPicker = numberPicker;
  }

  @NonNull
  public static FragmentNumberPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNumberPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<FragmentNumberPickerBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_number_picker_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNumberPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNumberPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root is inflated detached and without container layout
    // params.
    return ViewDataBinding.<FragmentNumberPickerBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_number_picker_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentNumberPickerBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNumberPickerBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic ViewDataBinding.bind returns the base type, hence the cast; the layout id
    // selects which binding is built.
    return (FragmentNumberPickerBottomSheetBinding)bind(component, view, R.layout.fragment_number_picker_bottom_sheet);
  }
}
