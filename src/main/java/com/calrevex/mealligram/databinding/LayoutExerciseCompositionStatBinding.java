/*
 * Binds the exercise-composition stats layout, a ConstraintLayout root with a pie chart, two
 * RecyclerViews, several text and image views and an empty-state legend container. bind looks up
 * the thirteen child views in a fixed order, ending with total_time, and constructs the holder
 * only after all thirteen are found; the first absent id stops the search and is reported by its
 * resource name. The inflate overloads build the tree from layout_exercise_composition_stat and
 * pass its root to bind.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.calrevex.mealligram.R;

public final class LayoutExerciseCompositionStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView color;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final ConstraintLayout emptyLegend;

  /**
   * A pie chart view from the charting library; this holder only exposes it, and setting its data
   * is done elsewhere.
   */
  @NonNull
  public final PieChart exerciseCompositionChart;

  /**
   * Both RecyclerView fields are exposed without this class setting an adapter or a layout manager
   * on them.
   */
  @NonNull
  public final RecyclerView exerciseCompositionLegends;

  @NonNull
  public final AppCompatTextView exerciseCompositionTitle;

  @NonNull
  public final RecyclerView exerciseSections;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatImageView noPremium;

  @NonNull
  public final AppCompatTextView premiumButton;

  @NonNull
  public final AppCompatTextView premiumNotice;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final AppCompatTextView totalTime;

  private LayoutExerciseCompositionStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView color, @NonNull AppCompatImageView emptyImage,
      @NonNull ConstraintLayout emptyLegend, @NonNull PieChart exerciseCompositionChart,
      @NonNull RecyclerView exerciseCompositionLegends,
      @NonNull AppCompatTextView exerciseCompositionTitle, @NonNull RecyclerView exerciseSections,
      @NonNull AppCompatTextView label, @NonNull AppCompatImageView noPremium,
      @NonNull AppCompatTextView premiumButton, @NonNull AppCompatTextView premiumNotice,
      @NonNull AppCompatTextView value, @NonNull AppCompatTextView totalTime) {
    this.rootView = rootView;
    this.color = color;
    this.emptyImage = emptyImage;
    this.emptyLegend = emptyLegend;
    this.exerciseCompositionChart = exerciseCompositionChart;
    this.exerciseCompositionLegends = exerciseCompositionLegends;
    this.exerciseCompositionTitle = exerciseCompositionTitle;
    this.exerciseSections = exerciseSections;
    this.label = label;
    this.noPremium = noPremium;
    this.premiumButton = premiumButton;
    this.premiumNotice = premiumNotice;
    this.value = value;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseCompositionStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseCompositionStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater; when attachToParent is true the root is added
    // with addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_exercise_composition_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains all thirteen ids; it creates no views
   * and only reads the existing tree.
   */
  @NonNull
  public static LayoutExerciseCompositionStatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.color;
      AppCompatImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.empty_image;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_legend;
      ConstraintLayout emptyLegend = ViewBindings.findChildViewById(rootView, id);
      if (emptyLegend == null) {
        break missingId;
      }

      id = R.id.exercise_composition_chart;
      // The lookup's type comes from this declaration, so a view of another class under
      // exercise_composition_chart fails with ClassCastException, not with the missing-view
      // exception.
      PieChart exerciseCompositionChart = ViewBindings.findChildViewById(rootView, id);
      if (exerciseCompositionChart == null) {
        break missingId;
      }

      id = R.id.exercise_composition_legends;
      RecyclerView exerciseCompositionLegends = ViewBindings.findChildViewById(rootView, id);
      if (exerciseCompositionLegends == null) {
        break missingId;
      }

      id = R.id.exercise_composition_title;
      AppCompatTextView exerciseCompositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseCompositionTitle == null) {
        break missingId;
      }

      id = R.id.exercise_sections;
      RecyclerView exerciseSections = ViewBindings.findChildViewById(rootView, id);
      if (exerciseSections == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.no_premium;
      AppCompatImageView noPremium = ViewBindings.findChildViewById(rootView, id);
      if (noPremium == null) {
        break missingId;
      }

      id = R.id.premium_button;
      AppCompatTextView premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.premium_notice;
      AppCompatTextView premiumNotice = ViewBindings.findChildViewById(rootView, id);
      if (premiumNotice == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // total_time is checked after value, so when both are absent, value is the id reported.
      id = R.id.total_time;
      AppCompatTextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; several neighbours share
      // AppCompatTextView or AppCompatImageView, so a swap would still compile.
      return new LayoutExerciseCompositionStatBinding((ConstraintLayout) rootView, color, emptyImage,
          emptyLegend, exerciseCompositionChart, exerciseCompositionLegends, exerciseCompositionTitle,
          exerciseSections, label, noPremium, premiumButton, premiumNotice, value, totalTime);
    }
    // Reached only by a break; id then holds the lookup that failed, for example empty_image if
    // color was found but empty_image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
