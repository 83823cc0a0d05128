/*
 * Binds the fragment_meal_calculator_intuitive_meal layout under a ConstraintLayout root: two text
 * views plus three included sub-layouts, each wrapped in its own
 * ItemMealCalculatorIntuitiveMealNutritionBinding. inflate builds the tree and hands its root to
 * bind. bind finds each id in order and nests a binding for every included view before
 * constructing this one.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentMealCalculatorIntuitiveMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * carbsItem, fiberItem and proteinItem hold nested bindings rather than raw views, so callers go
   * through those bindings to reach the included layouts.
   */
  @NonNull
  public final ItemMealCalculatorIntuitiveMealNutritionBinding carbsItem;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ItemMealCalculatorIntuitiveMealNutritionBinding fiberItem;

  @NonNull
  public final ItemMealCalculatorIntuitiveMealNutritionBinding proteinItem;

  @NonNull
  public final AppCompatTextView title;

  private FragmentMealCalculatorIntuitiveMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMealCalculatorIntuitiveMealNutritionBinding carbsItem,
      @NonNull AppCompatTextView description,
      @NonNull ItemMealCalculatorIntuitiveMealNutritionBinding fiberItem,
      @NonNull ItemMealCalculatorIntuitiveMealNutritionBinding proteinItem,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.carbsItem = carbsItem;
    this.description = description;
    this.fiberItem = fiberItem;
    this.proteinItem = proteinItem;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealCalculatorIntuitiveMealBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealCalculatorIntuitiveMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params from the
    // parent while still returning the root itself. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_meal_calculator_intuitive_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealCalculatorIntuitiveMealBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.carbs_item;
      // The found view is typed only as View because it is the root of an included layout. It is
      // handed straight to the nested binding's bind, and the constructor receives that binding
      // rather than the view.
      View carbsItem = ViewBindings.findChildViewById(rootView, id);
      if (carbsItem == null) {
        break missingId;
      }
      ItemMealCalculatorIntuitiveMealNutritionBinding binding_carbsItem = ItemMealCalculatorIntuitiveMealNutritionBinding.bind(carbsItem);

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fiber_item;
      View fiberItem = ViewBindings.findChildViewById(rootView, id);
      if (fiberItem == null) {
        break missingId;
      }
      ItemMealCalculatorIntuitiveMealNutritionBinding binding_fiberItem = ItemMealCalculatorIntuitiveMealNutritionBinding.bind(fiberItem);

      id = R.id.protein_item;
      View proteinItem = ViewBindings.findChildViewById(rootView, id);
      if (proteinItem == null) {
        break missingId;
      }
      ItemMealCalculatorIntuitiveMealNutritionBinding binding_proteinItem = ItemMealCalculatorIntuitiveMealNutritionBinding.bind(proteinItem);

      // title comes last in the lookup order. It is reported only when every earlier lookup,
      // including the three nested item lookups, has succeeded.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new FragmentMealCalculatorIntuitiveMealBinding((ConstraintLayout) rootView,
          binding_carbsItem, description, binding_fiberItem, binding_proteinItem, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
