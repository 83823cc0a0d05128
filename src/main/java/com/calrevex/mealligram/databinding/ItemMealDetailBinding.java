/*
 * Binds the item_meal_detail layout, a ConstraintLayout root with a meal image view and a CardView
 * under the id layout_top_view. inflate builds the tree and delegates to bind, which resolves
 * image_view_meal and then layout_top_view. bind throws naming the first of the two that is
 * absent.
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

public final class ItemMealDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The meal photo item binds the same image_view_meal id; each binding resolves it only within
   * its own root, so the two never share a view.
   */
  @NonNull
  public final AppCompatImageView imageViewMeal;

  @NonNull
  public final CardView layoutTopView;

  private ItemMealDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added with addView only when attachToParent is true, so a null
    // parent is allowed only with false.
    View root = inflater.inflate(R.layout.item_meal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // Reached only after both lookups succeed; the cast needs the bound root to be a
      // ConstraintLayout.
      return new ItemMealDetailBinding((ConstraintLayout) rootView, imageViewMeal, layoutTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
