/*
 * Declares the data-binding base for the calendar header layout. Nine public final fields hold the
 * header's buttons, texts, animation view and containers, and a concrete subclass sets them once
 * through the protected constructor. Every static inflate and bind overload ends in
 * ViewDataBinding's internal inflate or bind with R.layout.view_calendar_header. The
 * non-deprecated overloads fill in DataBindingUtil's default component, while the deprecated ones
 * take a component from the caller.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calrevex.mealligram.R;

/**
 * A data binding class for the layout view_calendar_header.xml. The relevant XML is
 * inflated with {@code inflate} methods.
 */
public abstract class ViewCalendarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton collectionBtn;

  @NonNull
  public final LinearLayout layoutDayOfWeek;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * Typed as a LottieAnimationView rather than an image button like the normal purchase field, so
   * animation playback methods apply to it.
   */
  @NonNull
  public final LottieAnimationView mealCoachPurchaseDiscountBtn;

  @NonNull
  public final AppCompatImageButton mealCoachPurchaseNormalBtn;

  @NonNull
  public final AppCompatTextView qaText;

  @NonNull
  public final AppCompatTextView qaText2;

  @NonNull
  public final AppCompatTextView textYearMonth;

  @NonNull
  public final AppCompatImageButton themeBtn;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are stored as given, with no null checks despite the field annotations.
   */
  protected ViewCalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton collectionBtn, LinearLayout layoutDayOfWeek,
      ConstraintLayout layoutHeader, LottieAnimationView mealCoachPurchaseDiscountBtn,
      AppCompatImageButton mealCoachPurchaseNormalBtn, AppCompatTextView qaText,
      AppCompatTextView qaText2, AppCompatTextView textYearMonth, AppCompatImageButton themeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionBtn = collectionBtn;
    this.layoutDayOfWeek = layoutDayOfWeek;
    this.layoutHeader = layoutHeader;
    this.mealCoachPurchaseDiscountBtn = mealCoachPurchaseDiscountBtn;
    this.mealCoachPurchaseNormalBtn = mealCoachPurchaseNormalBtn;
    this.qaText = qaText;
    this.qaText2 = qaText2;
    this.textYearMonth = textYearMonth;
    this.themeBtn = themeBtn;
  }

  @NonNull
  public static ViewCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding created
    // for it, typed through the explicit type argument.
    return ViewDataBinding.<ViewCalendarHeaderBinding>inflateInternal(inflater, R.layout.view_calendar_header, parent, attachToParent, component);
  }

  @NonNull
  public static ViewCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same pattern as the parented overload: the default component is supplied and the work is
    // delegated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, matching the parent-less public overload.
    return ViewDataBinding.<ViewCalendarHeaderBinding>inflateInternal(inflater, R.layout.view_calendar_header, null, false, component);
  }

  @NonNull
  public static ViewCalendarHeaderBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the layout id to a concrete binding object for the view; the
    // cast narrows it to this type.
    return (ViewCalendarHeaderBinding)bind(component, view, R.layout.view_calendar_header);
  }
}
