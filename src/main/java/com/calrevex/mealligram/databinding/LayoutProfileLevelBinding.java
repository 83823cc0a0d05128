/*
 * Binds the profile level layout, a ConstraintLayout showing level and score details. It holds a
 * hexagon image with its text, a level title, rank and rank ratio, current and maximum combo,
 * current, today and next-level scores, and three card views. Both inflate paths end in bind,
 * which resolves all thirteen children by id before creating the holder, whose fields are final.
 * The first absent id aborts binding with a NullPointerException that names it.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Only bind constructs instances, so each public field is a view that existed under the root when
 * binding ran.
 */
public final class LayoutProfileLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView currentCombo;

  @NonNull
  public final AppCompatTextView currentScore;

  /**
   * A CardView separate from the currentScore text; each has its own lookup, and both must be
   * present.
   */
  @NonNull
  public final CardView currentScoreView;

  @NonNull
  public final AppCompatImageView levelHexagon;

  @NonNull
  public final AppCompatTextView levelHexagonText;

  @NonNull
  public final AppCompatTextView levelTitle;

  @NonNull
  public final AppCompatTextView maxCombo;

  @NonNull
  public final AppCompatTextView nextLevelScore;

  @NonNull
  public final AppCompatTextView rank;

  @NonNull
  public final AppCompatTextView rankRatio;

  @NonNull
  public final CardView scoreBgView;

  @NonNull
  public final AppCompatTextView todayScore;

  @NonNull
  public final CardView todayScoreView;

  /**
   * Stores the thirteen views and the root unchanged, with no checks of its own.
   */
  private LayoutProfileLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currentCombo, @NonNull AppCompatTextView currentScore,
      @NonNull CardView currentScoreView, @NonNull AppCompatImageView levelHexagon,
      @NonNull AppCompatTextView levelHexagonText, @NonNull AppCompatTextView levelTitle,
      @NonNull AppCompatTextView maxCombo, @NonNull AppCompatTextView nextLevelScore,
      @NonNull AppCompatTextView rank, @NonNull AppCompatTextView rankRatio,
      @NonNull CardView scoreBgView, @NonNull AppCompatTextView todayScore,
      @NonNull CardView todayScoreView) {
    this.rootView = rootView;
    this.currentCombo = currentCombo;
    this.currentScore = currentScore;
    this.currentScoreView = currentScoreView;
    this.levelHexagon = levelHexagon;
    this.levelHexagonText = levelHexagonText;
    this.levelTitle = levelTitle;
    this.maxCombo = maxCombo;
    this.nextLevelScore = nextLevelScore;
    this.rank = rank;
    this.rankRatio = rankRatio;
    this.scoreBgView = scoreBgView;
    this.todayScore = todayScore;
    this.todayScoreView = todayScoreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileLevelBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // Every null check breaks out here with id left at the missing view; the return inside is
    // reached only when all thirteen lookups succeed.
    missingId: {
      id = R.id.current_combo;
      AppCompatTextView currentCombo = ViewBindings.findChildViewById(rootView, id);
      if (currentCombo == null) {
        break missingId;
      }

      id = R.id.current_score;
      AppCompatTextView currentScore = ViewBindings.findChildViewById(rootView, id);
      if (currentScore == null) {
        break missingId;
      }

      id = R.id.current_score_view;
      // The CardView type is inferred from this variable, so a view with this id but another class
      // throws ClassCastException instead of being reported missing.
      CardView currentScoreView = ViewBindings.findChildViewById(rootView, id);
      if (currentScoreView == null) {
        break missingId;
      }

      id = R.id.level_hexagon;
      AppCompatImageView levelHexagon = ViewBindings.findChildViewById(rootView, id);
      if (levelHexagon == null) {
        break missingId;
      }

      id = R.id.level_hexagon_text;
      AppCompatTextView levelHexagonText = ViewBindings.findChildViewById(rootView, id);
      if (levelHexagonText == null) {
        break missingId;
      }

      id = R.id.level_title;
      AppCompatTextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.max_combo;
      AppCompatTextView maxCombo = ViewBindings.findChildViewById(rootView, id);
      if (maxCombo == null) {
        break missingId;
      }

      id = R.id.next_level_score;
      AppCompatTextView nextLevelScore = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelScore == null) {
        break missingId;
      }

      // Ids are checked in the fixed order of this block; if both max_combo and rank were absent,
      // only max_combo would be reported, because it is looked up first.
      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rank_ratio;
      AppCompatTextView rankRatio = ViewBindings.findChildViewById(rootView, id);
      if (rankRatio == null) {
        break missingId;
      }

      id = R.id.score_bg_view;
      CardView scoreBgView = ViewBindings.findChildViewById(rootView, id);
      if (scoreBgView == null) {
        break missingId;
      }

      id = R.id.today_score;
      AppCompatTextView todayScore = ViewBindings.findChildViewById(rootView, id);
      if (todayScore == null) {
        break missingId;
      }

      id = R.id.today_score_view;
      CardView todayScoreView = ViewBindings.findChildViewById(rootView, id);
      if (todayScoreView == null) {
        break missingId;
      }

      // Several neighbouring parameters are AppCompatTextView or CardView, so swapping two
      // arguments would still compile; the order must follow the constructor.
      return new LayoutProfileLevelBinding((ConstraintLayout) rootView, currentCombo, currentScore,
          currentScoreView, levelHexagon, levelHexagonText, levelTitle, maxCombo, nextLevelScore,
          rank, rankRatio, scoreBgView, todayScore, todayScoreView);
    }
    // getResourceName gives the "package:type/entry" form, for example "<package>:id/today_score"
    // when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
