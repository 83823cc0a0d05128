/*
 * Inflates the activity_meal_coach_daily_report layout, or wraps a root that is already inflated,
 * and binds eight of its descendants to public final fields alongside the ConstraintLayout root.
 * The inflate overloads delegate to bind. bind searches for each id in turn and constructs the
 * object through the private constructor only when none is missing; otherwise it throws with the
 * name of the first missing id. The error view and the header are nested bindings of included
 * layouts, while the other entries are the views themselves.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachDailyReportSummaryView;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachDailyReportTopView;

public final class ActivityMealCoachDailyReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so only text view methods are available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView btnOpenAll;

  @NonNull
  public final LinearLayoutCompat detailLayout;

  @NonNull
  public final ItemErrorEmptyBinding errorView;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MealCoachDailyReportSummaryView summaryView;

  @NonNull
  public final MealCoachDailyReportTopView topView;

  /**
   * Assigns the references as given; their non-null state is ensured by bind, which is the only
   * caller.
   */
  private ActivityMealCoachDailyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOpenAll, @NonNull LinearLayoutCompat detailLayout,
      @NonNull ItemErrorEmptyBinding errorView, @NonNull ViewAddHeaderBinding layoutHeader,
      @NonNull FrameLayout loadingView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull MealCoachDailyReportSummaryView summaryView,
      @NonNull MealCoachDailyReportTopView topView) {
    this.rootView = rootView;
    this.btnOpenAll = btnOpenAll;
    this.detailLayout = detailLayout;
    this.errorView = errorView;
    this.layoutHeader = layoutHeader;
    this.loadingView = loadingView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.summaryView = summaryView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealCoachDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealCoachDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the parent only lets the inflater give the root
    // suitable layout params.
    View root = inflater.inflate(R.layout.activity_meal_coach_daily_report, parent, false);
    // A true attachToParent requires a non-null parent, since the root is then added with
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealCoachDailyReportBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // id is written before every lookup, so whichever lookup breaks out leaves its own id for
      // the message below.
      id = R.id.btn_open_all;
      AppCompatTextView btnOpenAll = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAll == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayoutCompat detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      // The error view comes back as a plain View and is then wrapped in ItemErrorEmptyBinding,
      // like the header that follows.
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

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.summary_view;
      MealCoachDailyReportSummaryView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.top_view;
      MealCoachDailyReportTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their view; the cast relies on the layout's root
      // being a ConstraintLayout.
      return new ActivityMealCoachDailyReportBinding((ConstraintLayout) rootView, btnOpenAll,
          detailLayout, errorView, layoutHeader, loadingView, shimmerViewContainer, summaryView,
          topView);
    }
    // For example, if summary_view is absent, id is R.id.summary_view, and getResourceName yields
    // package:id/summary_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a binding with every field filled or throws here; it never returns a
    // partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
