/*
 * Gives typed access to the five child views of the view_group_user_data_meal_exercise layout,
 * under a FrameLayout root: two AppCompatTextViews, two AppCompatImageViews and a plain View. It
 * uses the same four IDs as the grid image binding plus score_view. bind checks them in a fixed
 * order (dim_text, emoji, empty_image, image, score_view) and builds the instance only when all
 * are found. Both inflate overloads delegate to bind, so a binding built either way carries the
 * same guarantee that every field is non-null.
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

public final class ViewGroupUserDataMealExerciseBinding implements ViewBinding {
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

  /**
   * Typed only as View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View scoreView;

  private ViewGroupUserDataMealExerciseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView dimText, @NonNull AppCompatTextView emoji,
      @NonNull AppCompatImageView emptyImage, @NonNull AppCompatImageView image,
      @NonNull View scoreView) {
    this.rootView = rootView;
    this.dimText = dimText;
    this.emoji = emoji;
    this.emptyImage = emptyImage;
    this.image = image;
    this.scoreView = scoreView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupUserDataMealExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupUserDataMealExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the layout root for bind; the parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.view_group_user_data_meal_exercise, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupUserDataMealExerciseBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips construction, and id then holds the failing ID. For example,
    // if only score_view is absent, the four earlier lookups succeed and id is R.id.score_view
    // when the block exits.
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

      id = R.id.score_view;
      // Typed as plain View, so any view class with this ID satisfies the lookup.
      View scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ViewGroupUserDataMealExerciseBinding((FrameLayout) rootView, dimText, emoji,
          emptyImage, image, scoreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
