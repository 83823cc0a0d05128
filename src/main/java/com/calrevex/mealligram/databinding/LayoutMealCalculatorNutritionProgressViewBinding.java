/*
 * Binds the meal calculator's nutrition progress layout: a ConstraintLayout root with ten child
 * elements. These include a ProgressBar, two Guideline objects, six texts, and an included range
 * layout bound through LayoutMealCalculatorProgressRangeViewBinding. bind resolves each id in a
 * fixed order and fails on the first absent one; the range layout is found as a View and then
 * handed to its own binding's bind. Both inflate overloads end in that same bind, so a binding
 * obtained either way carries the same non-null guarantees.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCalculatorNutritionProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView goalText;

  /**
   * Guideline is a ConstraintLayout helper view. Keeping it as a field lets callers move the
   * guide, for example with setGuidelinePercent or setGuidelineBegin, which repositions whatever
   * the layout constrains to it.
   */
  @NonNull
  public final Guideline guideLineMax;

  @NonNull
  public final Guideline guideLineMin;

  @NonNull
  public final AppCompatTextView intakeText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding rather than a View; the range layout's children are reached through its
   * fields.
   */
  @NonNull
  public final LayoutMealCalculatorProgressRangeViewBinding rangeView;

  @NonNull
  public final AppCompatTextView statusTag;

  @NonNull
  public final AppCompatTextView textGuideMax;

  @NonNull
  public final AppCompatTextView textGuideMin;

  @NonNull
  public final AppCompatTextView title;

  private LayoutMealCalculatorNutritionProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView goalText, @NonNull Guideline guideLineMax,
      @NonNull Guideline guideLineMin, @NonNull AppCompatTextView intakeText,
      @NonNull ProgressBar progressBar,
      @NonNull LayoutMealCalculatorProgressRangeViewBinding rangeView,
      @NonNull AppCompatTextView statusTag, @NonNull AppCompatTextView textGuideMax,
      @NonNull AppCompatTextView textGuideMin, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.goalText = goalText;
    this.guideLineMax = guideLineMax;
    this.guideLineMin = guideLineMin;
    this.intakeText = intakeText;
    this.progressBar = progressBar;
    this.rangeView = rangeView;
    this.statusTag = statusTag;
    this.textGuideMax = textGuideMax;
    this.textGuideMin = textGuideMin;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCalculatorNutritionProgressViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCalculatorNutritionProgressViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater, so the returned view is this layout's root, which
    // bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.layout_meal_calculator_nutrition_progress_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCalculatorNutritionProgressViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goal_text;
      AppCompatTextView goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.guide_line_max;
      // findChildViewById is generic, so the result takes its type from this assignment. A view
      // with this id but of another class would fail here with a ClassCastException instead of
      // yielding null.
      Guideline guideLineMax = ViewBindings.findChildViewById(rootView, id);
      if (guideLineMax == null) {
        break missingId;
      }

      id = R.id.guide_line_min;
      Guideline guideLineMin = ViewBindings.findChildViewById(rootView, id);
      if (guideLineMin == null) {
        break missingId;
      }

      id = R.id.intake_text;
      AppCompatTextView intakeText = ViewBindings.findChildViewById(rootView, id);
      if (intakeText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.range_view;
      View rangeView = ViewBindings.findChildViewById(rootView, id);
      if (rangeView == null) {
        // A missing include is reported as R.id.range_view before any of the range layout's
        // children are checked.
        break missingId;
      }
      // The nested bind checks the range layout's own ids and throws with its own message if one
      // is missing. In that case the exception bypasses the message built at the end of this
      // method.
      LayoutMealCalculatorProgressRangeViewBinding binding_rangeView = LayoutMealCalculatorProgressRangeViewBinding.bind(rangeView);

      id = R.id.status_tag;
      AppCompatTextView statusTag = ViewBindings.findChildViewById(rootView, id);
      if (statusTag == null) {
        break missingId;
      }

      id = R.id.text_guide_max;
      AppCompatTextView textGuideMax = ViewBindings.findChildViewById(rootView, id);
      if (textGuideMax == null) {
        break missingId;
      }

      id = R.id.text_guide_min;
      AppCompatTextView textGuideMin = ViewBindings.findChildViewById(rootView, id);
      if (textGuideMin == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All ten lookups have passed at this point. The cast requires the root to be a
      // ConstraintLayout.
      return new LayoutMealCalculatorNutritionProgressViewBinding((ConstraintLayout) rootView,
          goalText, guideLineMax, guideLineMin, intakeText, progressBar, binding_rangeView,
          statusTag, textGuideMax, textGuideMin, title);
    }
    // For example, if the first six lookups succeed but status_tag is absent, id is
    // R.id.status_tag and the message ends with id/status_tag. text_guide_max, text_guide_min and
    // title are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
