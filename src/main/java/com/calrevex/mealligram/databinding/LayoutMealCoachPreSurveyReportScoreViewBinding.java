/*
 * Wraps the layout_meal_coach_pre_survey_report_score_view tree: a ConstraintLayout root with four
 * TagBarGraph views, two titles, layout containers and four included score blocks. Each included
 * block is found as a plain View and handed to
 * LayoutMealCoachPreSurveyReportScoreViewScoreBinding.bind, so this binding exposes nested
 * bindings for those four instead of raw views. bind walks the ids in a fixed order. A missing
 * outer view breaks out and is reported by its id, while a fault inside an included block is
 * thrown by the nested bind before the remaining outer views are checked.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.TagBarGraph;

public final class LayoutMealCoachPreSurveyReportScoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat barGraphLayout;

  @NonNull
  public final TagBarGraph exerciseGraph;

  /**
   * A nested binding whose getRoot is the included view with id exercise_score; its icon, score,
   * title and totalScore fields are reached through it.
   */
  @NonNull
  public final LayoutMealCoachPreSurveyReportScoreViewScoreBinding exerciseScore;

  @NonNull
  public final TagBarGraph mealGraph;

  @NonNull
  public final LayoutMealCoachPreSurveyReportScoreViewScoreBinding mealScore;

  /**
   * scoreLayout and scoreLayout1 are separate views with their own ids and different types,
   * CardView and LinearLayoutCompat.
   */
  @NonNull
  public final CardView scoreLayout;

  @NonNull
  public final LinearLayoutCompat scoreLayout1;

  @NonNull
  public final TagBarGraph sleepGraph;

  @NonNull
  public final LayoutMealCoachPreSurveyReportScoreViewScoreBinding sleepScore;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final TagBarGraph waterGraph;

  @NonNull
  public final LayoutMealCoachPreSurveyReportScoreViewScoreBinding waterScore;

  private LayoutMealCoachPreSurveyReportScoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat barGraphLayout, @NonNull TagBarGraph exerciseGraph,
      @NonNull LayoutMealCoachPreSurveyReportScoreViewScoreBinding exerciseScore,
      @NonNull TagBarGraph mealGraph,
      @NonNull LayoutMealCoachPreSurveyReportScoreViewScoreBinding mealScore,
      @NonNull CardView scoreLayout, @NonNull LinearLayoutCompat scoreLayout1,
      @NonNull TagBarGraph sleepGraph,
      @NonNull LayoutMealCoachPreSurveyReportScoreViewScoreBinding sleepScore,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2,
      @NonNull TagBarGraph waterGraph,
      @NonNull LayoutMealCoachPreSurveyReportScoreViewScoreBinding waterScore) {
    this.rootView = rootView;
    this.barGraphLayout = barGraphLayout;
    this.exerciseGraph = exerciseGraph;
    this.exerciseScore = exerciseScore;
    this.mealGraph = mealGraph;
    this.mealScore = mealScore;
    this.scoreLayout = scoreLayout;
    this.scoreLayout1 = scoreLayout1;
    this.sleepGraph = sleepGraph;
    this.sleepScore = sleepScore;
    this.title1 = title1;
    this.title2 = title2;
    this.waterGraph = waterGraph;
    this.waterScore = waterScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportScoreViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportScoreViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned, then adds it manually when asked;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_meal_coach_pre_survey_report_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used by both inflate overloads, and also callable directly on a root inflated elsewhere, as
   * long as that root contains all thirteen outer ids.
   */
  @NonNull
  public static LayoutMealCoachPreSurveyReportScoreViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar_graph_layout;
      LinearLayoutCompat barGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (barGraphLayout == null) {
        break missingId;
      }

      id = R.id.exercise_graph;
      TagBarGraph exerciseGraph = ViewBindings.findChildViewById(rootView, id);
      if (exerciseGraph == null) {
        break missingId;
      }

      id = R.id.exercise_score;
      // Fetched as a plain View because the included tree's root type is checked by the nested
      // bind, not here.
      View exerciseScore = ViewBindings.findChildViewById(rootView, id);
      if (exerciseScore == null) {
        break missingId;
      }
      // A missing child inside the included block throws from this call with that child's id, and
      // the outer label does not catch it; for example, a block that lacks total_score fails here
      // even if meal_graph is also absent.
      LayoutMealCoachPreSurveyReportScoreViewScoreBinding binding_exerciseScore = LayoutMealCoachPreSurveyReportScoreViewScoreBinding.bind(exerciseScore);

      id = R.id.meal_graph;
      TagBarGraph mealGraph = ViewBindings.findChildViewById(rootView, id);
      if (mealGraph == null) {
        break missingId;
      }

      // Same two-step pattern as exercise_score: require the included root, then bind inside it.
      id = R.id.meal_score;
      View mealScore = ViewBindings.findChildViewById(rootView, id);
      if (mealScore == null) {
        break missingId;
      }
      LayoutMealCoachPreSurveyReportScoreViewScoreBinding binding_mealScore = LayoutMealCoachPreSurveyReportScoreViewScoreBinding.bind(mealScore);

      id = R.id.score_layout;
      CardView scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.score_layout_1;
      LinearLayoutCompat scoreLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout1 == null) {
        break missingId;
      }

      id = R.id.sleep_graph;
      TagBarGraph sleepGraph = ViewBindings.findChildViewById(rootView, id);
      if (sleepGraph == null) {
        break missingId;
      }

      id = R.id.sleep_score;
      View sleepScore = ViewBindings.findChildViewById(rootView, id);
      if (sleepScore == null) {
        break missingId;
      }
      LayoutMealCoachPreSurveyReportScoreViewScoreBinding binding_sleepScore = LayoutMealCoachPreSurveyReportScoreViewScoreBinding.bind(sleepScore);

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

      id = R.id.water_score;
      View waterScore = ViewBindings.findChildViewById(rootView, id);
      if (waterScore == null) {
        break missingId;
      }
      LayoutMealCoachPreSurveyReportScoreViewScoreBinding binding_waterScore = LayoutMealCoachPreSurveyReportScoreViewScoreBinding.bind(waterScore);

      // The four nested bindings are stored, not the raw included views, so callers reach their
      // children without any further lookups.
      return new LayoutMealCoachPreSurveyReportScoreViewBinding((ConstraintLayout) rootView,
          barGraphLayout, exerciseGraph, binding_exerciseScore, mealGraph, binding_mealScore,
          scoreLayout, scoreLayout1, sleepGraph, binding_sleepScore, title1, title2, waterGraph,
          binding_waterScore);
    }
    // Only outer lookups break to this line, so id names an outer view; nested failures never
    // reach it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
