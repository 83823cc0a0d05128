/*
 * Holds typed references to the three image views of activity_image_expansion. inflate builds the
 * tree detached, attaches it if asked, and passes it to bind, which finds close, image and more by
 * id. bind either returns the binding or throws, naming the first id that is missing. The root is
 * cast to ConstraintLayout.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityImageExpansionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView more;

  /**
   * Private, so instances come only from bind after all three views are found.
   */
  private ActivityImageExpansionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView more) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
    this.more = more;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached tree that the caller must add to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so root is the layout's top view. The optional attach is done by
    // hand below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_expansion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageExpansionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Example: if more is missing, close and image are found first, and id holds R.id.more when
    // the break reaches the error.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityImageExpansionBinding((ConstraintLayout) rootView, close, image, more);
    }
    // Converts the failing int id into its resource name for the message. It throws if the id is
    // not known to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
