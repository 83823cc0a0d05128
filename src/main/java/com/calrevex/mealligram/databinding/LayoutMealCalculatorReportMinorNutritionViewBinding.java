/*
 * Gives typed access to the minor-nutrition report layout: a ConstraintLayout root with a progress
 * layout, a help button, a title and two nutrition progress views for sodium and sugar. bind looks
 * up the five children by id in a fixed order, wraps the sodium and sugar views in nested bindings
 * of one shared type, and constructs the binding only when every lookup succeeds. Callers use the
 * nested bindings to reach the children inside each progress view, and inflate always ends in
 * bind.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCalculatorReportMinorNutritionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the amount_progress_layout id with the report-amount binding but is a
   * LinearLayoutCompat here; each binding checks only against its own layout, so the two types
   * need not match.
   */
  @NonNull
  public final LinearLayoutCompat amountProgressLayout;

  @NonNull
  public final AppCompatImageButton questionBtn;

  /**
   * Nested binding built from the view found under sodium_view; sugarView uses the same type, so
   * both included views must hold the same children.
   */
  @NonNull
  public final LayoutMealCalculatorNutritionProgressViewBinding sodiumView;

  @NonNull
  public final LayoutMealCalculatorNutritionProgressViewBinding sugarView;

  @NonNull
  public final AppCompatTextView titleText;

  private LayoutMealCalculatorReportMinorNutritionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat amountProgressLayout,
      @NonNull AppCompatImageButton questionBtn,
      @NonNull LayoutMealCalculatorNutritionProgressViewBinding sodiumView,
      @NonNull LayoutMealCalculatorNutritionProgressViewBinding sugarView,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.amountProgressLayout = amountProgressLayout;
    this.questionBtn = questionBtn;
    this.sodiumView = sodiumView;
    this.sugarView = sugarView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCalculatorReportMinorNutritionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCalculatorReportMinorNutritionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added below only when asked, so with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_meal_calculator_report_minor_nutrition_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCalculatorReportMinorNutritionViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so a break leaves it naming the missing view;
    // if sugar_view is absent, for example, the first three lookups succeed and the exception
    // names sugar_view.
    int id;
    missingId: {
      id = R.id.amount_progress_layout;
      LinearLayoutCompat amountProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountProgressLayout == null) {
        break missingId;
      }

      id = R.id.question_btn;
      AppCompatImageButton questionBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionBtn == null) {
        break missingId;
      }

      id = R.id.sodium_view;
      View sodiumView = ViewBindings.findChildViewById(rootView, id);
      if (sodiumView == null) {
        break missingId;
      }
      // Wrapped as soon as its lookup succeeds, so anything thrown by the nested bind comes out
      // before sugar_view and title_text are checked, and not as this method's missing-view
      // message.
      LayoutMealCalculatorNutritionProgressViewBinding binding_sodiumView = LayoutMealCalculatorNutritionProgressViewBinding.bind(sodiumView);

      id = R.id.sugar_view;
      View sugarView = ViewBindings.findChildViewById(rootView, id);
      if (sugarView == null) {
        break missingId;
      }
      // Same nested binding type as sodium, applied to the sugar view.
      LayoutMealCalculatorNutritionProgressViewBinding binding_sugarView = LayoutMealCalculatorNutritionProgressViewBinding.bind(sugarView);

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new LayoutMealCalculatorReportMinorNutritionViewBinding((ConstraintLayout) rootView,
          amountProgressLayout, questionBtn, binding_sodiumView, binding_sugarView, titleText);
    }
    // Reached only through a break, so exactly one missing view, the first in lookup order, is
    // named per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
