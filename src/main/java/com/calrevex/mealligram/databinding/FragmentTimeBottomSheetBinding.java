/*
 * Abstract data-binding holder for fragment_time_bottom_sheet. It exposes the hour and minute
 * pickers, the cancel and OK buttons, and a LinearLayout as public final fields. Each inflate
 * overload resolves to ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * to the static ViewDataBinding bind call. The object returned is therefore whichever subclass the
 * binding mapper builds for the layout. Overloads that omit a component supply
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Data-binding base for fragment_time_bottom_sheet; inflate and bind return the Impl that the
 * mapper registers for it.
 */
public abstract class FragmentTimeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * The subclass fills this field from slot 0 of its mapped views, so it is the layout's root, not
   * a nested view.
   */
  @NonNull
  public final LinearLayout layoutMinuteBottomSheet;

  /**
   * The hour and minute pickers are handed over as plain NumberPicker views. This class sets no
   * range, value or listener on them.
   */
  @NonNull
  public final NumberPicker pickerHour;

  @NonNull
  public final NumberPicker pickerMinute;

  protected FragmentTimeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnOk,
      LinearLayout layoutMinuteBottomSheet, NumberPicker pickerHour, NumberPicker pickerMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutMinuteBottomSheet = layoutMinuteBottomSheet;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
  }

  @NonNull
  public static FragmentTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component for the four-argument form. When attachToRoot
    // is false, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_time_bottom_sheet, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view wherever the sheet
    // needs it.
    return ViewDataBinding.<FragmentTimeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_time_bottom_sheet, null, false,
        component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentTimeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for the view under this layout id and narrows the result to
    // this type.
    return (FragmentTimeBottomSheetBinding)bind(component, view, R.layout.fragment_time_bottom_sheet);
  }
}
