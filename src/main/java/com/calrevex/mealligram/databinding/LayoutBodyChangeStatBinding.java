/*
 * Gives typed access to the layout_body_change_stat layout: a ConstraintLayout holding two text
 * views, an MPAndroidChart LineChart and a RecyclerView. inflate builds the view tree and forwards
 * its root to bind, which resolves the four children by id and stores them in final fields, so a
 * binding never changes after construction. A missing child makes bind throw NullPointerException
 * carrying that child's resource name.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.calrevex.mealligram.R;

public final class LayoutBodyChangeStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bodyChangeAverage;

  /**
   * Declared as LineChart, so the view under body_change_chart must be a LineChart or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LineChart bodyChangeChart;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set.
   */
  @NonNull
  public final RecyclerView bodyChangeSections;

  @NonNull
  public final AppCompatTextView bodyChangeTitle;

  private LayoutBodyChangeStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bodyChangeAverage, @NonNull LineChart bodyChangeChart,
      @NonNull RecyclerView bodyChangeSections, @NonNull AppCompatTextView bodyChangeTitle) {
    this.rootView = rootView;
    this.bodyChangeAverage = bodyChangeAverage;
    this.bodyChangeChart = bodyChangeChart;
    this.bodyChangeSections = bodyChangeSections;
    this.bodyChangeTitle = bodyChangeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyChangeStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyChangeStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params for that parent while the
    // flag alone decides attachment; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_body_change_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyChangeStatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Checks run average, chart, sections, title; the first absent id in that order ends the block
    // and is the one reported.
    missingId: {
      id = R.id.body_change_average;
      AppCompatTextView bodyChangeAverage = ViewBindings.findChildViewById(rootView, id);
      if (bodyChangeAverage == null) {
        break missingId;
      }

      id = R.id.body_change_chart;
      LineChart bodyChangeChart = ViewBindings.findChildViewById(rootView, id);
      if (bodyChangeChart == null) {
        break missingId;
      }

      id = R.id.body_change_sections;
      RecyclerView bodyChangeSections = ViewBindings.findChildViewById(rootView, id);
      if (bodyChangeSections == null) {
        break missingId;
      }

      id = R.id.body_change_title;
      AppCompatTextView bodyChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyChangeTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new LayoutBodyChangeStatBinding((ConstraintLayout) rootView, bodyChangeAverage,
          bodyChangeChart, bodyChangeSections, bodyChangeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
