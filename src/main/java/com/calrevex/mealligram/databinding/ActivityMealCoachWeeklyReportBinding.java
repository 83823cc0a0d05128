/*
 * Wraps an inflated weekly meal-coach report layout and gives typed, non-null access to its child
 * views, its loading and shimmer containers, and two nested bindings for the error panel and the
 * header. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing root to bind. Both paths end in bind, which looks up every required child by id in a
 * fixed order and then hands them to the private constructor. If any child is absent, bind stops
 * at the first missing one and throws an exception naming its resource id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachDailyReportLargeCategoryScoreView;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachReportWeightChangeView;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachWeeklyReportScoreGraphView;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachWeeklyReportSuggestionView;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachWeeklyReportSummaryView;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachWeeklyReportTopView;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachWeeklyReportTrendView;

/**
 * Instances exist only after every required child was found, so each public field can be read
 * without a null check.
 */
public final class ActivityMealCoachWeeklyReportBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included error/empty panel rather than the raw view, so its own
   * children are reachable through it.
   */
  @NonNull
  public final ItemErrorEmptyBinding errorView;

  @NonNull
  public final MealCoachWeeklyReportScoreGraphView exerciseScoreTrendGraph;

  @NonNull
  public final MealCoachDailyReportLargeCategoryScoreView exerciseScoreTrendHeader;

  /**
   * Nested binding over the included header, built from the view found under layout_header.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final MealCoachWeeklyReportScoreGraphView mealScoreTrendGraph;

  @NonNull
  public final MealCoachDailyReportLargeCategoryScoreView mealScoreTrendHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MealCoachWeeklyReportScoreGraphView sleepScoreTrendGraph;

  @NonNull
  public final MealCoachDailyReportLargeCategoryScoreView sleepScoreTrendHeader;

  @NonNull
  public final MealCoachWeeklyReportSuggestionView suggestionView;

  @NonNull
  public final MealCoachWeeklyReportSummaryView summaryView;

  @NonNull
  public final MealCoachWeeklyReportTopView topView;

  @NonNull
  public final MealCoachWeeklyReportTrendView trendView;

  @NonNull
  public final MealCoachWeeklyReportScoreGraphView waterScoreTrendGraph;

  @NonNull
  public final MealCoachDailyReportLargeCategoryScoreView waterScoreTrendHeader;

  @NonNull
  public final MealCoachReportWeightChangeView weightChangeView;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityMealCoachWeeklyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemErrorEmptyBinding errorView,
      @NonNull MealCoachWeeklyReportScoreGraphView exerciseScoreTrendGraph,
      @NonNull MealCoachDailyReportLargeCategoryScoreView exerciseScoreTrendHeader,
      @NonNull ViewAddHeaderBinding layoutHeader, @NonNull FrameLayout loadingView,
      @NonNull MealCoachWeeklyReportScoreGraphView mealScoreTrendGraph,
      @NonNull MealCoachDailyReportLargeCategoryScoreView mealScoreTrendHeader,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull MealCoachWeeklyReportScoreGraphView sleepScoreTrendGraph,
      @NonNull MealCoachDailyReportLargeCategoryScoreView sleepScoreTrendHeader,
      @NonNull MealCoachWeeklyReportSuggestionView suggestionView,
      @NonNull MealCoachWeeklyReportSummaryView summaryView,
      @NonNull MealCoachWeeklyReportTopView topView,
      @NonNull MealCoachWeeklyReportTrendView trendView,
      @NonNull MealCoachWeeklyReportScoreGraphView waterScoreTrendGraph,
      @NonNull MealCoachDailyReportLargeCategoryScoreView waterScoreTrendHeader,
      @NonNull MealCoachReportWeightChangeView weightChangeView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.exerciseScoreTrendGraph = exerciseScoreTrendGraph;
    this.exerciseScoreTrendHeader = exerciseScoreTrendHeader;
    this.layoutHeader = layoutHeader;
    this.loadingView = loadingView;
    this.mealScoreTrendGraph = mealScoreTrendGraph;
    this.mealScoreTrendHeader = mealScoreTrendHeader;
    this.shimmerViewContainer = shimmerViewContainer;
    this.sleepScoreTrendGraph = sleepScoreTrendGraph;
    this.sleepScoreTrendHeader = sleepScoreTrendHeader;
    this.suggestionView = suggestionView;
    this.summaryView = summaryView;
    this.topView = topView;
    this.trendView = trendView;
    this.waterScoreTrendGraph = waterScoreTrendGraph;
    this.waterScoreTrendHeader = waterScoreTrendHeader;
    this.weightChangeView = weightChangeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as its root.
    return rootView;
  }

  @NonNull
  public static ActivityMealCoachWeeklyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealCoachWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards, so the root passed
    // to bind is the layout's own root and not the parent; passing attachToParent as true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_meal_coach_weekly_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealCoachWeeklyReportBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Any lookup that returns null breaks out of this block and falls through to the exception
    // below, skipping the constructor call.
    missingId: {
      id = R.id.error_view;
      // Searches the descendants of rootView for the id; a null result for error_view skips the
      // whole block, just like the breaks further down.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView != null) {
        // The nested binding is created as soon as the included view is found, before the
        // remaining lookups run.
        ItemErrorEmptyBinding binding_errorView = ItemErrorEmptyBinding.bind(errorView);
        id = R.id.exercise_score_trend_graph;
        // The lookup's result type is inferred from the variable, so a view with this id but of
        // another class fails with a cast error instead of returning null.
        MealCoachWeeklyReportScoreGraphView exerciseScoreTrendGraph = ViewBindings.findChildViewById(rootView, id);
        if (exerciseScoreTrendGraph == null) {
          break missingId;
        }

        id = R.id.exercise_score_trend_header;
        MealCoachDailyReportLargeCategoryScoreView exerciseScoreTrendHeader = ViewBindings.findChildViewById(rootView, id);
        if (exerciseScoreTrendHeader == null) {
          break missingId;
        }

        id = R.id.layout_header;
        View layoutHeader = ViewBindings.findChildViewById(rootView, id);
        if (layoutHeader == null) {
          break missingId;
        }
        // Created only after the null check, because the nested bind needs a real view.
        ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

        id = R.id.loading_view;
        FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
        if (loadingView == null) {
          break missingId;
        }

        id = R.id.meal_score_trend_graph;
        MealCoachWeeklyReportScoreGraphView mealScoreTrendGraph = ViewBindings.findChildViewById(rootView, id);
        if (mealScoreTrendGraph == null) {
          break missingId;
        }

        id = R.id.meal_score_trend_header;
        MealCoachDailyReportLargeCategoryScoreView mealScoreTrendHeader = ViewBindings.findChildViewById(rootView, id);
        if (mealScoreTrendHeader == null) {
          break missingId;
        }

        id = R.id.shimmer_view_container;
        ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
        if (shimmerViewContainer == null) {
          break missingId;
        }

        id = R.id.sleep_score_trend_graph;
        MealCoachWeeklyReportScoreGraphView sleepScoreTrendGraph = ViewBindings.findChildViewById(rootView, id);
        if (sleepScoreTrendGraph == null) {
          break missingId;
        }

        id = R.id.sleep_score_trend_header;
        MealCoachDailyReportLargeCategoryScoreView sleepScoreTrendHeader = ViewBindings.findChildViewById(rootView, id);
        if (sleepScoreTrendHeader == null) {
          break missingId;
        }

        id = R.id.suggestion_view;
        MealCoachWeeklyReportSuggestionView suggestionView = ViewBindings.findChildViewById(rootView, id);
        if (suggestionView == null) {
          break missingId;
        }

        id = R.id.summary_view;
        MealCoachWeeklyReportSummaryView summaryView = ViewBindings.findChildViewById(rootView, id);
        if (summaryView == null) {
          break missingId;
        }

        id = R.id.top_view;
        MealCoachWeeklyReportTopView topView = ViewBindings.findChildViewById(rootView, id);
        if (topView == null) {
          break missingId;
        }

        id = R.id.trend_view;
        MealCoachWeeklyReportTrendView trendView = ViewBindings.findChildViewById(rootView, id);
        if (trendView == null) {
          break missingId;
        }

        id = R.id.water_score_trend_graph;
        MealCoachWeeklyReportScoreGraphView waterScoreTrendGraph = ViewBindings.findChildViewById(rootView, id);
        if (waterScoreTrendGraph == null) {
          break missingId;
        }

        id = R.id.water_score_trend_header;
        MealCoachDailyReportLargeCategoryScoreView waterScoreTrendHeader = ViewBindings.findChildViewById(rootView, id);
        if (waterScoreTrendHeader == null) {
          break missingId;
        }

        id = R.id.weight_change_view;
        MealCoachReportWeightChangeView weightChangeView = ViewBindings.findChildViewById(rootView, id);
        if (weightChangeView == null) {
          break missingId;
        }

        // Casts the root, so bind only works on a view whose root element is a ConstraintLayout.
        return new ActivityMealCoachWeeklyReportBinding((ConstraintLayout) rootView,
            binding_errorView, exerciseScoreTrendGraph, exerciseScoreTrendHeader,
            binding_layoutHeader, loadingView, mealScoreTrendGraph, mealScoreTrendHeader,
            shimmerViewContainer, sleepScoreTrendGraph, sleepScoreTrendHeader, suggestionView,
            summaryView, topView, trendView, waterScoreTrendGraph, waterScoreTrendHeader,
            weightChangeView);
      }
    }
    // Turns the numeric id into its resource name; for example, if only trend_view is absent,
    // every lookup before it succeeds and the message ends with the name of trend_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
