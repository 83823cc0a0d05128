/*
 * Wraps a nutrition-detail layout whose root is a ConstraintLayout, giving typed, non-null handles
 * to its title and topic texts, two question buttons, a divider, two progress containers and six
 * nested progress rows for carbs, fat, fiber, protein, sodium and sugar. Callers either inflate
 * the layout through one of the two inflate overloads or pass an already inflated root to bind.
 * Both paths end in bind, which looks up every child by id and stops at the first absent one. Each
 * nested row is wrapped in its own LayoutNutritionDetailNutritionProgressViewBinding, so its inner
 * views are reached through that object rather than through this one. Instances never change once
 * built.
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

/**
 * Only bind can create an instance, because the constructor is private, so holding one means every
 * listed view was found when bind ran.
 */
public final class LayoutNutritionDetailNutritionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat amountProgressLayout;

  @NonNull
  public final LayoutNutritionDetailNutritionProgressViewBinding carbsView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LayoutNutritionDetailNutritionProgressViewBinding fatView;

  @NonNull
  public final LayoutNutritionDetailNutritionProgressViewBinding fiberView;

  @NonNull
  public final LinearLayoutCompat minorAmountProgressLayout;

  @NonNull
  public final AppCompatImageButton minorQuestionBtn;

  @NonNull
  public final AppCompatTextView minorTitleText;

  @NonNull
  public final LayoutNutritionDetailNutritionProgressViewBinding proteinView;

  @NonNull
  public final AppCompatImageButton questionBtn;

  @NonNull
  public final LayoutNutritionDetailNutritionProgressViewBinding sodiumView;

  @NonNull
  public final LayoutNutritionDetailNutritionProgressViewBinding sugarView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView topicText;

  /**
   * Stores the references bind resolved and checks nothing itself, so the non-null annotations
   * hold only because bind tested each value first.
   */
  private LayoutNutritionDetailNutritionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat amountProgressLayout,
      @NonNull LayoutNutritionDetailNutritionProgressViewBinding carbsView,
      @NonNull View dividerView, @NonNull LayoutNutritionDetailNutritionProgressViewBinding fatView,
      @NonNull LayoutNutritionDetailNutritionProgressViewBinding fiberView,
      @NonNull LinearLayoutCompat minorAmountProgressLayout,
      @NonNull AppCompatImageButton minorQuestionBtn,
      @NonNull AppCompatTextView minorTitleText,
      @NonNull LayoutNutritionDetailNutritionProgressViewBinding proteinView,
      @NonNull AppCompatImageButton questionBtn,
      @NonNull LayoutNutritionDetailNutritionProgressViewBinding sodiumView,
      @NonNull LayoutNutritionDetailNutritionProgressViewBinding sugarView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNutritionDetailNutritionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNutritionDetailNutritionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nutrition_detail_nutrition_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNutritionDetailNutritionViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // The labeled block lets every null check jump straight to the error path after it; only a
    // complete set of views reaches the return inside.
    missingId: {
      id = R.id.amount_progress_layout;
      // The generic return type is inferred from the variable, so a view with this id but another
      // class fails here with ClassCastException instead of being reported missing.
      LinearLayoutCompat amountProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountProgressLayout == null) {
        break missingId;
      }

      id = R.id.carbs_view;
      // Included rows are fetched as plain View, since their inner views get their types from the
      // nested bind call.
      View carbsView = ViewBindings.findChildViewById(rootView, id);
      if (carbsView == null) {
        break missingId;
      }
      // Bound right after its lookup, so any exception from inside the carbs row propagates out of
      // this method before later ids are checked.
      LayoutNutritionDetailNutritionProgressViewBinding binding_carbsView = LayoutNutritionDetailNutritionProgressViewBinding.bind(carbsView);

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
      LayoutNutritionDetailNutritionProgressViewBinding binding_fatView = LayoutNutritionDetailNutritionProgressViewBinding.bind(fatView);

      id = R.id.fiber_view;
      View fiberView = ViewBindings.findChildViewById(rootView, id);
      if (fiberView == null) {
        break missingId;
      }
      LayoutNutritionDetailNutritionProgressViewBinding binding_fiberView = LayoutNutritionDetailNutritionProgressViewBinding.bind(fiberView);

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
      LayoutNutritionDetailNutritionProgressViewBinding binding_proteinView = LayoutNutritionDetailNutritionProgressViewBinding.bind(proteinView);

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
      LayoutNutritionDetailNutritionProgressViewBinding binding_sodiumView = LayoutNutritionDetailNutritionProgressViewBinding.bind(sodiumView);

      id = R.id.sugar_view;
      View sugarView = ViewBindings.findChildViewById(rootView, id);
      if (sugarView == null) {
        break missingId;
      }
      LayoutNutritionDetailNutritionProgressViewBinding binding_sugarView = LayoutNutritionDetailNutritionProgressViewBinding.bind(sugarView);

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

      // Reached only when all fourteen lookups succeeded; several parameters share a type, so
      // argument order must follow the constructor exactly, as a swap would still compile.
      return new LayoutNutritionDetailNutritionViewBinding((ConstraintLayout) rootView,
          amountProgressLayout, binding_carbsView, dividerView, binding_fatView, binding_fiberView,
          minorAmountProgressLayout, minorQuestionBtn, minorTitleText, binding_proteinView,
          questionBtn, binding_sodiumView, binding_sugarView, titleText, topicText);
    }
    // Turns the numeric id into its full resource name; for example, if carbs_view and
    // divider_view are found but fat_view is not, the message ends with "<package>:id/fat_view".
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException, and nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
