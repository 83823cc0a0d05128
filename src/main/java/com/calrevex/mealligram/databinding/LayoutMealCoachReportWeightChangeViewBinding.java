/*
 * Gives typed access to the views of the layout_meal_coach_report_weight_change_view layout: a
 * ConstraintLayout root, a LinearLayoutCompat, two TagBarGraph views and an AppCompatTextView.
 * Inflating goes through bind, which finds the four children by ID and builds the binding only
 * when all are present, so its fields are never null.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.TagBarGraph;

public final class LayoutMealCoachReportWeightChangeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names are camelCase, while bind looks the views up by the layout's snake_case IDs,
   * here R.id.bar_graph_layout.
   */
  @NonNull
  public final LinearLayoutCompat barGraphLayout;

  @NonNull
  public final TagBarGraph currentWeight;

  @NonNull
  public final TagBarGraph previousWeight;

  @NonNull
  public final AppCompatTextView title;

  private LayoutMealCoachReportWeightChangeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat barGraphLayout, @NonNull TagBarGraph currentWeight,
      @NonNull TagBarGraph previousWeight, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.barGraphLayout = barGraphLayout;
    this.currentWeight = currentWeight;
    this.previousWeight = previousWeight;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachReportWeightChangeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachReportWeightChangeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that bind receives the inflated root rather than the parent. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_meal_coach_report_weight_change_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachReportWeightChangeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block, reporting just the first missing ID in
    // this order.
    missingId: {
      id = R.id.bar_graph_layout;
      LinearLayoutCompat barGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (barGraphLayout == null) {
        break missingId;
      }

      id = R.id.current_weight;
      // A view with ID current_weight that is not a TagBarGraph fails here with
      // ClassCastException.
      TagBarGraph currentWeight = ViewBindings.findChildViewById(rootView, id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.previous_weight;
      TagBarGraph previousWeight = ViewBindings.findChildViewById(rootView, id);
      if (previousWeight == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutMealCoachReportWeightChangeViewBinding((ConstraintLayout) rootView,
          barGraphLayout, currentWeight, previousWeight, title);
    }
    // If, say, only title is missing, id is R.id.title and the message ends with package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
