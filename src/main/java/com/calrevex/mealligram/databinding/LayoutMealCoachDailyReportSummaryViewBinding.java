/*
 * Binds a daily summary layout made of good and bad feedback sections, a separating line, a row of
 * four TagBarGraph views, a FAQ button, a CardView and a title. Inflation and binding follow a
 * single path: either inflate overload produces the root, bind walks the thirteen required
 * children in a fixed order, and the private constructor stores them. The first absent child
 * aborts binding with a NullPointerException naming it; otherwise every public field is non-null
 * and fixed for the holder's life. The root, a ConstraintLayout, comes back from getRoot.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.TagBarGraph;

/**
 * View binding for {@link com.calrevex.mealligram.R.layout#layout_meal_coach_daily_report_summary_view}.
 */
public final class LayoutMealCoachDailyReportSummaryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container for the bad-feedback content; its title text is the separate badTitle field.
   */
  @NonNull
  public final LinearLayoutCompat badFeedbackLayout;

  @NonNull
  public final AppCompatTextView badTitle;

  /**
   * Holds the graph row; the four TagBarGraph fields are bound by their own IDs, so they need not
   * be direct children of this layout for the lookup to succeed.
   */
  @NonNull
  public final LinearLayoutCompat barGraphLayout;

  /**
   * Bind returns this already typed as TagBarGraph, so callers need no cast; a view of another
   * class under exercise_graph would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TagBarGraph exerciseGraph;

  @NonNull
  public final CardView expectedLevelView;

  /**
   * Typed as plain View, so the lookup accepts any view class placed at feedback_line; only
   * presence is checked.
   */
  @NonNull
  public final View feedbackLine;

  @NonNull
  public final LinearLayoutCompat goodFeedbackLayout;

  @NonNull
  public final AppCompatTextView goodTitle;

  @NonNull
  public final TagBarGraph mealGraph;

  @NonNull
  public final AppCompatImageButton scoreFaqBtn;

  @NonNull
  public final TagBarGraph sleepGraph;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TagBarGraph waterGraph;

  /**
   * Private so that instances are made only by bind, after every child has been checked for null.
   */
  private LayoutMealCoachDailyReportSummaryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat badFeedbackLayout, @NonNull AppCompatTextView badTitle,
      @NonNull LinearLayoutCompat barGraphLayout, @NonNull TagBarGraph exerciseGraph,
      @NonNull CardView expectedLevelView, @NonNull View feedbackLine,
      @NonNull LinearLayoutCompat goodFeedbackLayout, @NonNull AppCompatTextView goodTitle,
      @NonNull TagBarGraph mealGraph, @NonNull AppCompatImageButton scoreFaqBtn,
      @NonNull TagBarGraph sleepGraph, @NonNull AppCompatTextView title,
      @NonNull TagBarGraph waterGraph) {
    this.rootView = rootView;
    this.badFeedbackLayout = badFeedbackLayout;
    this.badTitle = badTitle;
    this.barGraphLayout = barGraphLayout;
    this.exerciseGraph = exerciseGraph;
    this.expectedLevelView = expectedLevelView;
    this.feedbackLine = feedbackLine;
    this.goodFeedbackLayout = goodFeedbackLayout;
    this.goodTitle = goodTitle;
    this.mealGraph = mealGraph;
    this.scoreFaqBtn = scoreFaqBtn;
    this.sleepGraph = sleepGraph;
    this.title = title;
    this.waterGraph = waterGraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachDailyReportSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachDailyReportSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the flag-controlled addView below performs any
    // attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_meal_coach_daily_report_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachDailyReportSummaryViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run alphabetically by ID, from bad_feedback_layout to water_graph; id keeps the ID
    // of the current lookup so a break leaves it pointing at the absent child.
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

      id = R.id.bar_graph_layout;
      LinearLayoutCompat barGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (barGraphLayout == null) {
        break missingId;
      }

      id = R.id.exercise_graph;
      TagBarGraph exerciseGraph = ViewBindings.findChildViewById(rootView, id);
      if (exerciseGraph == null) {
        break missingId;
      }

      id = R.id.expected_level_view;
      CardView expectedLevelView = ViewBindings.findChildViewById(rootView, id);
      if (expectedLevelView == null) {
        break missingId;
      }

      id = R.id.feedback_line;
      View feedbackLine = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLine == null) {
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

      id = R.id.meal_graph;
      TagBarGraph mealGraph = ViewBindings.findChildViewById(rootView, id);
      if (mealGraph == null) {
        break missingId;
      }

      id = R.id.score_faq_btn;
      AppCompatImageButton scoreFaqBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreFaqBtn == null) {
        break missingId;
      }

      id = R.id.sleep_graph;
      TagBarGraph sleepGraph = ViewBindings.findChildViewById(rootView, id);
      if (sleepGraph == null) {
        break missingId;
      }

      // The search is confined to rootView's subtree, so a title ID used by other layouts
      // elsewhere on the screen is not picked up here unless it sits inside this tree.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.water_graph;
      TagBarGraph waterGraph = ViewBindings.findChildViewById(rootView, id);
      if (waterGraph == null) {
        break missingId;
      }

      // All thirteen children were found, so every field receives a non-null view; the cast
      // requires the root element to be a ConstraintLayout.
      return new LayoutMealCoachDailyReportSummaryViewBinding((ConstraintLayout) rootView,
          badFeedbackLayout, badTitle, barGraphLayout, exerciseGraph, expectedLevelView,
          feedbackLine, goodFeedbackLayout, goodTitle, mealGraph, scoreFaqBtn, sleepGraph, title,
          waterGraph);
    }
    // For example, if the first eight lookups succeed and score_faq_btn is absent, id holds
    // score_faq_btn and the message ends with id/score_faq_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
