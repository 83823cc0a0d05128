/*
 * Binds the meal coach refund screen's layout, which holds daily, weekly level, weekly mission,
 * review and total sections, a loading frame, a shimmer container and two included layouts.
 * inflate creates activity_meal_coach_refund and hands the root to bind. bind looks up each ID in
 * order and wraps the included error and header layouts in their own bindings. It builds the
 * object only when all nine are present and otherwise throws a NullPointerException naming the
 * first absent ID.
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
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachRefundDailyLayout;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachRefundReviewLayout;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachRefundTotalLayout;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachRefundWeeklyLevelLayout;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachRefundWeeklyMissionLayout;

public final class ActivityMealCoachRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MealCoachRefundDailyLayout dailyLayout;

  /**
   * Binding of the included error layout rather than a view; its root is the view found at the
   * errorView ID.
   */
  @NonNull
  public final ItemErrorEmptyBinding errorView;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final MealCoachRefundReviewLayout reviewLayout;

  /**
   * Container from the shimmer library, held apart from loadingView, which is typed as a plain
   * FrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MealCoachRefundTotalLayout totalLayout;

  @NonNull
  public final MealCoachRefundWeeklyLevelLayout weeklyLevelLayout;

  @NonNull
  public final MealCoachRefundWeeklyMissionLayout weeklyMissionLayout;

  /**
   * Private, so bind is the only way to obtain an instance; bind passes its locals in the same
   * order as these parameters.
   */
  private ActivityMealCoachRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MealCoachRefundDailyLayout dailyLayout, @NonNull ItemErrorEmptyBinding errorView,
      @NonNull ViewAddHeaderBinding layoutHeader, @NonNull FrameLayout loadingView,
      @NonNull MealCoachRefundReviewLayout reviewLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull MealCoachRefundTotalLayout totalLayout,
      @NonNull MealCoachRefundWeeklyLevelLayout weeklyLevelLayout,
      @NonNull MealCoachRefundWeeklyMissionLayout weeklyMissionLayout) {
    this.rootView = rootView;
    this.dailyLayout = dailyLayout;
    this.errorView = errorView;
    this.layoutHeader = layoutHeader;
    this.loadingView = loadingView;
    this.reviewLayout = reviewLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.totalLayout = totalLayout;
    this.weeklyLevelLayout = weeklyLevelLayout;
    this.weeklyMissionLayout = weeklyMissionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealCoachRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealCoachRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned. Attachment, if requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meal_coach_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealCoachRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // IDs here mix camelCase, such as dailyLayout, with snake_case, such as
      // shimmer_view_container; each one must match the layout resource exactly for the lookup to
      // succeed.
      id = R.id.dailyLayout;
      MealCoachRefundDailyLayout dailyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the error layout's binding is built before
      // layout_header is looked up.
      ItemErrorEmptyBinding binding_errorView = ItemErrorEmptyBinding.bind(errorView);

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      MealCoachRefundReviewLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      MealCoachRefundTotalLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.weeklyLevelLayout;
      MealCoachRefundWeeklyLevelLayout weeklyLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLevelLayout == null) {
        break missingId;
      }

      id = R.id.weeklyMissionLayout;
      MealCoachRefundWeeklyMissionLayout weeklyMissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyMissionLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all nine lookups have succeeded.
      return new ActivityMealCoachRefundBinding((ConstraintLayout) rootView, dailyLayout,
          binding_errorView, binding_layoutHeader, loadingView, reviewLayout, shimmerViewContainer,
          totalLayout, weeklyLevelLayout, weeklyMissionLayout);
    }
    // For example, if weeklyMissionLayout is the only absent ID, every earlier lookup succeeds, id
    // still holds that ID after the break, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
