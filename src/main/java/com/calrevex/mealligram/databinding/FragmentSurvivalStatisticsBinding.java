/*
 * Data-binding base type for the fragment_survival_statistics layout, exposing nine public
 * references. One of them, summary, is the nested binding of an included layout rather than a
 * view. Inflate overloads that take no component pass DataBindingUtil's default one, and all of
 * them reach ViewDataBinding.inflateInternal with this layout ID. The bind overloads reach
 * ViewDataBinding.bind in the same way. Which subclass instance comes back is decided by the
 * data-binding layout mapper, so the casts and return types here hold only while that mapper
 * assigns this layout to a subclass of this type.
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

public abstract class FragmentSurvivalStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView graph;

  @NonNull
  public final AppCompatTextView myPosition;

  @NonNull
  public final AppCompatImageView myPositionLegend;

  @NonNull
  public final AppCompatTextView overallSurvivors;

  @NonNull
  public final AppCompatTextView seeAll;

  /**
   * Unlike the other fields, this is a binding object and not a view. The included layout's views
   * are reached through it.
   */
  @NonNull
  public final LayoutSurvivalDashboardSummaryBinding summary;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final AppCompatTextView todayRateLabel;

  /**
   * Protected, so only subclasses construct it. _localFieldCount is handed to ViewDataBinding to
   * size its table of observed fields.
   */
  protected FragmentSurvivalStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView graph, AppCompatTextView myPosition,
      AppCompatImageView myPositionLegend, AppCompatTextView overallSurvivors,
      AppCompatTextView seeAll, LayoutSurvivalDashboardSummaryBinding summary,
      AppCompatTextView title, View titleDivider, AppCompatTextView todayRateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graph = graph;
    this.myPosition = myPosition;
    this.myPositionLegend = myPositionLegend;
    this.overallSurvivors = overallSurvivors;
    this.seeAll = seeAll;
    this.summary = summary;
    this.title = title;
    this.titleDivider = titleDivider;
    this.todayRateLabel = todayRateLabel;
  }

  @NonNull
  public static FragmentSurvivalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload names the same layout resource, so renaming the layout file means changing
    // each call.
    return ViewDataBinding.<FragmentSurvivalStatisticsBinding>inflateInternal(inflater, R.layout.fragment_survival_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurvivalStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form inflates detached. The root's layout_ attributes have no container to
    // apply to until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurvivalStatisticsBinding>inflateInternal(inflater, R.layout.fragment_survival_statistics, null, false, component);
  }

  @NonNull
  public static FragmentSurvivalStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurvivalStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view belongs to a layout that the mapper binds to a
    // different class.
    return (FragmentSurvivalStatisticsBinding)bind(component, view, R.layout.fragment_survival_statistics);
  }
}
