/*
 * Binds the top section of the weekly report, a ConstraintLayout root with sixteen required
 * children: nine text views, two image views, two CardView containers, a plain View, an image
 * button and a SmallTagView. inflate creates the tree from its layout resource and passes the root
 * to bind. bind finds each child by id under the root, and the private constructor runs only once
 * every lookup succeeds, so callers get non-null public fields they can use without checks. The
 * first failed lookup stops the rest and raises a NullPointerException carrying that child's
 * resource name.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.SmallTagView;

public final class LayoutMealCoachWeeklyReportTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alcoholScore;

  @NonNull
  public final AppCompatTextView alcoholTitle;

  @NonNull
  public final AppCompatImageView bgImage;

  /**
   * A CardView rather than a text view, so the layout must give this id a CardView or a subclass
   * of it.
   */
  @NonNull
  public final CardView expectedLevelView;

  @NonNull
  public final AppCompatImageView levelImage;

  /**
   * A plain View; any view class declared with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView score;

  /**
   * An AppCompatImageButton; bind only locates it and sets no listener, so any click handling is
   * added by the caller.
   */
  @NonNull
  public final AppCompatImageButton scoreFaqBtn;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  /**
   * Typed as the app's SmallTagView; the id must be declared with that class or a subclass of it
   * in the layout.
   */
  @NonNull
  public final SmallTagView topRate;

  @NonNull
  public final CardView topSquare;

  @NonNull
  public final AppCompatTextView totalScore;

  @NonNull
  public final AppCompatTextView weekTitle;

  @NonNull
  public final AppCompatTextView weeklyScore;

  @NonNull
  public final AppCompatTextView weeklyScoreTitle;

  /**
   * Private: the sixteen views come only from bind, in the same order as its lookups.
   */
  private LayoutMealCoachWeeklyReportTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alcoholScore, @NonNull AppCompatTextView alcoholTitle,
      @NonNull AppCompatImageView bgImage, @NonNull CardView expectedLevelView,
      @NonNull AppCompatImageView levelImage, @NonNull View line, @NonNull AppCompatTextView score,
      @NonNull AppCompatImageButton scoreFaqBtn, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2, @NonNull SmallTagView topRate,
      @NonNull CardView topSquare, @NonNull AppCompatTextView totalScore,
      @NonNull AppCompatTextView weekTitle, @NonNull AppCompatTextView weeklyScore,
      @NonNull AppCompatTextView weeklyScoreTitle) {
    this.rootView = rootView;
    this.alcoholScore = alcoholScore;
    this.alcoholTitle = alcoholTitle;
    this.bgImage = bgImage;
    this.expectedLevelView = expectedLevelView;
    this.levelImage = levelImage;
    this.line = line;
    this.score = score;
    this.scoreFaqBtn = scoreFaqBtn;
    this.title1 = title1;
    this.title2 = title2;
    this.topRate = topRate;
    this.topSquare = topSquare;
    this.totalScore = totalScore;
    this.weekTitle = weekTitle;
    this.weeklyScore = weeklyScore;
    this.weeklyScoreTitle = weeklyScoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportTopViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportTopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the ConstraintLayout itself, which bind needs. When
    // attachToParent is true the view is added with addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_meal_coach_weekly_report_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in alphabetical id order, and each sets id first so the one that breaks
    // out is the one named. For example, if top_rate and week_title are both missing, the message
    // names top_rate, and the lookups after it never run.
    missingId: {
      id = R.id.alcohol_score;
      AppCompatTextView alcoholScore = ViewBindings.findChildViewById(rootView, id);
      if (alcoholScore == null) {
        break missingId;
      }

      id = R.id.alcohol_title;
      AppCompatTextView alcoholTitle = ViewBindings.findChildViewById(rootView, id);
      if (alcoholTitle == null) {
        break missingId;
      }

      id = R.id.bg_image;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.expected_level_view;
      CardView expectedLevelView = ViewBindings.findChildViewById(rootView, id);
      if (expectedLevelView == null) {
        break missingId;
      }

      id = R.id.level_image;
      AppCompatImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_faq_btn;
      AppCompatImageButton scoreFaqBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreFaqBtn == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.top_rate;
      // A view with this id that is not a SmallTagView fails here with a ClassCastException, not
      // the missing-view exception.
      SmallTagView topRate = ViewBindings.findChildViewById(rootView, id);
      if (topRate == null) {
        break missingId;
      }

      id = R.id.top_square;
      CardView topSquare = ViewBindings.findChildViewById(rootView, id);
      if (topSquare == null) {
        break missingId;
      }

      id = R.id.total_score;
      AppCompatTextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.week_title;
      AppCompatTextView weekTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle == null) {
        break missingId;
      }

      id = R.id.weekly_score;
      AppCompatTextView weeklyScore = ViewBindings.findChildViewById(rootView, id);
      if (weeklyScore == null) {
        break missingId;
      }

      id = R.id.weekly_score_title;
      AppCompatTextView weeklyScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (weeklyScoreTitle == null) {
        break missingId;
      }

      // Arguments follow the lookup order; the root cast requires a ConstraintLayout.
      return new LayoutMealCoachWeeklyReportTopViewBinding((ConstraintLayout) rootView, alcoholScore,
          alcoholTitle, bgImage, expectedLevelView, levelImage, line, score, scoreFaqBtn, title1,
          title2, topRate, topSquare, totalScore, weekTitle, weeklyScore, weeklyScoreTitle);
    }
    // For the top_rate example, the message is the fixed prefix followed by top_rate's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
