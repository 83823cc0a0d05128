/*
 * Wraps the item_group_search_item_loading placeholder, a FrameLayout root containing a
 * ShimmerFrameLayout. Both inflate overloads route through bind, which requires
 * shimmer_view_container to be present and returns a holder with the root and that container.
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

public final class ItemGroupSearchItemLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemGroupSearchItemLoadingBinding(@NonNull FrameLayout rootView,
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
  public static ItemGroupSearchItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSearchItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, the view is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_group_search_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSearchItemLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
      // Missing means no view with this id below rootView; id already names it for the error.
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, unlike the banner placeholder,
      // whose root is a ConstraintLayout.
      return new ItemGroupSearchItemLoadingBinding((FrameLayout) rootView, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
