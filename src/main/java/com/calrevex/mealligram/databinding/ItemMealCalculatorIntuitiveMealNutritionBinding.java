/*
 * Wraps one inflated nutrition-item layout and exposes its five child views as typed public
 * fields, so callers can read count, empty, exampleText, image and title without searching the
 * tree themselves. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order and builds the instance through the private constructor. The fields are final, so a
 * binding stays tied to the views it was built from. If any of the ids is missing from the layout,
 * bind throws rather than returning a partial binding.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemMealCalculatorIntuitiveMealNutritionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final AppCompatTextView exampleText;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  private ItemMealCalculatorIntuitiveMealNutritionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView count, @NonNull AppCompatTextView empty,
      @NonNull AppCompatTextView exampleText, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.count = count;
    this.empty = empty;
    this.exampleText = exampleText;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealCalculatorIntuitiveMealNutritionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container; attachToParent is
    // false, so the null parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealCalculatorIntuitiveMealNutritionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching stays
    // false here and is done by addView below when asked, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_meal_calculator_intuitive_meal_nutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealCalculatorIntuitiveMealNutritionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.empty;
      AppCompatTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.example_text;
      AppCompatTextView exampleText = ViewBindings.findChildViewById(rootView, id);
      if (exampleText == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast holds only when the layout's root element is a ConstraintLayout; any other root
      // type raises ClassCastException here, after every child was already found.
      return new ItemMealCalculatorIntuitiveMealNutritionBinding((ConstraintLayout) rootView, count,
          empty, exampleText, image, title);
    }
    // Turns the numeric id into its package:type/name form, e.g. "com.calrevex.mealligram:id/count",
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
