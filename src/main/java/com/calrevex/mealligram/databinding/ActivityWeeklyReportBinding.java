/*
 * Declares the data-binding type for activity_weekly_report, exposing its close button and
 * ViewPager2 as final fields set once in the constructor. Each inflate and bind overload without a
 * component fills in DataBindingUtil's default component and calls the overload that takes one.
 * That overload does the work through ViewDataBinding's inflateInternal or its static bind, both
 * keyed on R.layout.activity_weekly_report.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for activity_weekly_report; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ActivityWeeklyReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected ActivityWeeklyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching, when asked, is left to inflateInternal, which receives root and attachToRoot
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeeklyReportBinding>inflateInternal(inflater, R.layout.activity_weekly_report, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityWeeklyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root the new hierarchy stays detached.
    return ViewDataBinding.<ActivityWeeklyReportBinding>inflateInternal(inflater, R.layout.activity_weekly_report, null, false,
        component);
  }

  public static ActivityWeeklyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeeklyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a general ViewDataBinding for this layout id, so the cast narrows it
    // to this type.
    return (ActivityWeeklyReportBinding)bind(component, view, R.layout.activity_weekly_report);
  }
}
