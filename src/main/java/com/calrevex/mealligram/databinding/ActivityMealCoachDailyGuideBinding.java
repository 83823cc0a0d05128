/*
 * Inflates the activity_meal_coach_daily_guide layout, or wraps a root that is already inflated,
 * and resolves seven of its descendants by id into public final fields beside the ConstraintLayout
 * root. Both inflate overloads route through bind. bind builds the object through the private
 * constructor only once every lookup succeeds; otherwise it throws with the first missing id. Two
 * entries, the error view and the header, are nested bindings made from included views rather than
 * plain views.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachDailyGuideTopView;

public final class ActivityMealCoachDailyGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat detailLayout;

  /**
   * A child binding of the included error layout; its inner views are reached through this object,
   * not directly.
   */
  @NonNull
  public final ItemErrorEmptyBinding errorView;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MealCoachDailyGuideTopView topView;

  private ActivityMealCoachDailyGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat detailLayout, @NonNull ItemErrorEmptyBinding errorView,
      @NonNull ViewAddHeaderBinding layoutHeader, @NonNull FrameLayout loadingView,
      @NonNull NestedScrollView scrollView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull MealCoachDailyGuideTopView topView) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.errorView = errorView;
    this.layoutHeader = layoutHeader;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealCoachDailyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealCoachDailyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching waits for the check
    // below, since attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_meal_coach_daily_guide, parent, false);
    // Setting attachToParent needs a non-null parent, because the root is then added with
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealCoachDailyGuideBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The id is updated before each lookup, so a break leaves it naming the failing view; the
      // order here decides which missing view is reported first.
      id = R.id.detail_layout;
      LinearLayoutCompat detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Found as a plain View and wrapped in ItemErrorEmptyBinding on the next line, the same way
      // the header is handled below.
      View error_view = ViewBindings.findChildViewById(rootView, id);
      if (error_view == null) {
        break missingId;
      }
      ItemErrorEmptyBinding errorView = ItemErrorEmptyBinding.bind(error_view);

      id = R.id.layout_header;
      View layout_header = ViewBindings.findChildViewById(rootView, id);
      if (layout_header == null) {
        break missingId;
      }
      ViewAddHeaderBinding layoutHeader = ViewAddHeaderBinding.bind(layout_header);

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      id = R.id.top_view;
      MealCoachDailyGuideTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast expects the layout's root to be a
      // ConstraintLayout.
      return new ActivityMealCoachDailyGuideBinding((ConstraintLayout) rootView, detailLayout,
          errorView, layoutHeader, loadingView, scrollView, shimmerViewContainer, topView);
    }
    // For instance, if top_view is missing, id holds R.id.top_view, and the message names it in
    // the form package:id/top_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
