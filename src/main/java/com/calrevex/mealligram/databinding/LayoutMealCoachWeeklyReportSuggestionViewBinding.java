/*
 * Binds the weekly report suggestion section: a ConstraintLayout root with a LinearLayoutCompat
 * list container and two text views, subtitle and title. inflate creates the tree and hands its
 * root to bind, which must find all three children before building an instance. A missing one ends
 * in a NullPointerException that names it.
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

public final class LayoutMealCoachWeeklyReportSuggestionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat listLayout;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private LayoutMealCoachWeeklyReportSuggestionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat listLayout, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportSuggestionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportSuggestionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; otherwise it is optional and only used
    // for layout params.
    View root = inflater.inflate(R.layout.layout_meal_coach_weekly_report_suggestion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportSuggestionViewBinding bind(@NonNull View rootView) {
    int id;
    // Order is list_layout, subtitle, title; the first id that finds nothing is the one kept in id
    // and reported.
    missingId: {
      id = R.id.list_layout;
      // The result is typed by the assignment target, so a view with this id that is not a
      // LinearLayoutCompat fails with a ClassCastException instead of giving null.
      LinearLayoutCompat listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new LayoutMealCoachWeeklyReportSuggestionViewBinding((ConstraintLayout) rootView,
          listLayout, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
