/*
 * Binds the item_group_meal_coach_ranking_score layout: a ranking row with one badge and a
 * ProgressBar, where the changes layout has three badge and tag pairs and plain views for
 * progress. Both inflate overloads funnel into bind, which looks up nine children in field order.
 * It builds the binding once all are present, or throws naming the first missing id. Each field is
 * final and set once from that single lookup pass.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.ProfileView;

public final class ItemGroupMealCoachRankingScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final ProfileView profileView;

  /**
   * Typed as ProgressBar here, while the changes layout types its progressBg as a plain View, so
   * code shared by both rows cannot treat this field the same way.
   */
  @NonNull
  public final ProgressBar progressBg;

  @NonNull
  public final AppCompatTextView rankText;

  @NonNull
  public final AppCompatImageView scoreChangeImage;

  @NonNull
  public final AppCompatTextView scoreChangeText;

  @NonNull
  public final AppCompatTextView scoreText;

  /**
   * Private, so only bind constructs instances, after every reference has passed its null check.
   */
  private ItemGroupMealCoachRankingScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badge, @NonNull View bottomLine,
      @NonNull AppCompatTextView nicknameText, @NonNull ProfileView profileView,
      @NonNull ProgressBar progressBg, @NonNull AppCompatTextView rankText,
      @NonNull AppCompatImageView scoreChangeImage, @NonNull AppCompatTextView scoreChangeText,
      @NonNull AppCompatTextView scoreText) {
    this.rootView = rootView;
    this.badge = badge;
    this.bottomLine = bottomLine;
    this.nicknameText = nicknameText;
    this.profileView = profileView;
    this.progressBg = progressBg;
    this.rankText = rankText;
    this.scoreChangeImage = scoreChangeImage;
    this.scoreChangeText = scoreChangeText;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMealCoachRankingScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMealCoachRankingScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false keeps the parent's layout params, and
    // attachment happens only if asked; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_group_meal_coach_ranking_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMealCoachRankingScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      // The nine lookups stop at the first miss; with badge and score_text both absent, the error
      // names badge.
      id = R.id.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      AppCompatTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.profile_view;
      ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      // A view with this id that is not a ProgressBar makes the generic assignment throw
      // ClassCastException rather than take the missing-id path.
      ProgressBar progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.rank_text;
      AppCompatTextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.score_change_image;
      AppCompatImageView scoreChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (scoreChangeImage == null) {
        break missingId;
      }

      id = R.id.score_change_text;
      AppCompatTextView scoreChangeText = ViewBindings.findChildViewById(rootView, id);
      if (scoreChangeText == null) {
        break missingId;
      }

      id = R.id.score_text;
      AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemGroupMealCoachRankingScoreBinding((ConstraintLayout) rootView, badge,
          bottomLine, nicknameText, profileView, progressBg, rankText, scoreChangeImage,
          scoreChangeText, scoreText);
    }
    // Turns the numeric id into a readable name such as "com.calrevex.mealligram:id/rank_text" for
    // the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
