/*
 * Binds the report top layout, rooted at a ConstraintLayout, to nine child views: three image
 * views for the level image and two progress views, and six text views for level, same-level
 * ratio, same-level, subtitle and two titles. Construction runs through bind, reached either
 * directly or from an inflate overload. bind checks the nine ids one after another. It either
 * returns a binding with every field non-null or throws, naming the first id it could not find.
 * The binding holds only view references and no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCoachPreSurveyReportTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView levelImage;

  @NonNull
  public final AppCompatImageView levelProgressView;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatImageView sameLevelProgressView;

  @NonNull
  public final AppCompatTextView sameLevelRatioText;

  @NonNull
  public final AppCompatTextView sameLevelText;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type, so a
   * swap would still compile; title1 and title2, for example, are both AppCompatTextView.
   */
  private LayoutMealCoachPreSurveyReportTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView levelImage, @NonNull AppCompatImageView levelProgressView,
      @NonNull AppCompatTextView levelText, @NonNull AppCompatImageView sameLevelProgressView,
      @NonNull AppCompatTextView sameLevelRatioText, @NonNull AppCompatTextView sameLevelText,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2) {
    this.rootView = rootView;
    this.levelImage = levelImage;
    this.levelProgressView = levelProgressView;
    this.levelText = levelText;
    this.sameLevelProgressView = sameLevelProgressView;
    this.sameLevelRatioText = sameLevelRatioText;
    this.sameLevelText = sameLevelText;
    this.subtitle = subtitle;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportTopViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportTopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the inflater build layout params from the
    // parent without adding the view. The optional addView that follows then attaches it.
    View root = inflater.inflate(R.layout.layout_meal_coach_pre_survey_report_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportTopViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and that order decides which id the exception reports. With
    // level_text and subtitle both absent, level_text, the third lookup, is named.
    missingId: {
      id = R.id.level_image;
      AppCompatImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.level_progress_view;
      AppCompatImageView levelProgressView = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressView == null) {
        break missingId;
      }

      id = R.id.level_text;
      AppCompatTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.same_level_progress_view;
      AppCompatImageView sameLevelProgressView = ViewBindings.findChildViewById(rootView, id);
      if (sameLevelProgressView == null) {
        break missingId;
      }

      id = R.id.same_level_ratio_text;
      AppCompatTextView sameLevelRatioText = ViewBindings.findChildViewById(rootView, id);
      if (sameLevelRatioText == null) {
        break missingId;
      }

      id = R.id.same_level_text;
      AppCompatTextView sameLevelText = ViewBindings.findChildViewById(rootView, id);
      if (sameLevelText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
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

      // Reached only after all nine lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new LayoutMealCoachPreSurveyReportTopViewBinding((ConstraintLayout) rootView,
          levelImage, levelProgressView, levelText, sameLevelProgressView, sameLevelRatioText,
          sameLevelText, subtitle, title1, title2);
    }
    // getResourceName gives the full name of the id that ended the block, in the form
    // package:id/entry, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
