/*
 * Wraps the layout_group_user_loading layout, holding its FrameLayout root and the
 * ShimmerFrameLayout found under it. Inflating runs through bind, which looks up the shimmer
 * container by id. When that view is absent, bind throws a NullPointerException naming the id, so
 * a returned binding always holds both views.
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

public final class LayoutGroupUserLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private LayoutGroupUserLoadingBinding(@NonNull FrameLayout rootView,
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
  public static LayoutGroupUserLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupUserLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_group_user_loading, parent, false);
    if (attachToParent) {
      // This addView is reached only when attachToParent is true, and it needs parent to be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupUserLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is not found.
    int id;
    missingId: {
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new LayoutGroupUserLoadingBinding((FrameLayout) rootView, shimmerViewContainer);
    }
    // getResourceName turns the numeric id into its full name, for example
    // package:id/shimmer_view_container, so the exception message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
