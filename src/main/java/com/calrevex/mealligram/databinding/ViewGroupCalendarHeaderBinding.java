/*
 * Exposes the four child views of the view_group_calendar_header layout through a ViewDataBinding
 * base class, and the concrete subclass supplies the binding behaviour. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * ID. When no component is given, DataBindingUtil's default component is passed. The constructor
 * hands the binding component, root and local field count to ViewDataBinding before storing the
 * views.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class ViewGroupCalendarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnToday;

  @NonNull
  public final LinearLayout layoutDayOfWeek;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final AppCompatTextView textYearMonth;

  protected ViewGroupCalendarHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnToday, LinearLayout layoutDayOfWeek,
      FrameLayout layoutHeader, AppCompatTextView textYearMonth) {
    // _localFieldCount is the number of observable fields the superclass tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToday = btnToday;
    this.layoutDayOfWeek = layoutDayOfWeek;
    this.layoutHeader = layoutHeader;
    this.textYearMonth = textYearMonth;
  }

  @NonNull
  public static ViewGroupCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so all parented
    // inflation goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; root and attachToRoot are
    // handed on unchanged.
    return ViewDataBinding.<ViewGroupCalendarHeaderBinding>inflateInternal(inflater, R.layout.view_group_calendar_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGroupCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ViewGroupCalendarHeaderBinding>inflateInternal(inflater, R.layout.view_group_calendar_header, null, false, component);
  }

  public static ViewGroupCalendarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGroupCalendarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout ID through the superclass. The view must be the root of
    // a view_group_calendar_header layout for the cast to hold.
    return (ViewGroupCalendarHeaderBinding)bind(component, view, R.layout.view_group_calendar_header);
  }
}
