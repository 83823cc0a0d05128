/*
 * Wraps the layout_meal_coach_pre_survey_report_goal_view tree and gives typed access to its
 * ConstraintLayout root and eleven children, four of which are TagBarGraph views and two of which
 * are Guidelines. The inflate overloads create the tree and hand its root to bind. bind resolves
 * each id in turn and returns a new binding only when every view was found; otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.TagBarGraph;

public final class LayoutMealCoachPreSurveyReportGoalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final LinearLayoutCompat barGraphLayout;

  @NonNull
  public final TagBarGraph exerciseGraph;

  /**
   * Guidelines are looked up and required just like the visible views, so deleting one from the
   * layout makes bind throw even though nothing in this class reads it.
   */
  @NonNull
  public final Guideline graphBottomGuideLine;

  @NonNull
  public final Guideline graphTopGuideLine;

  @NonNull
  public final AppCompatImageView lineView;

  @NonNull
  public final TagBarGraph mealGraph;

  @NonNull
  public final TagBarGraph sleepGraph;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final TagBarGraph waterGraph;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private LayoutMealCoachPreSurveyReportGoalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeView, @NonNull LinearLayoutCompat barGraphLayout,
      @NonNull TagBarGraph exerciseGraph, @NonNull Guideline graphBottomGuideLine,
      @NonNull Guideline graphTopGuideLine, @NonNull AppCompatImageView lineView,
      @NonNull TagBarGraph mealGraph, @NonNull TagBarGraph sleepGraph,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2,
      @NonNull TagBarGraph waterGraph) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.barGraphLayout = barGraphLayout;
    this.exerciseGraph = exerciseGraph;
    this.graphBottomGuideLine = graphBottomGuideLine;
    this.graphTopGuideLine = graphTopGuideLine;
    this.lineView = lineView;
    this.mealGraph = mealGraph;
    this.sleepGraph = sleepGraph;
    this.title1 = title1;
    this.title2 = title2;
    this.waterGraph = waterGraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportGoalViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportGoalViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attachToRoot true it returns the
    // parent rather than the inflated root that bind must receive.
    View root = inflater.inflate(R.layout.layout_meal_coach_pre_survey_report_goal_view, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportGoalViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can report which
    // view was absent.
    int id;
    missingId: {
      id = R.id.badge_view;
      AppCompatImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.bar_graph_layout;
      LinearLayoutCompat barGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (barGraphLayout == null) {
        break missingId;
      }

      // The lookup result is typed by the assignment, so a view with this id that is not a
      // TagBarGraph causes a ClassCastException, not the missing-view error.
      id = R.id.exercise_graph;
      TagBarGraph exerciseGraph = ViewBindings.findChildViewById(rootView, id);
      if (exerciseGraph == null) {
        break missingId;
      }

      id = R.id.graph_bottom_guide_line;
      Guideline graphBottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (graphBottomGuideLine == null) {
        break missingId;
      }

      id = R.id.graph_top_guide_line;
      Guideline graphTopGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (graphTopGuideLine == null) {
        break missingId;
      }

      id = R.id.line_view;
      AppCompatImageView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.water_graph;
      TagBarGraph waterGraph = ViewBindings.findChildViewById(rootView, id);
      if (waterGraph == null) {
        break missingId;
      }

      // All eleven lookups passed; the root must be a ConstraintLayout or this cast throws.
      return new LayoutMealCoachPreSurveyReportGoalViewBinding((ConstraintLayout) rootView,
          badgeView, barGraphLayout, exerciseGraph, graphBottomGuideLine, graphTopGuideLine,
          lineView, mealGraph, sleepGraph, title1, title2, waterGraph);
    }
    // Only a break gets here; for example, if water_graph alone is missing, every earlier lookup
    // succeeds and the message ends with water_graph's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
