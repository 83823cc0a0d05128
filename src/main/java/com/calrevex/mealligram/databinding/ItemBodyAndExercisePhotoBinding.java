/*
 * Holds the four child views of item_body_and_exercise_photo and its FrameLayout root, so callers
 * can reach them without repeated lookups. Both inflate overloads end in bind. bind finds the
 * views by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The overload that takes a parent inflates with attachToRoot false, so layout params come
 * from the parent, and then adds the view itself when asked.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of item_body_and_exercise_photo that its callers read.
 */
public final class ItemBodyAndExercisePhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final FrameLayout layoutPhoto;

  @NonNull
  public final AppCompatImageView proBadge;

  private ItemBodyAndExercisePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout layoutAdd,
      @NonNull FrameLayout layoutPhoto, @NonNull AppCompatImageView proBadge) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutAdd = layoutAdd;
    this.layoutPhoto = layoutPhoto;
    this.proBadge = proBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyAndExercisePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyAndExercisePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the returned root is always the inflated
    // view, never the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_body_and_exercise_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyAndExercisePhotoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed. For example, if
    // layout_photo and image_view are found but pro_badge is absent, id is R.id.pro_badge,
    // layout_add is never searched, and the message names pro_badge.
    missingId: {
      id = R.id.layout_photo;
      FrameLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pro_badge;
      AppCompatImageView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      id = R.id.layout_add;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; note that the constructor takes
      // the views in a different order from the lookups.
      return new ItemBodyAndExercisePhotoBinding((FrameLayout) rootView, imageView, layoutAdd,
          layoutPhoto, proBadge);
    }
    // Reached only through a break, so id is the missing view's id; getResourceName turns it into
    // the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
