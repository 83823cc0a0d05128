/*
 * Binds the date-picker bottom-sheet layout through the data-binding library rather than plain
 * view binding. Its fields are two buttons, a DatePicker and a container layout. Every inflate and
 * bind overload ends in a ViewDataBinding static helper, which receives this layout's resource id
 * and a binding component, defaulting to DataBindingUtil's default component. The overloads that
 * take a component explicitly are marked deprecated.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

/**
 * Abstract, so callers never construct it directly. Instances come from the static inflate and
 * bind methods, which go through ViewDataBinding.
 */
public abstract class FragmentDatePickerBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout layoutMinuteBottomSheet;

  /**
   * The component, root and local field count go straight to ViewDataBinding. This class only
   * stores the four views.
   */
  protected FragmentDatePickerBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnOk, DatePicker datePicker,
      LinearLayout layoutMinuteBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.datePicker = datePicker;
    this.layoutMinuteBottomSheet = layoutMinuteBottomSheet;
  }

  @NonNull
  public static FragmentDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the view-binding classes, this overload hands attachToParent to the library instead
    // of adding the root by hand.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under this resource id and returns the binding typed as
    // this class.
    return ViewDataBinding.<FragmentDatePickerBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_date_picker_bottom_sheet, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDatePickerBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_date_picker_bottom_sheet, null, false, component);
  }

  public static FragmentDatePickerBottomSheetBinding bind(@NonNull View view) {
    // The root is bound through the default component, so no component has to be passed in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatePickerBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding bind resolves the binding for this layout id. The result is cast
    // to this type.
    return (FragmentDatePickerBottomSheetBinding) bind(component, view, R.layout.fragment_date_picker_bottom_sheet);
  }
}
