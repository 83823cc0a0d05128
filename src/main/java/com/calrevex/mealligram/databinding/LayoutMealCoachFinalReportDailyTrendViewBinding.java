/*
 * Inflates one fixed layout and exposes typed references to its ConstraintLayout root and five
 * named children, so callers avoid repeated id lookups. Both inflate overloads end in bind, which
 * finds each required child by id, stops at the first absent one, and otherwise passes all of them
 * to the private constructor. The references are final and never change after construction.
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

/**
 * Instances come only from bind, so every field is non-null once a caller holds one.
 */
public final class LayoutMealCoachFinalReportDailyTrendViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView badCount;

  @NonNull
  public final LinearLayoutCompat dailyScoreLayout;

  @NonNull
  public final AppCompatTextView goodCount;

  @NonNull
  public final AppCompatTextView sosoCount;

  @NonNull
  public final AppCompatTextView title;

  private LayoutMealCoachFinalReportDailyTrendViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView badCount, @NonNull LinearLayoutCompat dailyScoreLayout,
      @NonNull AppCompatTextView goodCount, @NonNull AppCompatTextView sosoCount,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.badCount = badCount;
    this.dailyScoreLayout = dailyScoreLayout;
    this.goodCount = goodCount;
    this.sosoCount = sosoCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachFinalReportDailyTrendViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachFinalReportDailyTrendViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that parent only supplies layout parameters; inflating
    // with true would return parent instead of the inflated root, so the view is attached
    // separately below.
    View root = inflater.inflate(R.layout.layout_meal_coach_final_report_daily_trend_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachFinalReportDailyTrendViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of the id names, so if both good_count and title are
    // absent, the error names good_count.
    missingId: {
      id = R.id.bad_count;
      AppCompatTextView badCount = ViewBindings.findChildViewById(rootView, id);
      if (badCount == null) {
        break missingId;
      }

      id = R.id.daily_score_layout;
      LinearLayoutCompat dailyScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyScoreLayout == null) {
        break missingId;
      }

      id = R.id.good_count;
      AppCompatTextView goodCount = ViewBindings.findChildViewById(rootView, id);
      if (goodCount == null) {
        break missingId;
      }

      id = R.id.soso_count;
      AppCompatTextView sosoCount = ViewBindings.findChildViewById(rootView, id);
      if (sosoCount == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new LayoutMealCoachFinalReportDailyTrendViewBinding((ConstraintLayout) rootView,
          badCount, dailyScoreLayout, goodCount, sosoCount, title);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
