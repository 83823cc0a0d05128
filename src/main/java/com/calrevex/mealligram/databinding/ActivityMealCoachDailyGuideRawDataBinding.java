/*
 * Inflates the activity_meal_coach_daily_guide_raw_data layout, or wraps a root that is already
 * inflated, and keeps six of its descendants in public final fields next to the ConstraintLayout
 * root. Both inflate overloads hand the root to bind. bind finds each view by id and calls the
 * private constructor only if all are present; otherwise it throws an exception naming the first
 * absent id. The error view and the header are stored as nested bindings of included layouts, not
 * as plain views.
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

public final class ActivityMealCoachDailyGuideRawDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included error layout rather than the view itself.
   */
  @NonNull
  public final ItemErrorEmptyBinding errorView;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  /**
   * A LinearLayoutCompat container held by this binding, with no adapter involved in this class.
   */
  @NonNull
  public final LinearLayoutCompat listView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ActivityMealCoachDailyGuideRawDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemErrorEmptyBinding errorView, @NonNull ViewAddHeaderBinding layoutHeader,
      @NonNull LinearLayoutCompat listView, @NonNull FrameLayout loadingView,
      @NonNull NestedScrollView scrollView, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.layoutHeader = layoutHeader;
    this.listView = listView;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealCoachDailyGuideRawDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealCoachDailyGuideRawDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent, when given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_meal_coach_daily_guide_raw_data, parent, false);
    // When attachToParent is true, the parent must not be null, because the root is then added
    // with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealCoachDailyGuideRawDataBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so a failed lookup leaves id pointing at the view that
      // was not found.
      id = R.id.error_view;
      // Fetched as a plain View because it is wrapped in ItemErrorEmptyBinding on the next line.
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

      id = R.id.list_view;
      LinearLayoutCompat listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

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

      // Only reached after all six lookups succeed; the root must be a ConstraintLayout for this
      // cast to hold.
      return new ActivityMealCoachDailyGuideRawDataBinding((ConstraintLayout) rootView, errorView,
          layoutHeader, listView, loadingView, scrollView, shimmerViewContainer);
    }
    // E.g. a missing list_view leaves id at R.id.list_view, which getResourceName renders as
    // package:id/list_view in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
