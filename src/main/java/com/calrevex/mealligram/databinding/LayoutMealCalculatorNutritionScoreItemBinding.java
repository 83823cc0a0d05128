/*
 * Binds a small score item layout: a FrameLayout root holding a CardView and two texts, title and
 * value. inflate creates the views and bind checks the three ids in order, so each returned
 * instance has non-null fields.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCalculatorNutritionScoreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView scoreView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  private LayoutMealCalculatorNutritionScoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView scoreView, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.scoreView = scoreView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCalculatorNutritionScoreItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root, for the caller to add wherever the item belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCalculatorNutritionScoreItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the FrameLayout root, which bind casts. Attaching, when
    // asked, is done by addView with a required non-null parent.
    View root = inflater.inflate(R.layout.layout_meal_calculator_nutrition_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCalculatorNutritionScoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.score_view is also used by the coach view layout, where it is a ConstraintLayout. The
      // search stays below this rootView, so only this item's CardView is returned.
      id = R.id.score_view;
      CardView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only after all three views are found. rootView must be a FrameLayout or the cast
      // throws.
      return new LayoutMealCalculatorNutritionScoreItemBinding((FrameLayout) rootView, scoreView,
          title, value);
    }
    // For example, if score_view and title are found but value is not, id holds R.id.value and the
    // message ends with id/value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
