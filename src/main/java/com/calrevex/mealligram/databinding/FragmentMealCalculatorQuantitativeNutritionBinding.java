/*
 * Gives typed, non-null access to the views of the fragment_meal_calculator_quantitative_nutrition
 * layout. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order. It then either builds an instance holding all three views or throws an exception that
 * names the first id it could not find.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentMealCalculatorQuantitativeNutritionBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot, whose return type is narrowed to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout addMoreFoodBtn;

  @NonNull
  public final RecyclerView addedFood;

  @NonNull
  public final ComposeView nutritionDetailView;

  private FragmentMealCalculatorQuantitativeNutritionBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull LinearLayout addMoreFoodBtn,
      @NonNull RecyclerView addedFood, @NonNull ComposeView nutritionDetailView) {
    this.rootView = rootView;
    this.addMoreFoodBtn = addMoreFoodBtn;
    this.addedFood = addedFood;
    this.nutritionDetailView = nutritionDetailView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealCalculatorQuantitativeNutritionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root comes back unparented, and the caller has to
    // place it in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealCalculatorQuantitativeNutritionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for the
    // root from parent, while this method decides about attaching. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_meal_calculator_quantitative_nutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealCalculatorQuantitativeNutritionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup break past the return straight to the throw.
    // Leaving the block therefore means a lookup failed, and id holds that lookup's id.
    missingId: {
      id = R.id.add_more_food_btn;
      LinearLayout addMoreFoodBtn = ViewBindings.findChildViewById(rootView, R.id.add_more_food_btn);
      if (addMoreFoodBtn == null) {
        break missingId;
      }

      id = R.id.added_food;
      RecyclerView addedFood = ViewBindings.findChildViewById(rootView, R.id.added_food);
      if (addedFood == null) {
        break missingId;
      }

      id = R.id.nutrition_detail_view;
      ComposeView nutritionDetailView = ViewBindings.findChildViewById(rootView, R.id.nutrition_detail_view);
      if (nutritionDetailView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root class
      // raises ClassCastException here.
      return new FragmentMealCalculatorQuantitativeNutritionBinding((LinearLayoutCompat) rootView,
          addMoreFoodBtn, addedFood, nutritionDetailView);
    }
    // Worked case: if add_more_food_btn is found but added_food is not, id still holds
    // R.id.added_food, so the message ends with id/added_food.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
