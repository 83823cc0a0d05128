/*
 * Binds the review layout: a ConstraintLayout root holding two LinearLayoutCompat containers,
 * their two title text views and a main title. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated root to bind; both paths run the same five
 * lookups and construct the binding only when every view is present. The fields are public and
 * final, so callers read the views directly after construction.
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

public final class LayoutMealCoachFinalReportReviewViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view under this id is of another type, the assignment in bind throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat achievementLayout;

  @NonNull
  public final AppCompatTextView achievementTitle;

  @NonNull
  public final LinearLayoutCompat promiseLayout;

  @NonNull
  public final AppCompatTextView promiseTitle;

  @NonNull
  public final AppCompatTextView title;

  private LayoutMealCoachFinalReportReviewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat achievementLayout,
      @NonNull AppCompatTextView achievementTitle, @NonNull LinearLayoutCompat promiseLayout,
      @NonNull AppCompatTextView promiseTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.achievementLayout = achievementLayout;
    this.achievementTitle = achievementTitle;
    this.promiseLayout = promiseLayout;
    this.promiseTitle = promiseTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachFinalReportReviewViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachFinalReportReviewViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, since inflating with true would return the parent
    // instead of the inflated root; addView below attaches it instead.
    View root = inflater.inflate(R.layout.layout_meal_coach_final_report_review_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachFinalReportReviewViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of checks fixes which id is reported when several are missing; for example,
    // without promise_title and title, promise_title is named.
    missingId: {
      id = R.id.achievement_layout;
      LinearLayoutCompat achievementLayout = ViewBindings.findChildViewById(rootView, id);
      if (achievementLayout == null) {
        break missingId;
      }

      id = R.id.achievement_title;
      AppCompatTextView achievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (achievementTitle == null) {
        break missingId;
      }

      id = R.id.promise_layout;
      LinearLayoutCompat promiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (promiseLayout == null) {
        break missingId;
      }

      id = R.id.promise_title;
      AppCompatTextView promiseTitle = ViewBindings.findChildViewById(rootView, id);
      if (promiseTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutMealCoachFinalReportReviewViewBinding((ConstraintLayout) rootView,
          achievementLayout, achievementTitle, promiseLayout, promiseTitle, title);
    }
    // id holds the id whose lookup returned null, and the thrown message appends its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
