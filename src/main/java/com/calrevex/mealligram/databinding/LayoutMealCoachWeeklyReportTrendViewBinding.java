/*
 * Wraps the weekly-report trend layout and exposes typed references to its title and to three
 * feedback groups (bad, good, soso), each made of a title text view and a linear container. Both
 * inflate overloads end in bind, and callers that already hold an inflated view can call bind
 * directly. bind resolves all seven children before building the object, so a constructed instance
 * never has a null field and needs no later lookups. If any child is absent, no binding is
 * returned and an exception names that child.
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

public final class LayoutMealCoachWeeklyReportTrendViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat badFeedbackLayout;

  @NonNull
  public final AppCompatTextView badTitle;

  @NonNull
  public final LinearLayoutCompat goodFeedbackLayout;

  @NonNull
  public final AppCompatTextView goodTitle;

  @NonNull
  public final LinearLayoutCompat sosoFeedbackLayout;

  @NonNull
  public final AppCompatTextView sosoTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so that the only way to get an instance is through bind, after every argument has been
   * found non-null.
   */
  private LayoutMealCoachWeeklyReportTrendViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat badFeedbackLayout, @NonNull AppCompatTextView badTitle,
      @NonNull LinearLayoutCompat goodFeedbackLayout, @NonNull AppCompatTextView goodTitle,
      @NonNull LinearLayoutCompat sosoFeedbackLayout, @NonNull AppCompatTextView sosoTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.badFeedbackLayout = badFeedbackLayout;
    this.badTitle = badTitle;
    this.goodFeedbackLayout = goodFeedbackLayout;
    this.goodTitle = goodTitle;
    this.sosoFeedbackLayout = sosoFeedbackLayout;
    this.sosoTitle = sosoTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportTrendViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached;
    // use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportTrendViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even though it still receives parent. That way it
    // returns the new view rather than parent, and bind looks up ids under the right root.
    View root = inflater.inflate(R.layout.layout_meal_coach_weekly_report_trend_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportTrendViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the child that was not
    // found. For example, if bad_title is absent, the block exits at the second check and the
    // message names bad_title. If good_title and title are both absent, only good_title is
    // reported, because it is checked first.
    missingId: {
      id = R.id.bad_feedback_layout;
      LinearLayoutCompat badFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (badFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.bad_title;
      AppCompatTextView badTitle = ViewBindings.findChildViewById(rootView, id);
      if (badTitle == null) {
        break missingId;
      }

      id = R.id.good_feedback_layout;
      LinearLayoutCompat goodFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.good_title;
      AppCompatTextView goodTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodTitle == null) {
        break missingId;
      }

      id = R.id.soso_feedback_layout;
      LinearLayoutCompat sosoFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (sosoFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.soso_title;
      AppCompatTextView sosoTitle = ViewBindings.findChildViewById(rootView, id);
      if (sosoTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new LayoutMealCoachWeeklyReportTrendViewBinding((ConstraintLayout) rootView,
          badFeedbackLayout, badTitle, goodFeedbackLayout, goodTitle, sosoFeedbackLayout, sosoTitle,
          title);
    }
    // getResourceName turns the numeric id into its full resource name, giving package, type and
    // entry, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
