/*
 * Holds typed references to a ConstraintLayout stats block made of a bar chart and two text views.
 * The inflate overloads build the tree and pass its root to bind, which finds the three children
 * in order and, if one is absent, throws with the first missing id before any holder exists.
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

public final class LayoutExerciseTimeStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView exerciseTimeAverage;

  /**
   * A bar chart from the charting library, stored as found; this class sets no data on it.
   */
  @NonNull
  public final BarChart exerciseTimeChart;

  @NonNull
  public final AppCompatTextView exerciseTimeTitle;

  private LayoutExerciseTimeStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView exerciseTimeAverage, @NonNull BarChart exerciseTimeChart,
      @NonNull AppCompatTextView exerciseTimeTitle) {
    this.rootView = rootView;
    this.exerciseTimeAverage = exerciseTimeAverage;
    this.exerciseTimeChart = exerciseTimeChart;
    this.exerciseTimeTitle = exerciseTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseTimeStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseTimeStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; a true attachToParent with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.layout_exercise_time_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseTimeStatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.exercise_time_average;
      AppCompatTextView exerciseTimeAverage = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTimeAverage == null) {
        break missingId;
      }

      id = R.id.exercise_time_chart;
      // If the id exists but belongs to a view that is not a BarChart, this assignment throws
      // ClassCastException instead of the missing-view exception.
      BarChart exerciseTimeChart = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTimeChart == null) {
        break missingId;
      }

      id = R.id.exercise_time_title;
      AppCompatTextView exerciseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTimeTitle == null) {
        break missingId;
      }

      return new LayoutExerciseTimeStatBinding((ConstraintLayout) rootView, exerciseTimeAverage,
          exerciseTimeChart, exerciseTimeTitle);
    }
    // With exercise_time_average present and exercise_time_chart absent, id is the chart's, and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
