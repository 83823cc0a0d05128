/*
 * Gives typed access to the ratio-goal layout, a ConstraintLayout holding, for each of carbs, fat
 * and protein, a square card, a goal text, a goal line and a progress view, plus one ratio
 * progress container. inflate builds the tree and bind resolves all thirteen children by id before
 * it constructs the binding, so no binding exists with a child missing. The goal lines and
 * progress views are typed only as View, so callers can show, hide, move or resize them through
 * these fields but get no widget-specific methods.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCalculatorRatioGoalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView carbSquareView;

  @NonNull
  public final AppCompatTextView carbsGoalText;

  @NonNull
  public final AppCompatTextView fatGoalText;

  @NonNull
  public final CardView fatSquareView;

  /**
   * The three goal lines are bound as plain View, so bind accepts any view type under these ids.
   */
  @NonNull
  public final View goalLineCarbs;

  @NonNull
  public final View goalLineFat;

  @NonNull
  public final View goalLineProtein;

  /**
   * Like the goal lines, the three progress views are plain View and pass bind whatever widget the
   * layout uses for them.
   */
  @NonNull
  public final View progressCarbs;

  @NonNull
  public final View progressFat;

  @NonNull
  public final View progressProtein;

  @NonNull
  public final AppCompatTextView proteinGoalText;

  @NonNull
  public final CardView proteinSquareView;

  /**
   * The only LinearLayoutCompat child; the lookup of ratio_progress_view in bind fails with
   * ClassCastException if the layout gives that id a different type.
   */
  @NonNull
  public final LinearLayoutCompat ratioProgressView;

  private LayoutMealCalculatorRatioGoalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView carbSquareView, @NonNull AppCompatTextView carbsGoalText,
      @NonNull AppCompatTextView fatGoalText, @NonNull CardView fatSquareView,
      @NonNull View goalLineCarbs, @NonNull View goalLineFat, @NonNull View goalLineProtein,
      @NonNull View progressCarbs, @NonNull View progressFat, @NonNull View progressProtein,
      @NonNull AppCompatTextView proteinGoalText, @NonNull CardView proteinSquareView,
      @NonNull LinearLayoutCompat ratioProgressView) {
    this.rootView = rootView;
    this.carbSquareView = carbSquareView;
    this.carbsGoalText = carbsGoalText;
    this.fatGoalText = fatGoalText;
    this.fatSquareView = fatSquareView;
    this.goalLineCarbs = goalLineCarbs;
    this.goalLineFat = goalLineFat;
    this.goalLineProtein = goalLineProtein;
    this.progressCarbs = progressCarbs;
    this.progressFat = progressFat;
    this.progressProtein = progressProtein;
    this.proteinGoalText = proteinGoalText;
    this.proteinSquareView = proteinSquareView;
    this.ratioProgressView = ratioProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCalculatorRatioGoalViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCalculatorRatioGoalViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation and done by hand, once; with attachToParent true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_meal_calculator_ratio_goal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCalculatorRatioGoalViewBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a lookup returns null and the block is left,
    // id is the id that failed. For example, with goal_line_fat missing, the first five lookups
    // succeed, id is R.id.goal_line_fat at the break, and the exception names that resource.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and the first absent id ends the block, so
      // the ids after it are never checked in that call.
      id = R.id.carb_square_view;
      CardView carbSquareView = ViewBindings.findChildViewById(rootView, id);
      if (carbSquareView == null) {
        break missingId;
      }

      id = R.id.carbs_goal_text;
      AppCompatTextView carbsGoalText = ViewBindings.findChildViewById(rootView, id);
      if (carbsGoalText == null) {
        break missingId;
      }

      id = R.id.fat_goal_text;
      AppCompatTextView fatGoalText = ViewBindings.findChildViewById(rootView, id);
      if (fatGoalText == null) {
        break missingId;
      }

      id = R.id.fat_square_view;
      CardView fatSquareView = ViewBindings.findChildViewById(rootView, id);
      if (fatSquareView == null) {
        break missingId;
      }

      id = R.id.goal_line_carbs;
      View goalLineCarbs = ViewBindings.findChildViewById(rootView, id);
      if (goalLineCarbs == null) {
        break missingId;
      }

      id = R.id.goal_line_fat;
      View goalLineFat = ViewBindings.findChildViewById(rootView, id);
      if (goalLineFat == null) {
        break missingId;
      }

      id = R.id.goal_line_protein;
      View goalLineProtein = ViewBindings.findChildViewById(rootView, id);
      if (goalLineProtein == null) {
        break missingId;
      }

      id = R.id.progress_carbs;
      View progressCarbs = ViewBindings.findChildViewById(rootView, id);
      if (progressCarbs == null) {
        break missingId;
      }

      id = R.id.progress_fat;
      View progressFat = ViewBindings.findChildViewById(rootView, id);
      if (progressFat == null) {
        break missingId;
      }

      id = R.id.progress_protein;
      View progressProtein = ViewBindings.findChildViewById(rootView, id);
      if (progressProtein == null) {
        break missingId;
      }

      id = R.id.protein_goal_text;
      AppCompatTextView proteinGoalText = ViewBindings.findChildViewById(rootView, id);
      if (proteinGoalText == null) {
        break missingId;
      }

      id = R.id.protein_square_view;
      CardView proteinSquareView = ViewBindings.findChildViewById(rootView, id);
      if (proteinSquareView == null) {
        break missingId;
      }

      id = R.id.ratio_progress_view;
      // The assignment casts the result, so a view with this id but another type throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayoutCompat ratioProgressView = ViewBindings.findChildViewById(rootView, id);
      if (ratioProgressView == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new LayoutMealCalculatorRatioGoalViewBinding((ConstraintLayout) rootView,
          carbSquareView, carbsGoalText, fatGoalText, fatSquareView, goalLineCarbs, goalLineFat,
          goalLineProtein, progressCarbs, progressFat, progressProtein, proteinGoalText,
          proteinSquareView, ratioProgressView);
    }
    // Turns the numeric id into its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
