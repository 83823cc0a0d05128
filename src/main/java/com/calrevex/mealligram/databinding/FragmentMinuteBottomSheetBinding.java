/*
 * Declares the typed view fields of the minute-picker bottom sheet on top of ViewDataBinding and
 * leaves construction to a subclass. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one. Those pass this layout's id to ViewDataBinding's inflateInternal or bind and cast the
 * result to this type.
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

public abstract class FragmentMinuteBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final LinearLayout layoutMinuteBottomSheet;

  @NonNull
  public final NumberPicker pickerHour;

  @NonNull
  public final NumberPicker pickerMinute;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged; the five views must already
   * be resolved by the caller, since this constructor only stores them.
   */
  protected FragmentMinuteBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnOk, LinearLayout layoutMinuteBottomSheet,
      NumberPicker pickerHour, NumberPicker pickerMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutMinuteBottomSheet = layoutMinuteBottomSheet;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
  }

  @NonNull
  public static FragmentMinuteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinuteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties the returned object to fragment_minute_bottom_sheet; the type
    // argument only fixes the return type.
    return ViewDataBinding.<FragmentMinuteBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_minute_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinuteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinuteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentMinuteBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_minute_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentMinuteBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinuteBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout; bind receives the same
    // layout id so the lookup is keyed to it.
    return (FragmentMinuteBottomSheetBinding)bind(component, view, R.layout.fragment_minute_bottom_sheet);
  }
}
