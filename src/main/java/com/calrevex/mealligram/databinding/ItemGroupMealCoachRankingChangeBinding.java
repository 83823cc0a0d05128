/*
 * Holds typed references to every view in the item_group_meal_coach_ranking_change layout, so a
 * caller can fill one ranking row without repeated id lookups. Callers get an instance from an
 * inflate overload, which builds the view tree and passes its root to bind, or from bind directly
 * when the tree already exists. bind looks up all twenty-one child ids in a fixed order. It builds
 * the binding only when every one is found, and otherwise throws with the first id that was not
 * found. Each field is final and set once, so a binding always refers to a single view tree.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.ProfileView;

public final class ItemGroupMealCoachRankingChangeBinding implements ViewBinding {
  /**
   * The inflated root stays private and is reached through getRoot, so the binding's owner adds or
   * returns this view rather than one of its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeCurrent;

  @NonNull
  public final AppCompatTextView badgeCurrentTag;

  @NonNull
  public final AppCompatImageView badgePreSurvey;

  @NonNull
  public final AppCompatTextView badgePreSurveyTag;

  @NonNull
  public final AppCompatImageView badgePrev;

  @NonNull
  public final AppCompatTextView badgePrevTag;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final View progressBg;

  @NonNull
  public final View progressChangesNegative;

  @NonNull
  public final View progressChangesPositive;

  @NonNull
  public final View progressCurrentGuide;

  /**
   * A ConstraintLayout Guideline draws nothing; it only gives other views a line to constrain
   * against, unlike the plain View fields around it.
   */
  @NonNull
  public final Guideline progressGuideLineEnd;

  @NonNull
  public final Guideline progressGuideLineStart;

  @NonNull
  public final View progressPreSurveyGuide;

  @NonNull
  public final View progressPreviousGuide;

  @NonNull
  public final AppCompatTextView rankText;

  @NonNull
  public final AppCompatImageView scoreChangeImage;

  @NonNull
  public final AppCompatTextView scoreChangeText;

  @NonNull
  public final AppCompatTextView scoreText;

  /**
   * Private, so instances come only from bind, after each argument has already passed a null
   * check.
   */
  private ItemGroupMealCoachRankingChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeCurrent, @NonNull AppCompatTextView badgeCurrentTag,
      @NonNull AppCompatImageView badgePreSurvey, @NonNull AppCompatTextView badgePreSurveyTag,
      @NonNull AppCompatImageView badgePrev, @NonNull AppCompatTextView badgePrevTag,
      @NonNull View bottomLine, @NonNull AppCompatTextView nicknameText,
      @NonNull ProfileView profileView, @NonNull View progressBg,
      @NonNull View progressChangesNegative, @NonNull View progressChangesPositive,
      @NonNull View progressCurrentGuide, @NonNull Guideline progressGuideLineEnd,
      @NonNull Guideline progressGuideLineStart, @NonNull View progressPreSurveyGuide,
      @NonNull View progressPreviousGuide, @NonNull AppCompatTextView rankText,
      @NonNull AppCompatImageView scoreChangeImage, @NonNull AppCompatTextView scoreChangeText,
      @NonNull AppCompatTextView scoreText) {
    this.rootView = rootView;
    this.badgeCurrent = badgeCurrent;
    this.badgeCurrentTag = badgeCurrentTag;
    this.badgePreSurvey = badgePreSurvey;
    this.badgePreSurveyTag = badgePreSurveyTag;
    this.badgePrev = badgePrev;
    this.badgePrevTag = badgePrevTag;
    this.bottomLine = bottomLine;
    this.nicknameText = nicknameText;
    this.profileView = profileView;
    this.progressBg = progressBg;
    this.progressChangesNegative = progressChangesNegative;
    this.progressChangesPositive = progressChangesPositive;
    this.progressCurrentGuide = progressCurrentGuide;
    this.progressGuideLineEnd = progressGuideLineEnd;
    this.progressGuideLineStart = progressGuideLineStart;
    this.progressPreSurveyGuide = progressPreSurveyGuide;
    this.progressPreviousGuide = progressPreviousGuide;
    this.rankText = rankText;
    this.scoreChangeImage = scoreChangeImage;
    this.scoreChangeText = scoreChangeText;
    this.scoreText = scoreText;
  }

  /**
   * Returns the same root view on every call, so callers should add it to a parent once rather
   * than on each access.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached, so the
   * caller must add getRoot() itself.
   */
  @NonNull
  public static ItemGroupMealCoachRankingChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMealCoachRankingChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from the
    // parent, while leaving the attaching to the step below.
    View root = inflater.inflate(R.layout.item_group_meal_coach_ranking_change, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout; only views below it are
   * searched.
   */
  @NonNull
  public static ItemGroupMealCoachRankingChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    // Lookups run in field order and stop at the first miss, so if both badge_prev and score_text
    // are absent, only badge_prev is reported.
    missingId: {
      id = R.id.badge_current;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      AppCompatImageView badgeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (badgeCurrent == null) {
        break missingId;
      }

      id = R.id.badge_current_tag;
      AppCompatTextView badgeCurrentTag = ViewBindings.findChildViewById(rootView, id);
      if (badgeCurrentTag == null) {
        break missingId;
      }

      id = R.id.badge_pre_survey;
      AppCompatImageView badgePreSurvey = ViewBindings.findChildViewById(rootView, id);
      if (badgePreSurvey == null) {
        break missingId;
      }

      id = R.id.badge_pre_survey_tag;
      AppCompatTextView badgePreSurveyTag = ViewBindings.findChildViewById(rootView, id);
      if (badgePreSurveyTag == null) {
        break missingId;
      }

      id = R.id.badge_prev;
      AppCompatImageView badgePrev = ViewBindings.findChildViewById(rootView, id);
      if (badgePrev == null) {
        break missingId;
      }

      id = R.id.badge_prev_tag;
      AppCompatTextView badgePrevTag = ViewBindings.findChildViewById(rootView, id);
      if (badgePrevTag == null) {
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
      // If the view under this id is not a ProfileView, the assignment's generic cast throws
      // ClassCastException instead of yielding null, so the missing-id path is not taken.
      ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      View progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.progress_changes_negative;
      View progressChangesNegative = ViewBindings.findChildViewById(rootView, id);
      if (progressChangesNegative == null) {
        break missingId;
      }

      id = R.id.progress_changes_positive;
      View progressChangesPositive = ViewBindings.findChildViewById(rootView, id);
      if (progressChangesPositive == null) {
        break missingId;
      }

      id = R.id.progress_current_guide;
      View progressCurrentGuide = ViewBindings.findChildViewById(rootView, id);
      if (progressCurrentGuide == null) {
        break missingId;
      }

      id = R.id.progress_guide_line_end;
      Guideline progressGuideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (progressGuideLineEnd == null) {
        break missingId;
      }

      id = R.id.progress_guide_line_start;
      Guideline progressGuideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (progressGuideLineStart == null) {
        break missingId;
      }

      id = R.id.progress_pre_survey_guide;
      View progressPreSurveyGuide = ViewBindings.findChildViewById(rootView, id);
      if (progressPreSurveyGuide == null) {
        break missingId;
      }

      id = R.id.progress_previous_guide;
      View progressPreviousGuide = ViewBindings.findChildViewById(rootView, id);
      if (progressPreviousGuide == null) {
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

      // The cast throws ClassCastException if the root is any type other than ConstraintLayout,
      // even when all children were found.
      return new ItemGroupMealCoachRankingChangeBinding((ConstraintLayout) rootView, badgeCurrent,
          badgeCurrentTag, badgePreSurvey, badgePreSurveyTag, badgePrev, badgePrevTag, bottomLine,
          nicknameText, profileView, progressBg, progressChangesNegative, progressChangesPositive,
          progressCurrentGuide, progressGuideLineEnd, progressGuideLineStart, progressPreSurveyGuide,
          progressPreviousGuide, rankText, scoreChangeImage, scoreChangeText, scoreText);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.calrevex.mealligram:id/score_text", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a layout-specific type, so that is
    // the type to catch when detecting a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
