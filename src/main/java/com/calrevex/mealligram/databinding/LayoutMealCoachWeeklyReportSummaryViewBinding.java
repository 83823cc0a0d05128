/*
 * Binds the weekly report summary section, a ConstraintLayout root holding ten required children:
 * three text views, a LinearLayoutCompat, a plain View, four TagBarGraph graphs and a
 * MealCoachWeeklyReportScoreGraphView. The inflate overloads create the tree and delegate to bind.
 * bind looks up the children one at a time under the root and constructs the binding only after
 * all ten are found. Any absent child aborts the whole bind with a NullPointerException, so a
 * partly matching layout never yields a binding.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.TagBarGraph;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachWeeklyReportScoreGraphView;

public final class LayoutMealCoachWeeklyReportSummaryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView averageByTypes;

  @NonNull
  public final LinearLayoutCompat barGraphLayout;

  @NonNull
  public final AppCompatTextView dailyTrendTitle;

  /**
   * Typed as the custom score graph view class; the lookup in bind casts to this type, so the
   * layout must declare that class for this id.
   */
  @NonNull
  public final MealCoachWeeklyReportScoreGraphView dailyTrendView;

  @NonNull
  public final TagBarGraph exerciseGraph;

  /**
   * Typed as a bare View, so any view class with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TagBarGraph mealGraph;

  @NonNull
  public final TagBarGraph sleepGraph;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TagBarGraph waterGraph;

  private LayoutMealCoachWeeklyReportSummaryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView averageByTypes, @NonNull LinearLayoutCompat barGraphLayout,
      @NonNull AppCompatTextView dailyTrendTitle,
      @NonNull MealCoachWeeklyReportScoreGraphView dailyTrendView,
      @NonNull TagBarGraph exerciseGraph, @NonNull View line, @NonNull TagBarGraph mealGraph,
      @NonNull TagBarGraph sleepGraph, @NonNull AppCompatTextView title,
      @NonNull TagBarGraph waterGraph) {
    this.rootView = rootView;
    this.averageByTypes = averageByTypes;
    this.barGraphLayout = barGraphLayout;
    this.dailyTrendTitle = dailyTrendTitle;
    this.dailyTrendView = dailyTrendView;
    this.exerciseGraph = exerciseGraph;
    this.line = line;
    this.mealGraph = mealGraph;
    this.sleepGraph = sleepGraph;
    this.title = title;
    this.waterGraph = waterGraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's ConstraintLayout. The later addView does the
    // attaching, and throws a NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_meal_coach_weekly_report_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportSummaryViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order from average_by_types to water_graph, and id keeps the
    // one being searched. With line and title both absent, the exception names line.
    missingId: {
      id = R.id.average_by_types;
      AppCompatTextView averageByTypes = ViewBindings.findChildViewById(rootView, id);
      if (averageByTypes == null) {
        break missingId;
      }

      id = R.id.bar_graph_layout;
      LinearLayoutCompat barGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (barGraphLayout == null) {
        break missingId;
      }

      id = R.id.daily_trend_title;
      AppCompatTextView dailyTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyTrendTitle == null) {
        break missingId;
      }

      id = R.id.daily_trend_view;
      // Unlike the TagBarGraph lookups, this one needs the custom graph view class; a different
      // class with this id fails with a ClassCastException rather than the missing-view exception.
      MealCoachWeeklyReportScoreGraphView dailyTrendView = ViewBindings.findChildViewById(rootView, id);
      if (dailyTrendView == null) {
        break missingId;
      }

      id = R.id.exercise_graph;
      TagBarGraph exerciseGraph = ViewBindings.findChildViewById(rootView, id);
      if (exerciseGraph == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.meal_graph;
      TagBarGraph mealGraph = ViewBindings.findChildViewById(rootView, id);
      if (mealGraph == null) {
        break missingId;
      }

      id = R.id.sleep_graph;
      TagBarGraph sleepGraph = ViewBindings.findChildViewById(rootView, id);
      if (sleepGraph == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.water_graph;
      TagBarGraph waterGraph = ViewBindings.findChildViewById(rootView, id);
      if (waterGraph == null) {
        break missingId;
      }

      // All ten children are in hand here; the root cast requires a ConstraintLayout.
      return new LayoutMealCoachWeeklyReportSummaryViewBinding((ConstraintLayout) rootView,
          averageByTypes, barGraphLayout, dailyTrendTitle, dailyTrendView, exerciseGraph, line,
          mealGraph, sleepGraph, title, waterGraph);
    }
    // Built from the id left by the failing lookup, giving a message such as the prefix followed
    // by the resource name of sleep_graph.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
