/*
 * Binds the weekly trend layout: a ConstraintLayout root with a LinearLayoutCompat, a title text
 * view and four MealCoachLevelGraph children named start, week1Graph, week2Graph and week3Graph.
 * inflate calls into bind, which resolves all six ids in turn and calls the private constructor
 * only if every one is found; a missing id ends in an exception instead of a partly filled
 * binding.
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
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachLevelGraph;

public final class LayoutMealCoachFinalReportWeeklyTrendViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat barGraphLayout;

  /**
   * Typed as MealCoachLevelGraph like the three week fields, so all four graphs are reached the
   * same way.
   */
  @NonNull
  public final MealCoachLevelGraph start;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MealCoachLevelGraph week1Graph;

  @NonNull
  public final MealCoachLevelGraph week2Graph;

  @NonNull
  public final MealCoachLevelGraph week3Graph;

  private LayoutMealCoachFinalReportWeeklyTrendViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat barGraphLayout, @NonNull MealCoachLevelGraph start,
      @NonNull AppCompatTextView title, @NonNull MealCoachLevelGraph week1Graph,
      @NonNull MealCoachLevelGraph week2Graph, @NonNull MealCoachLevelGraph week3Graph) {
    this.rootView = rootView;
    this.barGraphLayout = barGraphLayout;
    this.start = start;
    this.title = title;
    this.week1Graph = week1Graph;
    this.week2Graph = week2Graph;
    this.week3Graph = week3Graph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachFinalReportWeeklyTrendViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachFinalReportWeeklyTrendViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches afterwards, so root is the inflated view and not
    // parent.
    View root = inflater.inflate(R.layout.layout_meal_coach_final_report_weekly_trend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachFinalReportWeeklyTrendViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks follow alphabetical id order, so bar_graph_layout is tested first and week3_graph
    // last; a layout lacking start and week2_graph reports start.
    missingId: {
      id = R.id.bar_graph_layout;
      LinearLayoutCompat barGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (barGraphLayout == null) {
        break missingId;
      }

      id = R.id.start;
      MealCoachLevelGraph start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.week1_graph;
      MealCoachLevelGraph week1Graph = ViewBindings.findChildViewById(rootView, id);
      if (week1Graph == null) {
        break missingId;
      }

      id = R.id.week2_graph;
      MealCoachLevelGraph week2Graph = ViewBindings.findChildViewById(rootView, id);
      if (week2Graph == null) {
        break missingId;
      }

      id = R.id.week3_graph;
      MealCoachLevelGraph week3Graph = ViewBindings.findChildViewById(rootView, id);
      if (week3Graph == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all six lookups succeed.
      return new LayoutMealCoachFinalReportWeeklyTrendViewBinding((ConstraintLayout) rootView,
          barGraphLayout, start, title, week1Graph, week2Graph, week3Graph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException although nothing is dereferenced; callers
    // catching a specific type must catch that one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
