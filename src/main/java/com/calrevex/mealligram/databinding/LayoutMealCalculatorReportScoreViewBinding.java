/*
 * Binds the meal score report layout, a LinearLayoutCompat tree with twelve required children.
 * inflate produces the tree and delegates to bind, which looks each child up by id. Bind wraps
 * amountCard and nutritionRatioCard in LayoutIconTitleCaptionBinding and six per-nutrient items in
 * LayoutMealCalculatorNutritionScoreItemBinding, then hands everything to the private constructor.
 * Callers read the public final fields, and the nested bindings give access to the views inside
 * each card and item. Any missing child stops bind with an exception naming its resource id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCalculatorReportScoreViewBinding implements ViewBinding {
  /**
   * Its type is LinearLayoutCompat, unlike the ConstraintLayout roots of the two report bindings
   * above, so bind casts to this type instead.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * amountCard and nutritionRatioCard share this binding type, so the same inner fields are
   * available on both.
   */
  @NonNull
  public final LayoutIconTitleCaptionBinding amountCard;

  /**
   * One of six score items with the same binding type. The carbs, fat, fiber, protein, sodium and
   * sugar items differ only by the id they were found under.
   */
  @NonNull
  public final LayoutMealCalculatorNutritionScoreItemBinding carbsScore;

  @NonNull
  public final LayoutMealCalculatorNutritionScoreItemBinding fatScore;

  @NonNull
  public final LayoutMealCalculatorNutritionScoreItemBinding fiberScore;

  /**
   * A CardView taken directly rather than through a nested binding, so only the card itself is
   * exposed.
   */
  @NonNull
  public final CardView nutritionDetailView;

  @NonNull
  public final LayoutIconTitleCaptionBinding nutritionRatioCard;

  /**
   * A framework ProgressBar rather than an AppCompat widget.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LayoutMealCalculatorNutritionScoreItemBinding proteinScore;

  @NonNull
  public final LayoutMealCalculatorNutritionScoreItemBinding sodiumScore;

  @NonNull
  public final LayoutMealCalculatorNutritionScoreItemBinding sugarScore;

  @NonNull
  public final AppCompatTextView textScore;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once one
   * exists.
   */
  private LayoutMealCalculatorReportScoreViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutIconTitleCaptionBinding amountCard,
      @NonNull LayoutMealCalculatorNutritionScoreItemBinding carbsScore,
      @NonNull LayoutMealCalculatorNutritionScoreItemBinding fatScore,
      @NonNull LayoutMealCalculatorNutritionScoreItemBinding fiberScore,
      @NonNull CardView nutritionDetailView,
      @NonNull LayoutIconTitleCaptionBinding nutritionRatioCard, @NonNull ProgressBar progressbar,
      @NonNull LayoutMealCalculatorNutritionScoreItemBinding proteinScore,
      @NonNull LayoutMealCalculatorNutritionScoreItemBinding sodiumScore,
      @NonNull LayoutMealCalculatorNutritionScoreItemBinding sugarScore,
      @NonNull AppCompatTextView textScore, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.amountCard = amountCard;
    this.carbsScore = carbsScore;
    this.fatScore = fatScore;
    this.fiberScore = fiberScore;
    this.nutritionDetailView = nutritionDetailView;
    this.nutritionRatioCard = nutritionRatioCard;
    this.progressbar = progressbar;
    this.proteinScore = proteinScore;
    this.sodiumScore = sodiumScore;
    this.sugarScore = sugarScore;
    this.textScore = textScore;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCalculatorReportScoreViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCalculatorReportScoreViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater never attaches. A given parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_meal_calculator_report_score_view, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCalculatorReportScoreViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups follow the order amount_card, carbs_score, fat_score, fiber_score,
    // nutrition_detail_view, nutrition_ratio_card, progressbar, protein_score, sodium_score,
    // sugar_score, text_score, title. For example, with both progressbar and title missing, id
    // stops at progressbar and the error names it.
    missingId: {
      id = R.id.amount_card;
      View amountCard = ViewBindings.findChildViewById(rootView, id);
      if (amountCard == null) {
        break missingId;
      }
      LayoutIconTitleCaptionBinding binding_amountCard = LayoutIconTitleCaptionBinding.bind(amountCard);

      id = R.id.carbs_score;
      View carbsScore = ViewBindings.findChildViewById(rootView, id);
      if (carbsScore == null) {
        break missingId;
      }
      LayoutMealCalculatorNutritionScoreItemBinding binding_carbsScore = LayoutMealCalculatorNutritionScoreItemBinding.bind(carbsScore);

      id = R.id.fat_score;
      View fatScore = ViewBindings.findChildViewById(rootView, id);
      if (fatScore == null) {
        break missingId;
      }
      LayoutMealCalculatorNutritionScoreItemBinding binding_fatScore = LayoutMealCalculatorNutritionScoreItemBinding.bind(fatScore);

      id = R.id.fiber_score;
      View fiberScore = ViewBindings.findChildViewById(rootView, id);
      if (fiberScore == null) {
        break missingId;
      }
      LayoutMealCalculatorNutritionScoreItemBinding binding_fiberScore = LayoutMealCalculatorNutritionScoreItemBinding.bind(fiberScore);

      id = R.id.nutrition_detail_view;
      // The result is assigned to a CardView, so a view with this id of another type fails here
      // with ClassCastException rather than with the missing-view error.
      CardView nutritionDetailView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionDetailView == null) {
        break missingId;
      }

      id = R.id.nutrition_ratio_card;
      View nutritionRatioCard = ViewBindings.findChildViewById(rootView, id);
      if (nutritionRatioCard == null) {
        break missingId;
      }
      LayoutIconTitleCaptionBinding binding_nutritionRatioCard = LayoutIconTitleCaptionBinding.bind(nutritionRatioCard);

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.protein_score;
      View proteinScore = ViewBindings.findChildViewById(rootView, id);
      if (proteinScore == null) {
        break missingId;
      }
      LayoutMealCalculatorNutritionScoreItemBinding binding_proteinScore = LayoutMealCalculatorNutritionScoreItemBinding.bind(proteinScore);

      id = R.id.sodium_score;
      View sodiumScore = ViewBindings.findChildViewById(rootView, id);
      if (sodiumScore == null) {
        break missingId;
      }
      LayoutMealCalculatorNutritionScoreItemBinding binding_sodiumScore = LayoutMealCalculatorNutritionScoreItemBinding.bind(sodiumScore);

      id = R.id.sugar_score;
      View sugarScore = ViewBindings.findChildViewById(rootView, id);
      if (sugarScore == null) {
        break missingId;
      }
      LayoutMealCalculatorNutritionScoreItemBinding binding_sugarScore = LayoutMealCalculatorNutritionScoreItemBinding.bind(sugarScore);

      id = R.id.text_score;
      AppCompatTextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All twelve children are present at this point; the root is cast to LinearLayoutCompat
      // before construction.
      return new LayoutMealCalculatorReportScoreViewBinding((LinearLayoutCompat) rootView,
          binding_amountCard, binding_carbsScore, binding_fatScore, binding_fiberScore,
          nutritionDetailView, binding_nutritionRatioCard, progressbar, binding_proteinScore,
          binding_sodiumScore, binding_sugarScore, textScore, title);
    }
    // Turns the id left by the failed step into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
