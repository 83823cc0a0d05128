/*
 * Wraps an image loading item: a FrameLayout root containing an image view and a shimmer
 * container. Inflation happens detached, followed by an optional manual attach, then bind. bind
 * looks up the image first and the shimmer container second. The first lookup that returns null
 * stops the search, and its ID goes into the thrown exception.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrevex.mealligram.R;

public final class ItemImageLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemImageLoadingBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView image,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.image = image;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent shape layout params without adding the view;
    // the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both children are missing, the error names R.id.image
    // because it is checked first.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // id is reassigned before this lookup, so a failure here reports the shimmer container, not
      // the image.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout root is another type.
      return new ItemImageLoadingBinding((FrameLayout) rootView, image, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
