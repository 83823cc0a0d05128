/*
 * Wraps the inflated daily guide detail layout and exposes its child views as final fields.
 * Callers get an instance by inflating through either inflate overload, both of which end in bind,
 * or by passing an existing root straight to bind. bind looks up every child id in a fixed order
 * and builds the object only when all ten are found. As a result, a finished binding never holds a
 * null view.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Instances hold fixed view references. The constructor is private, so bind is the one way to
 * obtain one.
 */
public final class LayoutMealCoachDailyGuideDetailViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed by the cast in bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addRecordButton;

  @NonNull
  public final ProgressBar completion;

  @NonNull
  public final AppCompatButton dailyScoreGuideButton;

  @NonNull
  public final LinearLayoutCompat detailScoreLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final CardView topTotalScore;

  @NonNull
  public final AppCompatTextView totalScore;

  @NonNull
  public final AppCompatTextView typeTitle;

  /**
   * Only stores references. Every argument has already passed the null checks in bind before this
   * runs.
   */
  private LayoutMealCoachDailyGuideDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addRecordButton, @NonNull ProgressBar completion,
      @NonNull AppCompatButton dailyScoreGuideButton, @NonNull LinearLayoutCompat detailScoreLayout,
      @NonNull AppCompatImageView icon, @NonNull RecyclerView recyclerTags,
      @NonNull AppCompatTextView score, @NonNull CardView topTotalScore,
      @NonNull AppCompatTextView totalScore, @NonNull AppCompatTextView typeTitle) {
    this.rootView = rootView;
    this.addRecordButton = addRecordButton;
    this.completion = completion;
    this.dailyScoreGuideButton = dailyScoreGuideButton;
    this.detailScoreLayout = detailScoreLayout;
    this.icon = icon;
    this.recyclerTags = recyclerTags;
    this.score = score;
    this.topTotalScore = topTotalScore;
    this.totalScore = totalScore;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachDailyGuideDetailViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachDailyGuideDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params that suit
    // parent without attaching the view. Attaching inside inflate would make it return parent
    // instead of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.layout_meal_coach_daily_guide_detail_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachDailyGuideDetailViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so on a break the variable names exactly the
      // view that was not found. Moving a lookup without its assignment would make the error
      // message name the wrong view.
      id = R.id.add_record_button;
      // findChildViewById searches below rootView and returns null when nothing carries the id.
      // The result is assigned straight to the widget type, so a view of another class fails with
      // ClassCastException, not with the missing-view error.
      AppCompatButton addRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (addRecordButton == null) {
        break missingId;
      }

      id = R.id.completion;
      ProgressBar completion = ViewBindings.findChildViewById(rootView, id);
      if (completion == null) {
        break missingId;
      }

      id = R.id.daily_score_guide_button;
      AppCompatButton dailyScoreGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyScoreGuideButton == null) {
        break missingId;
      }

      id = R.id.detail_score_layout;
      LinearLayoutCompat detailScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailScoreLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recycler_tags;
      RecyclerView recyclerTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTags == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.top_total_score;
      CardView topTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (topTotalScore == null) {
        break missingId;
      }

      id = R.id.total_score;
      AppCompatTextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.type_title;
      AppCompatTextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LayoutMealCoachDailyGuideDetailViewBinding((ConstraintLayout) rootView,
          addRecordButton, completion, dailyScoreGuideButton, detailScoreLayout, icon, recyclerTags,
          score, topTotalScore, totalScore, typeTitle);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // button gives a name ending in id/add_record_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException rather than a dedicated type, so code catching
    // bind failures has to expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
