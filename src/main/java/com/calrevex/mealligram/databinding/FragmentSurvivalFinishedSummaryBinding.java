/*
 * Exposes the six views of fragment_survival_finished_summary as public final fields: two image
 * views, three text views and a LinearProgressIndicator. A subclass passes the views in through
 * the protected constructor, whose parameters run in alphabetical order of field name rather than
 * in layout order. The inflate overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated ones, which call ViewDataBinding.inflateInternal
 * with this layout id. bind works the same way through ViewDataBinding's static bind.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for fragment_survival_finished_summary; inflate and bind return the Impl that
 * the mapper registers for it.
 */
public abstract class FragmentSurvivalFinishedSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final AppCompatTextView days;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final LinearProgressIndicator progressBg;

  @NonNull
  public final AppCompatTextView survivalName;

  /**
   * _localFieldCount sizes the superclass's table of observed fields, and the subclass in this
   * package passes 0. The views are stored exactly as given.
   */
  protected FragmentSurvivalFinishedSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView background, AppCompatImageView badge,
      AppCompatTextView days, AppCompatTextView message, LinearProgressIndicator progressBg,
      AppCompatTextView survivalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.badge = badge;
    this.days = days;
    this.message = message;
    this.progressBg = progressBg;
    this.survivalName = survivalName;
  }

  @NonNull
  public static FragmentSurvivalFinishedSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalFinishedSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it. The explicit type
    // argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentSurvivalFinishedSummaryBinding>inflateInternal(inflater, R.layout.fragment_survival_finished_summary, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentSurvivalFinishedSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalFinishedSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back without a parent, so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentSurvivalFinishedSummaryBinding>inflateInternal(inflater, R.layout.fragment_survival_finished_summary, null, false,
        component);
  }

  public static FragmentSurvivalFinishedSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurvivalFinishedSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for a view that is already inflated, and the cast
    // assumes the view came from fragment_survival_finished_summary.
    return (FragmentSurvivalFinishedSummaryBinding)bind(component, view, R.layout.fragment_survival_finished_summary);
  }
}
