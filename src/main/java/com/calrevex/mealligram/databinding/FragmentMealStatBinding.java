/*
 * Groups four statistics sections of the meal-stat screen, each an included layout, under a
 * ConstraintLayout root and exposes each one as its own binding object. Every inflate path ends in
 * bind, which finds each include root by id, wraps it at once with that section's bind, and
 * constructs this binding only after all four succeed. Any absent include stops the sequence and
 * raises a NullPointerException naming the missing id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentMealStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field here is a nested binding rather than a View, so a section's views are
   * reached through that object.
   */
  @NonNull
  public final LayoutMealCompositionStatBinding mealCompositionStat;

  @NonNull
  public final LayoutMealScoreStatBinding mealScoreStat;

  @NonNull
  public final LayoutNutritionStatBinding nutritionStat;

  @NonNull
  public final LayoutWaterStatBinding waterStat;

  private FragmentMealStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMealCompositionStatBinding mealCompositionStat,
      @NonNull LayoutMealScoreStatBinding mealScoreStat,
      @NonNull LayoutNutritionStatBinding nutritionStat,
      @NonNull LayoutWaterStatBinding waterStat) {
    this.rootView = rootView;
    this.mealCompositionStat = mealCompositionStat;
    this.mealScoreStat = mealScoreStat;
    this.nutritionStat = nutritionStat;
    this.waterStat = waterStat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root detached so bind sees the layout root; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_meal_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealStatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is reassigned
    // before every lookup, so it always names the view that was being searched for.
    missingId: {
      id = R.id.meal_composition_stat;
      View mealCompositionStat = ViewBindings.findChildViewById(rootView, R.id.meal_composition_stat);
      if (mealCompositionStat == null) {
        break missingId;
      }
      // Wrapping happens before the next lookup, so an exception from a nested bind leaves this
      // method before later sections are searched.
      LayoutMealCompositionStatBinding binding_mealCompositionStat = LayoutMealCompositionStatBinding.bind(mealCompositionStat);

      id = R.id.meal_score_stat;
      View mealScoreStat = ViewBindings.findChildViewById(rootView, R.id.meal_score_stat);
      if (mealScoreStat == null) {
        break missingId;
      }
      LayoutMealScoreStatBinding binding_mealScoreStat = LayoutMealScoreStatBinding.bind(mealScoreStat);

      id = R.id.nutrition_stat;
      View nutritionStat = ViewBindings.findChildViewById(rootView, R.id.nutrition_stat);
      if (nutritionStat == null) {
        break missingId;
      }
      LayoutNutritionStatBinding binding_nutritionStat = LayoutNutritionStatBinding.bind(nutritionStat);

      id = R.id.water_stat;
      View waterStat = ViewBindings.findChildViewById(rootView, R.id.water_stat);
      if (waterStat == null) {
        break missingId;
      }
      LayoutWaterStatBinding binding_waterStat = LayoutWaterStatBinding.bind(waterStat);

      // The root passed to bind must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentMealStatBinding((ConstraintLayout) rootView, binding_mealCompositionStat,
          binding_mealScoreStat, binding_nutritionStat, binding_waterStat);
    }
    // Converts the stored id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
