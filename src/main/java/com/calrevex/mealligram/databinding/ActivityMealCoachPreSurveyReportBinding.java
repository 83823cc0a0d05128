/*
 * Wraps the views of the activity_meal_coach_pre_survey_report layout in typed fields so code can
 * reach them without looking up ids. inflate creates the layout and passes its root to bind. bind
 * looks up thirteen ids in order and stops at the first that is absent. The result is either a
 * fully populated instance or a NullPointerException naming that id. The error_view and
 * layout_header children are held as their own binding objects, whose inner views are reached
 * through them.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachPreSurveyReportGoalView;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachPreSurveyReportTipsView;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachPreSurveyReportTopView;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachPreSurveyReportWeightChangeView;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachPreSurveyScoreView;

public final class ActivityMealCoachPreSurveyReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoal;

  /**
   * Although it is the same type as the root, this is a separate view found under rootView by
   * button_container; ViewBindings.findChildViewById searches only the children of rootView, so
   * the root itself never satisfies a lookup.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  /**
   * Nested binding over the view found under error_view.
   */
  @NonNull
  public final ItemErrorEmptyBinding errorView;

  @NonNull
  public final LinearLayoutCompat feedbackLayout;

  @NonNull
  public final MealCoachPreSurveyReportGoalView goalView;

  /**
   * Nested binding over the view found under layout_header.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final MealCoachPreSurveyScoreView scoreView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MealCoachPreSurveyReportTipsView tipsView;

  @NonNull
  public final MealCoachPreSurveyReportTopView topView;

  @NonNull
  public final MealCoachPreSurveyReportWeightChangeView weightChangeView;

  /**
   * Private, so only bind creates instances and only after every lookup has returned a view; the
   * constructor does no checks of its own.
   */
  private ActivityMealCoachPreSurveyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoal, @NonNull ConstraintLayout buttonContainer,
      @NonNull ItemErrorEmptyBinding errorView, @NonNull LinearLayoutCompat feedbackLayout,
      @NonNull MealCoachPreSurveyReportGoalView goalView,
      @NonNull ViewAddHeaderBinding layoutHeader, @NonNull FrameLayout loadingView,
      @NonNull MealCoachPreSurveyScoreView scoreView, @NonNull NestedScrollView scrollView,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull MealCoachPreSurveyReportTipsView tipsView,
      @NonNull MealCoachPreSurveyReportTopView topView,
      @NonNull MealCoachPreSurveyReportWeightChangeView weightChangeView) {
    this.rootView = rootView;
    this.btnGoal = btnGoal;
    this.buttonContainer = buttonContainer;
    this.errorView = errorView;
    this.feedbackLayout = feedbackLayout;
    this.goalView = goalView;
    this.layoutHeader = layoutHeader;
    this.loadingView = loadingView;
    this.scoreView = scoreView;
    this.scrollView = scrollView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tipsView = tipsView;
    this.topView = topView;
    this.weightChangeView = weightChangeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealCoachPreSurveyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no container LayoutParams and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealCoachPreSurveyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root; a non-null
    // parent still determines the type of LayoutParams that root gets.
    View root = inflater.inflate(R.layout.activity_meal_coach_pre_survey_report, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // An exception from bind here can leave root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMealCoachPreSurveyReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step records its id before the lookup, so the break carries the missing id out of the
    // block; with btn_goal present and button_container absent, id is R.id.button_container at the
    // throw. If rootView is not a ViewGroup, every lookup returns null and the first check, for
    // btn_goal, fails.
    missingId: {
      id = R.id.btn_goal;
      AppCompatButton btnGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnGoal == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // ItemErrorEmptyBinding.bind checks the included layout's own views and may throw before
      // feedback_layout and the later ids are checked.
      ItemErrorEmptyBinding binding_errorView = ItemErrorEmptyBinding.bind(errorView);

      id = R.id.feedback_layout;
      LinearLayoutCompat feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.goal_view;
      MealCoachPreSurveyReportGoalView goalView = ViewBindings.findChildViewById(rootView, id);
      if (goalView == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // ViewAddHeaderBinding.bind may likewise throw for a view missing inside the header.
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.score_view;
      MealCoachPreSurveyScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tips_view;
      MealCoachPreSurveyReportTipsView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.top_view;
      MealCoachPreSurveyReportTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.weight_change_view;
      MealCoachPreSurveyReportWeightChangeView weightChangeView = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; casting rootView throws ClassCastException
      // if it is not a ConstraintLayout.
      return new ActivityMealCoachPreSurveyReportBinding((ConstraintLayout) rootView, btnGoal,
          buttonContainer, binding_errorView, feedbackLayout, goalView, binding_layoutHeader,
          loadingView, scoreView, scrollView, shimmerViewContainer, tipsView, topView,
          weightChangeView);
    }
    // getResourceName turns the numeric id into a package:type/entry string, such as one ending in
    // id/button_container, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the missing view's resource name appended to the
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
