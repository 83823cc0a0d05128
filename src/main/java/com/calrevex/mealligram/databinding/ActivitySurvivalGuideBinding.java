/*
 * Abstract data-binding base for activity_survival_guide that exposes ten views: two images, six
 * text views and two RecyclerViews. A subclass supplies them through the protected constructor.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated ones. Those hand R.layout.activity_survival_guide to ViewDataBinding's
 * inflateInternal or bind, which decide the concrete class returned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for activity_survival_guide; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ActivitySurvivalGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView difficulty;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView notices;

  @NonNull
  public final AppCompatTextView rulesSummary;

  @NonNull
  public final RecyclerView sections;

  @NonNull
  public final AppCompatTextView startDate;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The views arrive in alphabetical order of field name, not layout order. Because several
   * parameters share a type, passing two of them in the wrong order would still compile but swap
   * the views silently.
   */
  protected ActivitySurvivalGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatTextView difficulty, AppCompatTextView duration,
      AppCompatTextView endDate, AppCompatImageView image, RecyclerView notices,
      AppCompatTextView rulesSummary, RecyclerView sections, AppCompatTextView startDate,
      AppCompatTextView title) {
    // The superclass must be initialized first; the view fields are assigned afterwards, since
    // they are final and set only once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.difficulty = difficulty;
    this.duration = duration;
    this.endDate = endDate;
    this.image = image;
    this.notices = notices;
    this.rulesSummary = rulesSummary;
    this.sections = sections;
    this.startDate = startDate;
    this.title = title;
  }

  @NonNull
  public static ActivitySurvivalGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurvivalGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result come back as this type.
    return ViewDataBinding.<ActivitySurvivalGuideBinding>inflateInternal(inflater, R.layout.activity_survival_guide, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivitySurvivalGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the inflated view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurvivalGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySurvivalGuideBinding>inflateInternal(inflater, R.layout.activity_survival_guide, null, false,
        component);
  }

  public static ActivitySurvivalGuideBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurvivalGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id; the cast assumes it extends this
    // base.
    return (ActivitySurvivalGuideBinding)bind(component, view, R.layout.activity_survival_guide);
  }
}
