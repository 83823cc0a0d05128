/*
 * Gives typed access to the top block of a daily report: a score text, a title, star and level
 * images, three SmallTagView children and two CardView containers. Either inflate overload builds
 * the tree and calls bind. Bind checks the ten required children one by one and constructs the
 * holder only when all are present. It throws at the first absent one, naming its resource. Fields
 * are public, final and non-null, so callers read the views directly without further lookups.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.SmallTagView;

/**
 * View binding for {@link com.calrevex.mealligram.R.layout#layout_meal_coach_daily_report_top_view}.
 */
public final class LayoutMealCoachDailyReportTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView beforeLevel;

  /**
   * Typed as SmallTagView because bind assigns the lookup result to that type; a different view
   * class under date would throw ClassCastException there rather than returning null.
   */
  @NonNull
  public final SmallTagView date;

  @NonNull
  public final AppCompatImageView expectedLevel;

  /**
   * Bound by expected_level_view inside this layout only; another layout using the same ID gets
   * its own, separate reference from its own binding.
   */
  @NonNull
  public final CardView expectedLevelView;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final SmallTagView scoreChanged;

  /**
   * The star container itself; any star views inside it are not bound here and must be reached
   * through this layout.
   */
  @NonNull
  public final LinearLayoutCompat starLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final SmallTagView topRate;

  @NonNull
  public final CardView topSquare;

  /**
   * Callers cannot construct this directly; bind is the only place that supplies the views, after
   * each has passed its null check.
   */
  private LayoutMealCoachDailyReportTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView beforeLevel, @NonNull SmallTagView date,
      @NonNull AppCompatImageView expectedLevel, @NonNull CardView expectedLevelView,
      @NonNull AppCompatTextView score, @NonNull SmallTagView scoreChanged,
      @NonNull LinearLayoutCompat starLayout, @NonNull AppCompatTextView title,
      @NonNull SmallTagView topRate, @NonNull CardView topSquare) {
    this.rootView = rootView;
    this.beforeLevel = beforeLevel;
    this.date = date;
    this.expectedLevel = expectedLevel;
    this.expectedLevelView = expectedLevelView;
    this.score = score;
    this.scoreChanged = scoreChanged;
    this.starLayout = starLayout;
    this.title = title;
    this.topRate = topRate;
    this.topSquare = topSquare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachDailyReportTopViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachDailyReportTopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; attaching happens once below, and only when
    // the flag is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_meal_coach_daily_report_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachDailyReportTopViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each of the ten lookups, so a break leaves it at the child that was
    // absent and earlier successful lookups are simply discarded.
    missingId: {
      id = R.id.before_level;
      AppCompatImageView beforeLevel = ViewBindings.findChildViewById(rootView, id);
      if (beforeLevel == null) {
        break missingId;
      }

      // Checked second, after before_level; a layout lacking both is reported as missing
      // before_level.
      id = R.id.date;
      SmallTagView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.expected_level;
      AppCompatImageView expectedLevel = ViewBindings.findChildViewById(rootView, id);
      if (expectedLevel == null) {
        break missingId;
      }

      id = R.id.expected_level_view;
      CardView expectedLevelView = ViewBindings.findChildViewById(rootView, id);
      if (expectedLevelView == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_changed;
      SmallTagView scoreChanged = ViewBindings.findChildViewById(rootView, id);
      if (scoreChanged == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayoutCompat starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_rate;
      SmallTagView topRate = ViewBindings.findChildViewById(rootView, id);
      if (topRate == null) {
        break missingId;
      }

      id = R.id.top_square;
      CardView topSquare = ViewBindings.findChildViewById(rootView, id);
      if (topSquare == null) {
        break missingId;
      }

      // Reached only after top_square, the last lookup, succeeds; the root must be a
      // ConstraintLayout for the cast to pass.
      return new LayoutMealCoachDailyReportTopViewBinding((ConstraintLayout) rootView, beforeLevel,
          date, expectedLevel, expectedLevelView, score, scoreChanged, starLayout, title, topRate,
          topSquare);
    }
    // The name comes from the root's Resources, giving the package:id/name form, for example
    // ending in id/score_changed when that tag view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
