/*
 * Wraps a nutrition progress layout and exposes typed references to a chip group, goal and intake
 * texts, a progress bar and a title. The inflate overloads inflate the layout and call bind on its
 * root. bind finds the five children in a fixed order and throws at the first one missing. A
 * returned instance therefore always has all five fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.calrevex.mealligram.R;

public final class LayoutNutritionDetailNutritionProgressViewBinding implements ViewBinding {
  /**
   * The root that bind received and getRoot returns; every public field was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatTextView goalText;

  @NonNull
  public final AppCompatTextView intakeText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances are built only by bind after all five lookups succeed.
   */
  private LayoutNutritionDetailNutritionProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull AppCompatTextView goalText,
      @NonNull AppCompatTextView intakeText, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.goalText = goalText;
    this.intakeText = intakeText;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNutritionDetailNutritionProgressViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNutritionDetailNutritionProgressViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new view instead of parent, and bind searches
    // the correct tree.
    View root = inflater.inflate(R.layout.layout_nutrition_detail_nutrition_progress_view, parent, false);
    if (attachToParent) {
      // This requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNutritionDetailNutritionProgressViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups run chip_group, goal_text, intake_text, progress_bar, then title. With progress_bar
    // and title both absent, the message names progress_bar.
    missingId: {
      id = R.id.chip_group;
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutNutritionDetailNutritionProgressViewBinding((ConstraintLayout) rootView,
          chipGroup, goalText, intakeText, progressBar, title);
    }
    // Reached only through a break, with id still holding the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
