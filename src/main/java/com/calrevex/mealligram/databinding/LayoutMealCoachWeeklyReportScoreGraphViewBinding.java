/*
 * Binds the weekly score graph layout, a LinearLayoutCompat root holding seven TagBarGraph
 * children named for the days of the week. Either inflate overload builds the view tree and passes
 * its root to bind. bind resolves every child before the private constructor runs, so an instance
 * exists only when all seven were found, and no field needs a null check.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.TagBarGraph;

public final class LayoutMealCoachWeeklyReportScoreGraphViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TagBarGraph fri;

  @NonNull
  public final TagBarGraph mon;

  @NonNull
  public final TagBarGraph sat;

  @NonNull
  public final TagBarGraph sun;

  @NonNull
  public final TagBarGraph thu;

  @NonNull
  public final TagBarGraph tue;

  @NonNull
  public final TagBarGraph wed;

  private LayoutMealCoachWeeklyReportScoreGraphViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TagBarGraph fri, @NonNull TagBarGraph mon, @NonNull TagBarGraph sat,
      @NonNull TagBarGraph sun, @NonNull TagBarGraph thu, @NonNull TagBarGraph tue,
      @NonNull TagBarGraph wed) {
    this.rootView = rootView;
    this.fri = fri;
    this.mon = mon;
    this.sat = sat;
    this.sun = sun;
    this.thu = thu;
    this.tue = tue;
    this.wed = wed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportScoreGraphViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportScoreGraphViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root rather than the
    // parent, while still taking layout params from parent. Attaching happens afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_meal_coach_weekly_report_score_graph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportScoreGraphViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the first child not found. Lookups
    // run fri, mon, sat, sun, thu, tue, wed, so with mon and wed both absent only mon is reported.
    int id;
    missingId: {
      id = R.id.fri;
      TagBarGraph fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.mon;
      TagBarGraph mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.sat;
      TagBarGraph sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.sun;
      TagBarGraph sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.thu;
      TagBarGraph thu = ViewBindings.findChildViewById(rootView, id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.tue;
      TagBarGraph tue = ViewBindings.findChildViewById(rootView, id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.wed;
      TagBarGraph wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type fails with a
      // ClassCastException, not the missing-view error.
      return new LayoutMealCoachWeeklyReportScoreGraphViewBinding((LinearLayoutCompat) rootView, fri,
          mon, sat, sun, thu, tue, wed);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
