/*
 * Gives typed access to the ratio-bubble layout: a card and a percent text for each of carbs, fat
 * and protein. Either inflate overload builds the view tree and passes its root to bind, which
 * looks up the six children by id in a fixed order and builds the binding only once every lookup
 * succeeds. The fields are final and set once, so each binding keeps the views found at bind time.
 * Callers get the root through getRoot and read or change the children directly.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCalculatorRatioBubbleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView carbsCircleView;

  @NonNull
  public final AppCompatTextView carbsPercent;

  @NonNull
  public final CardView fatCircleView;

  @NonNull
  public final AppCompatTextView fatPercent;

  @NonNull
  public final CardView proteinCircleView;

  @NonNull
  public final AppCompatTextView proteinPercent;

  private LayoutMealCalculatorRatioBubbleViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView carbsCircleView, @NonNull AppCompatTextView carbsPercent,
      @NonNull CardView fatCircleView, @NonNull AppCompatTextView fatPercent,
      @NonNull CardView proteinCircleView, @NonNull AppCompatTextView proteinPercent) {
    this.rootView = rootView;
    this.carbsCircleView = carbsCircleView;
    this.carbsPercent = carbsPercent;
    this.fatCircleView = fatCircleView;
    this.fatPercent = fatPercent;
    this.proteinCircleView = proteinCircleView;
    this.proteinPercent = proteinPercent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCalculatorRatioBubbleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCalculatorRatioBubbleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below, once, and only when asked, so with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_meal_calculator_ratio_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCalculatorRatioBubbleViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was missing. For example, if carbs_percent is absent, the block is left with id equal to
    // R.id.carbs_percent, and that resource's full name goes into the exception.
    int id;
    missingId: {
      id = R.id.carbs_circle_view;
      // A view with the right id but a different type fails the cast at this assignment with
      // ClassCastException, not with the missing-view message below.
      CardView carbsCircleView = ViewBindings.findChildViewById(rootView, id);
      if (carbsCircleView == null) {
        break missingId;
      }

      id = R.id.carbs_percent;
      AppCompatTextView carbsPercent = ViewBindings.findChildViewById(rootView, id);
      if (carbsPercent == null) {
        break missingId;
      }

      id = R.id.fat_circle_view;
      CardView fatCircleView = ViewBindings.findChildViewById(rootView, id);
      if (fatCircleView == null) {
        break missingId;
      }

      id = R.id.fat_percent;
      AppCompatTextView fatPercent = ViewBindings.findChildViewById(rootView, id);
      if (fatPercent == null) {
        break missingId;
      }

      id = R.id.protein_circle_view;
      CardView proteinCircleView = ViewBindings.findChildViewById(rootView, id);
      if (proteinCircleView == null) {
        break missingId;
      }

      id = R.id.protein_percent;
      AppCompatTextView proteinPercent = ViewBindings.findChildViewById(rootView, id);
      if (proteinPercent == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root to be a
      // LinearLayoutCompat.
      return new LayoutMealCalculatorRatioBubbleViewBinding((LinearLayoutCompat) rootView,
          carbsCircleView, carbsPercent, fatCircleView, fatPercent, proteinCircleView,
          proteinPercent);
    }
    // Reached only through a break, so exactly one missing view is reported per call: the first in
    // lookup order, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
