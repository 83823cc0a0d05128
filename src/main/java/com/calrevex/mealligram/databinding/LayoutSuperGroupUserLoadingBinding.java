/*
 * Gives typed access to a loading placeholder: a frame-layout root wrapping one shimmer container.
 * inflate creates the layout and passes its root to bind. bind finds the shimmer container by id
 * and throws a NullPointerException naming that id if the container is missing.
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

public final class LayoutSuperGroupUserLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private LayoutSuperGroupUserLoadingBinding(@NonNull FrameLayout rootView,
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
  public static LayoutSuperGroupUserLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperGroupUserLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the frame layout itself instead of the
    // parent, so bind gets the right root. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_super_group_user_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuperGroupUserLoadingBinding bind(@NonNull View rootView) {
    // findChildViewById searches the given root's descendants for the id. A null result means the
    // layout lacks the container, and the binding is never built in that case.
    ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
    if (shimmerViewContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.shimmer_view_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's outer element to be a FrameLayout.
    return new LayoutSuperGroupUserLoadingBinding((FrameLayout) rootView, shimmerViewContainer);
  }
}
