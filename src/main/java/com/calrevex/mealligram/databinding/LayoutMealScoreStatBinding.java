/*
 * Wraps the meal score stat layout and exposes typed references to a bar chart, its title, an
 * average text, and five legend text views. The inflate overloads inflate the layout and pass the
 * new root to bind. bind finds all eight children in a fixed order, with checks running
 * alphabetically by id name. If any child is absent, the method throws before a binding exists, so
 * every field of a returned instance is non-null.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.calrevex.mealligram.R;

public final class LayoutMealScoreStatBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; the eight public fields are looked up under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fiveLegend;

  @NonNull
  public final AppCompatTextView fourLegend;

  @NonNull
  public final AppCompatTextView mealScoreAverage;

  @NonNull
  public final BarChart mealScoreChart;

  @NonNull
  public final AppCompatTextView mealScoreTitle;

  @NonNull
  public final AppCompatTextView oneLegend;

  @NonNull
  public final AppCompatTextView threeLegend;

  @NonNull
  public final AppCompatTextView twoLegend;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private LayoutMealScoreStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fiveLegend, @NonNull AppCompatTextView fourLegend,
      @NonNull AppCompatTextView mealScoreAverage, @NonNull BarChart mealScoreChart,
      @NonNull AppCompatTextView mealScoreTitle, @NonNull AppCompatTextView oneLegend,
      @NonNull AppCompatTextView threeLegend, @NonNull AppCompatTextView twoLegend) {
    this.rootView = rootView;
    this.fiveLegend = fiveLegend;
    this.fourLegend = fourLegend;
    this.mealScoreAverage = mealScoreAverage;
    this.mealScoreChart = mealScoreChart;
    this.mealScoreTitle = mealScoreTitle;
    this.oneLegend = oneLegend;
    this.threeLegend = threeLegend;
    this.twoLegend = twoLegend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealScoreStatBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and nothing is attached. Layout params are then left
    // to whatever container the caller adds getRoot to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealScoreStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. If it were, it would return parent instead of the new
    // view, and bind would search under the wrong root.
    View root = inflater.inflate(R.layout.layout_meal_score_stat, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealScoreStatBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Checks run from five_legend through two_legend, alphabetically by id name. If one_legend and
    // two_legend are both absent, the message names one_legend, because it comes first.
    missingId: {
      id = R.id.five_legend;
      AppCompatTextView fiveLegend = ViewBindings.findChildViewById(rootView, id);
      if (fiveLegend == null) {
        break missingId;
      }

      id = R.id.four_legend;
      AppCompatTextView fourLegend = ViewBindings.findChildViewById(rootView, id);
      if (fourLegend == null) {
        break missingId;
      }

      id = R.id.meal_score_average;
      AppCompatTextView mealScoreAverage = ViewBindings.findChildViewById(rootView, id);
      if (mealScoreAverage == null) {
        break missingId;
      }

      id = R.id.meal_score_chart;
      // The chart class comes from the charting library. If the view with this id is of another
      // class, a ClassCastException is thrown rather than the missing-view error.
      BarChart mealScoreChart = ViewBindings.findChildViewById(rootView, id);
      if (mealScoreChart == null) {
        break missingId;
      }

      id = R.id.meal_score_title;
      AppCompatTextView mealScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (mealScoreTitle == null) {
        break missingId;
      }

      id = R.id.one_legend;
      AppCompatTextView oneLegend = ViewBindings.findChildViewById(rootView, id);
      if (oneLegend == null) {
        break missingId;
      }

      id = R.id.three_legend;
      AppCompatTextView threeLegend = ViewBindings.findChildViewById(rootView, id);
      if (threeLegend == null) {
        break missingId;
      }

      id = R.id.two_legend;
      AppCompatTextView twoLegend = ViewBindings.findChildViewById(rootView, id);
      if (twoLegend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new LayoutMealScoreStatBinding((ConstraintLayout) rootView, fiveLegend, fourLegend,
          mealScoreAverage, mealScoreChart, mealScoreTitle, oneLegend, threeLegend, twoLegend);
    }
    // id is left on the failed lookup, and getResourceName turns it into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
