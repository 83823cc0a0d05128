/*
 * Declares the data-binding base type for the stats screen. It exposes the header, a period text,
 * four period buttons, three labels each paired with an underline view, a section divider, a
 * switch container, a scroll view and a ViewPager2. The concrete subclass passes every view
 * through the protected constructor. Each reference is then final and fixed for the binding's
 * lifetime. The public inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_stats. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The library decides which concrete subclass it
 * builds for the layout.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrevex.mealligram.R;

public abstract class FragmentStatsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bodyLabel;

  /**
   * bodyUnderline, exerciseUnderline and mealUnderline are plain View references. Code using them
   * can only rely on View methods, not on any widget type.
   */
  @NonNull
  public final View bodyUnderline;

  @NonNull
  public final AppCompatButton btnFourWeeks;

  @NonNull
  public final AppCompatButton btnNinetyDays;

  @NonNull
  public final AppCompatButton btnSevenDays;

  @NonNull
  public final AppCompatButton btnYear;

  @NonNull
  public final AppCompatTextView exerciseLabel;

  @NonNull
  public final View exerciseUnderline;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatTextView mealLabel;

  @NonNull
  public final View mealUnderline;

  @NonNull
  public final AppCompatTextView period;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final LinearLayout statsSwitch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass must pass the sixteen views in this parameter order. Two arguments of the same
   * type in swapped positions would still compile. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bodyLabel, View bodyUnderline, AppCompatButton btnFourWeeks,
      AppCompatButton btnNinetyDays, AppCompatButton btnSevenDays, AppCompatButton btnYear,
      AppCompatTextView exerciseLabel, View exerciseUnderline, TextView header,
      AppCompatTextView mealLabel, View mealUnderline, AppCompatTextView period,
      NestedScrollView scrollView, View sectionDivider, LinearLayout statsSwitch,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLabel = bodyLabel;
    this.bodyUnderline = bodyUnderline;
    this.btnFourWeeks = btnFourWeeks;
    this.btnNinetyDays = btnNinetyDays;
    this.btnSevenDays = btnSevenDays;
    this.btnYear = btnYear;
    this.exerciseLabel = exerciseLabel;
    this.exerciseUnderline = exerciseUnderline;
    this.header = header;
    this.mealLabel = mealLabel;
    this.mealUnderline = mealUnderline;
    this.period = period;
    this.scrollView = scrollView;
    this.sectionDivider = sectionDivider;
    this.statsSwitch = statsSwitch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_stats through the library. attachToRoot is left to the inflater,
    // so with a non-null root the view is added right away.
    return ViewDataBinding.<FragmentStatsBinding>inflateInternal(inflater, R.layout.fragment_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root is inflated without layout params from a container.
    return ViewDataBinding.<FragmentStatsBinding>inflateInternal(inflater, R.layout.fragment_stats, null, false, component);
  }

  @NonNull
  public static FragmentStatsBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding type for this view. The result is
    // cast to FragmentStatsBinding.
    return (FragmentStatsBinding)bind(component, view, R.layout.fragment_stats);
  }
}
