/*
 * Holds typed references to the views of the activity_meal_coach_final_report layout so callers
 * can reach them without repeated id lookups. An instance comes either from inflate, which builds
 * the layout and passes its root to bind, or from bind called directly on a tree that is already
 * inflated. bind resolves fifteen required child ids in a fixed order. It either returns an
 * instance with every field set or throws, naming the first id it could not find. The error and
 * header sections are stored as their own nested binding objects rather than as raw views.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachFinalReportDailyTrendView;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachFinalReportReviewView;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachFinalReportTopView;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachFinalReportWeeklyTrendView;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachReportWeightChangeView;

public final class ActivityMealCoachFinalReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bannerCounter;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final RecyclerView banners;

  @NonNull
  public final MealCoachFinalReportDailyTrendView dailyTrendView;

  /**
   * Holds the nested binding for the error_view child, not the view itself; bind builds it from
   * the raw view found under that id, so reach the error section's views through this object.
   */
  @NonNull
  public final ItemErrorEmptyBinding errorView;

  /**
   * Also a nested binding, wrapping the view found under layout_header.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final MealCoachFinalReportReviewView reviewView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView surveyBtn;

  @NonNull
  public final AppCompatTextView surveyBtnFloat;

  @NonNull
  public final MealCoachFinalReportTopView topView;

  @NonNull
  public final MealCoachFinalReportWeeklyTrendView weeklyTrendView;

  @NonNull
  public final MealCoachReportWeightChangeView weightChangeView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the references as given without checking them again.
   */
  private ActivityMealCoachFinalReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bannerCounter, @NonNull FrameLayout bannerLayout,
      @NonNull RecyclerView banners, @NonNull MealCoachFinalReportDailyTrendView dailyTrendView,
      @NonNull ItemErrorEmptyBinding errorView, @NonNull ViewAddHeaderBinding layoutHeader,
      @NonNull FrameLayout loadingView, @NonNull MealCoachFinalReportReviewView reviewView,
      @NonNull NestedScrollView scrollView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull AppCompatTextView surveyBtn, @NonNull AppCompatTextView surveyBtnFloat,
      @NonNull MealCoachFinalReportTopView topView,
      @NonNull MealCoachFinalReportWeeklyTrendView weeklyTrendView,
      @NonNull MealCoachReportWeightChangeView weightChangeView) {
    this.rootView = rootView;
    this.bannerCounter = bannerCounter;
    this.bannerLayout = bannerLayout;
    this.banners = banners;
    this.dailyTrendView = dailyTrendView;
    this.errorView = errorView;
    this.layoutHeader = layoutHeader;
    this.loadingView = loadingView;
    this.reviewView = reviewView;
    this.scrollView = scrollView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.surveyBtn = surveyBtn;
    this.surveyBtnFloat = surveyBtnFloat;
    this.topView = topView;
    this.weeklyTrendView = weeklyTrendView;
    this.weightChangeView = weightChangeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; the layout keeps no other state.
    return rootView;
  }

  @NonNull
  public static ActivityMealCoachFinalReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealCoachFinalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the call returns the layout's own root rather
    // than parent; a non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_meal_coach_final_report, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; adding after inflation keeps root, not parent, as the view handed to
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMealCoachFinalReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes the next id into id before looking it up, so a break leaves id naming the
    // missing view; with banner_counter and banner_layout found but banners absent, id equals
    // R.id.banners when control reaches the throw.
    missingId: {
      id = R.id.banner_counter;
      AppCompatTextView bannerCounter = ViewBindings.findChildViewById(rootView, id);
      if (bannerCounter == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.banners;
      RecyclerView banners = ViewBindings.findChildViewById(rootView, id);
      if (banners == null) {
        break missingId;
      }

      id = R.id.daily_trend_view;
      MealCoachFinalReportDailyTrendView dailyTrendView = ViewBindings.findChildViewById(rootView, id);
      if (dailyTrendView == null) {
        break missingId;
      }

      id = R.id.error_view;
      // The included layout is first found as a plain View and then passed to
      // ItemErrorEmptyBinding.bind, which checks its own children and can throw its own
      // missing-view exception.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ItemErrorEmptyBinding binding_errorView = ItemErrorEmptyBinding.bind(errorView);

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.review_view;
      MealCoachFinalReportReviewView reviewView = ViewBindings.findChildViewById(rootView, id);
      if (reviewView == null) {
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

      id = R.id.survey_btn;
      AppCompatTextView surveyBtn = ViewBindings.findChildViewById(rootView, id);
      if (surveyBtn == null) {
        break missingId;
      }

      id = R.id.survey_btn_float;
      AppCompatTextView surveyBtnFloat = ViewBindings.findChildViewById(rootView, id);
      if (surveyBtnFloat == null) {
        break missingId;
      }

      id = R.id.top_view;
      MealCoachFinalReportTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.weekly_trend_view;
      MealCoachFinalReportWeeklyTrendView weeklyTrendView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTrendView == null) {
        break missingId;
      }

      id = R.id.weight_change_view;
      MealCoachReportWeightChangeView weightChangeView = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, for example the root of a different layout.
      return new ActivityMealCoachFinalReportBinding((ConstraintLayout) rootView, bannerCounter,
          bannerLayout, banners, dailyTrendView, binding_errorView, binding_layoutHeader,
          loadingView, reviewView, scrollView, shimmerViewContainer, surveyBtn, surveyBtnFloat,
          topView, weeklyTrendView, weightChangeView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in id/banners
    // in the example above, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used although nothing was dereferenced; callers that catch it see
    // the missing view's resource name after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
