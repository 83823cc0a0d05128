/*
 * Wraps an inflated nutrition report layout and keeps typed references to its fourteen required
 * child views, so callers read public fields instead of looking views up. Control runs from
 * inflate, which inflates the layout resource and optionally attaches it, into bind. Bind finds
 * each child by id, wraps the six per-nutrient views in nested progress-view bindings, and passes
 * everything to the private constructor. Every field is final and set once there, so an instance
 * always refers to a single view tree. If a required child is absent, bind throws instead of
 * returning a partial binding.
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

public final class LayoutMealCalculatorReportNutritionViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. Bind casts the incoming view to
   * ConstraintLayout, so a layout whose top element has another type fails with ClassCastException
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat amountProgressLayout;

  /**
   * Held as a nested binding rather than a raw View, so the inner views of this entry are reached
   * through that binding's own fields. Fat, fiber, protein, sodium and sugar use the same binding
   * type.
   */
  @NonNull
  public final LayoutMealCalculatorNutritionProgressViewBinding carbsView;

  /**
   * A plain View, looked up without a narrower type.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LayoutMealCalculatorNutritionProgressViewBinding fatView;

  @NonNull
  public final LayoutMealCalculatorNutritionProgressViewBinding fiberView;

  @NonNull
  public final LinearLayoutCompat minorAmountProgressLayout;

  @NonNull
  public final AppCompatImageButton minorQuestionBtn;

  @NonNull
  public final AppCompatTextView minorTitleText;

  @NonNull
  public final LayoutMealCalculatorNutritionProgressViewBinding proteinView;

  @NonNull
  public final AppCompatImageButton questionBtn;

  @NonNull
  public final LayoutMealCalculatorNutritionProgressViewBinding sodiumView;

  @NonNull
  public final LayoutMealCalculatorNutritionProgressViewBinding sugarView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView topicText;

  /**
   * Private, so instances are built only by bind after every lookup has succeeded. The arguments
   * arrive in the same alphabetical-by-id order in which bind resolves them.
   */
  private LayoutMealCalculatorReportNutritionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat amountProgressLayout,
      @NonNull LayoutMealCalculatorNutritionProgressViewBinding carbsView,
      @NonNull View dividerView,
      @NonNull LayoutMealCalculatorNutritionProgressViewBinding fatView,
      @NonNull LayoutMealCalculatorNutritionProgressViewBinding fiberView,
      @NonNull LinearLayoutCompat minorAmountProgressLayout,
      @NonNull AppCompatImageButton minorQuestionBtn, @NonNull AppCompatTextView minorTitleText,
      @NonNull LayoutMealCalculatorNutritionProgressViewBinding proteinView,
      @NonNull AppCompatImageButton questionBtn,
      @NonNull LayoutMealCalculatorNutritionProgressViewBinding sodiumView,
      @NonNull LayoutMealCalculatorNutritionProgressViewBinding sugarView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView topicText) {
    this.rootView = rootView;
    this.amountProgressLayout = amountProgressLayout;
    this.carbsView = carbsView;
    this.dividerView = dividerView;
    this.fatView = fatView;
    this.fiberView = fiberView;
    this.minorAmountProgressLayout = minorAmountProgressLayout;
    this.minorQuestionBtn = minorQuestionBtn;
    this.minorTitleText = minorTitleText;
    this.proteinView = proteinView;
    this.questionBtn = questionBtn;
    this.sodiumView = sodiumView;
    this.sugarView = sugarView;
    this.titleText = titleText;
    this.topicText = topicText;
  }

  /**
   * Returns the ConstraintLayout object that bind received, which is the view to place in a window
   * or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach. Without a parent, the inflater cannot derive layout
   * parameters for the root from one.
   */
  @NonNull
  public static LayoutMealCalculatorReportNutritionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCalculatorReportNutritionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attachToParent is true. The parent is only used to
    // build the root's layout parameters, and the attach happens separately through addView.
    View root = inflater.inflate(R.layout.layout_meal_calculator_report_nutrition_view, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of an already inflated view tree, whether it came from inflate
   * or was inflated elsewhere. It throws NullPointerException naming the first id it cannot find.
   */
  @NonNull
  public static LayoutMealCalculatorReportNutritionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The checks run in a fixed order, and each one assigns id before its lookup. When several
    // children are missing, only the first in this order is reported; for example, if both
    // fat_view and sugar_view are absent, the message names fat_view.
    missingId: {
      id = R.id.amount_progress_layout;
      LinearLayoutCompat amountProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountProgressLayout == null) {
        break missingId;
      }

      id = R.id.carbs_view;
      View carbsView = ViewBindings.findChildViewById(rootView, id);
      if (carbsView == null) {
        break missingId;
      }
      // The nested binding is built from the found view as soon as it passes the null check,
      // before any later id is looked up.
      LayoutMealCalculatorNutritionProgressViewBinding binding_carbsView = LayoutMealCalculatorNutritionProgressViewBinding.bind(carbsView);

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.fat_view;
      View fatView = ViewBindings.findChildViewById(rootView, id);
      if (fatView == null) {
        break missingId;
      }
      LayoutMealCalculatorNutritionProgressViewBinding binding_fatView = LayoutMealCalculatorNutritionProgressViewBinding.bind(fatView);

      id = R.id.fiber_view;
      View fiberView = ViewBindings.findChildViewById(rootView, id);
      if (fiberView == null) {
        break missingId;
      }
      LayoutMealCalculatorNutritionProgressViewBinding binding_fiberView = LayoutMealCalculatorNutritionProgressViewBinding.bind(fiberView);

      id = R.id.minor_amount_progress_layout;
      LinearLayoutCompat minorAmountProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (minorAmountProgressLayout == null) {
        break missingId;
      }

      id = R.id.minor_question_btn;
      AppCompatImageButton minorQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (minorQuestionBtn == null) {
        break missingId;
      }

      id = R.id.minor_title_text;
      AppCompatTextView minorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (minorTitleText == null) {
        break missingId;
      }

      id = R.id.protein_view;
      View proteinView = ViewBindings.findChildViewById(rootView, id);
      if (proteinView == null) {
        break missingId;
      }
      LayoutMealCalculatorNutritionProgressViewBinding binding_proteinView = LayoutMealCalculatorNutritionProgressViewBinding.bind(proteinView);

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
      LayoutMealCalculatorNutritionProgressViewBinding binding_sodiumView = LayoutMealCalculatorNutritionProgressViewBinding.bind(sodiumView);

      id = R.id.sugar_view;
      View sugarView = ViewBindings.findChildViewById(rootView, id);
      if (sugarView == null) {
        break missingId;
      }
      LayoutMealCalculatorNutritionProgressViewBinding binding_sugarView = LayoutMealCalculatorNutritionProgressViewBinding.bind(sugarView);

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topic_text;
      AppCompatTextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views. The cast assumes the
      // layout's top element is a ConstraintLayout.
      return new LayoutMealCalculatorReportNutritionViewBinding((ConstraintLayout) rootView,
          amountProgressLayout, binding_carbsView, dividerView, binding_fatView, binding_fiberView,
          minorAmountProgressLayout, minorQuestionBtn, minorTitleText, binding_proteinView,
          questionBtn, binding_sodiumView, binding_sugarView, titleText, topicText);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into a
    // name of the form package:id/entry, so a missing carbs_view gives a message ending in
    // id/carbs_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
