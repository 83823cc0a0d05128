/*
 * Wraps the loading placeholder layout item_group_search_banner_loading, whose ConstraintLayout
 * root holds a ShimmerFrameLayout from the Facebook Shimmer library. inflate builds the view tree
 * and hands it to bind. bind checks that shimmer_view_container exists and exposes it next to the
 * root.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrevex.mealligram.R;

public final class ItemGroupSearchBannerLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child exposed; any other views in the layout are reachable only through getRoot.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemGroupSearchBannerLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSearchBannerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSearchBannerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so the parent can lend LayoutParams without
    // receiving the view.
    View root = inflater.inflate(R.layout.item_group_search_banner_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSearchBannerLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.shimmer_view_container;
      // A null result means the id is absent below rootView; the break then reports
      // shimmer_view_container by name.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemGroupSearchBannerLoadingBinding((ConstraintLayout) rootView,
          shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
