/*
 * Binds the item_add_meal_photo layout, rooted at a ConstraintLayout, to its meal image and a
 * CardView. bind looks up the two children in order and throws a NullPointerException naming the
 * first missing id. Otherwise it builds the holder through the private constructor.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemAddMealPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewMeal;

  @NonNull
  public final CardView layoutTopView;

  private ItemAddMealPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewMeal, @NonNull CardView layoutTopView) {
    this.rootView = rootView;
    this.imageViewMeal = imageViewMeal;
    this.layoutTopView = layoutTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMealPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMealPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means bind receives the layout root rather than the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_meal_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMealPhotoBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that failed; for example, it holds layout_top_view if only
    // the image was found.
    missingId: {
      id = R.id.image_view_meal;
      AppCompatImageView imageViewMeal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMeal == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      CardView layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemAddMealPhotoBinding((ConstraintLayout) rootView, imageViewMeal, layoutTopView);
    }
    // Produces the qualified name for the error message, e.g.
    // "com.calrevex.mealligram:id/image_view_meal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
