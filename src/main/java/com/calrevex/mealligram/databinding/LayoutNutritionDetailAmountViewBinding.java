/*
 * Wraps the nutrition detail amount layout and exposes typed references to a progress bar, a chip
 * group, goal, intake and topic texts, and a question image button. Either inflate overload
 * creates the view tree and passes its root to bind. bind resolves the six children in a fixed
 * order, and the first missing one throws an exception naming its id. Because of this, every field
 * of a constructed instance is set and non-null. Fields are final and never reassigned after the
 * private constructor runs.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.calrevex.mealligram.R;

public final class LayoutNutritionDetailAmountViewBinding implements ViewBinding {
  /**
   * The root that bind received; getRoot returns it, and the six children were located under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar amountProgressBar;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatTextView goalText;

  @NonNull
  public final AppCompatTextView intakeText;

  @NonNull
  public final AppCompatImageButton questionBtn;

  @NonNull
  public final AppCompatTextView topicText;

  /**
   * The only caller is bind, so every argument has already passed a null check.
   */
  private LayoutNutritionDetailAmountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar amountProgressBar, @NonNull ChipGroup chipGroup,
      @NonNull AppCompatTextView goalText, @NonNull AppCompatTextView intakeText,
      @NonNull AppCompatImageButton questionBtn, @NonNull AppCompatTextView topicText) {
    this.rootView = rootView;
    this.amountProgressBar = amountProgressBar;
    this.chipGroup = chipGroup;
    this.goalText = goalText;
    this.intakeText = intakeText;
    this.questionBtn = questionBtn;
    this.topicText = topicText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNutritionDetailAmountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller adds getRoot to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNutritionDetailAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the new root, which bind needs.
    // parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.layout_nutrition_detail_amount_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNutritionDetailAmountViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is assigned before each lookup, so a break leaves it on the missing child. For example,
    // with goal_text and topic_text both absent, the block exits at the third check and only
    // goal_text is reported.
    missingId: {
      id = R.id.amount_progress_bar;
      ProgressBar amountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (amountProgressBar == null) {
        break missingId;
      }

      id = R.id.chip_group;
      // The chip group class comes from the Material library. A view of another class under this
      // id causes a ClassCastException, not the missing-view message.
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.goal_text;
      AppCompatTextView goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.intake_text;
      AppCompatTextView intakeText = ViewBindings.findChildViewById(rootView, id);
      if (intakeText == null) {
        break missingId;
      }

      id = R.id.question_btn;
      AppCompatImageButton questionBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionBtn == null) {
        break missingId;
      }

      id = R.id.topic_text;
      AppCompatTextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new LayoutNutritionDetailAmountViewBinding((ConstraintLayout) rootView,
          amountProgressBar, chipGroup, goalText, intakeText, questionBtn, topicText);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
