/*
 * Holds typed references to the four child views of the view_grid_group_user_data_image layout,
 * whose root is a FrameLayout, so callers avoid repeated findViewById lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by ID in a
 * fixed order and builds the instance only when all four are found. The fields are final and set
 * once in the private constructor, so an instance keeps pointing at the same views for its
 * lifetime.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ViewGridGroupUserDataImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView dimText;

  @NonNull
  public final AppCompatTextView emoji;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatImageView image;

  private ViewGridGroupUserDataImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView dimText, @NonNull AppCompatTextView emoji,
      @NonNull AppCompatImageView emptyImage, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.dimText = dimText;
    this.emoji = emoji;
    this.emptyImage = emptyImage;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGridGroupUserDataImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGridGroupUserDataImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the call returns the layout root; attaching is done by addView below.
    View root = inflater.inflate(R.layout.view_grid_group_user_data_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGridGroupUserDataImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found. For example, if dim_text is found but emoji is not, id is R.id.emoji when the
    // block exits.
    missingId: {
      id = R.id.dim_text;
      AppCompatTextView dimText = ViewBindings.findChildViewById(rootView, id);
      if (dimText == null) {
        break missingId;
      }

      id = R.id.emoji;
      AppCompatTextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.empty_image;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewGridGroupUserDataImageBinding((FrameLayout) rootView, dimText, emoji,
          emptyImage, image);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
