/*
 * Binds the item_meal_coach_report_list_loading layout, a FrameLayout root that wraps a
 * ShimmerFrameLayout from the Shimmer library. inflate creates the tree and delegates to bind,
 * which requires the shimmer_view_container id and throws if it is absent.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrevex.mealligram.R;

public final class ItemMealCoachReportListLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposed so callers can drive the shimmer effect directly; this binding never starts or stops
   * it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemMealCoachReportListLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealCoachReportListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealCoachReportListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. addView attaches it only when
    // asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meal_coach_report_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealCoachReportListLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast needs the bound root to be a FrameLayout; the shimmer container must be a
      // descendant found by its id.
      return new ItemMealCoachReportListLoadingBinding((FrameLayout) rootView, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
