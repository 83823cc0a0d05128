/*
 * Gives the calendar start-day bottom sheet typed fields for a sunday row, a monday row, a button
 * in each, and a cancel button. Each inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or the data-binding bind with
 * R.layout.fragment_calendar_start_day_bottom_sheet, which returns the concrete subclass. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class FragmentCalendarStartDayBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnMonday;

  @NonNull
  public final AppCompatButton btnSunday;

  @NonNull
  public final LinearLayout monday;

  @NonNull
  public final LinearLayout sunday;

  /**
   * The subclass finds the views and passes them in; _localFieldCount goes to ViewDataBinding as
   * the number of observed fields.
   */
  protected FragmentCalendarStartDayBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnMonday,
      AppCompatButton btnSunday, LinearLayout monday, LinearLayout sunday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnMonday = btnMonday;
    this.btnSunday = btnSunday;
    this.monday = monday;
    this.sunday = sunday;
  }

  @NonNull
  public static FragmentCalendarStartDayBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarStartDayBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCalendarStartDayBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_calendar_start_day_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarStartDayBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarStartDayBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached anywhere.
    return ViewDataBinding.<FragmentCalendarStartDayBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_calendar_start_day_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentCalendarStartDayBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarStartDayBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentCalendarStartDayBottomSheetBinding)bind(component, view, R.layout.fragment_calendar_start_day_bottom_sheet);
  }
}
