/*
 * Wraps the view tree of the layout_meal_coach_pre_survey_report_feedback_view layout and gives
 * typed, non-null access to its ConstraintLayout root and fourteen child views. Both inflate
 * overloads pass the new root to bind, which is the only path to the private constructor. bind
 * looks up every child by id, stops at the first one that is absent, and throws a
 * NullPointerException naming it. Callers read the public fields and place getRoot() wherever it
 * is needed.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCoachPreSurveyReportFeedbackViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView badCountText;

  @NonNull
  public final AppCompatImageView badImage;

  @NonNull
  public final AppCompatTextView badText;

  @NonNull
  public final FrameLayout buttonBad;

  @NonNull
  public final FrameLayout buttonGood;

  @NonNull
  public final LinearLayoutCompat feedbackLayout;

  @NonNull
  public final AppCompatTextView goodCountText;

  @NonNull
  public final AppCompatImageView goodImage;

  @NonNull
  public final AppCompatTextView goodText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final LinearLayoutCompat segmentLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalScore;

  /**
   * Private, so instances come only from bind, which guarantees that no argument is null; the
   * constructor only stores references and does no lookups.
   */
  private LayoutMealCoachPreSurveyReportFeedbackViewBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView badCountText,
      @NonNull AppCompatImageView badImage, @NonNull AppCompatTextView badText,
      @NonNull FrameLayout buttonBad, @NonNull FrameLayout buttonGood,
      @NonNull LinearLayoutCompat feedbackLayout, @NonNull AppCompatTextView goodCountText,
      @NonNull AppCompatImageView goodImage, @NonNull AppCompatTextView goodText,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView score,
      @NonNull LinearLayoutCompat segmentLayout, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView totalScore) {
    this.rootView = rootView;
    this.badCountText = badCountText;
    this.badImage = badImage;
    this.badText = badText;
    this.buttonBad = buttonBad;
    this.buttonGood = buttonGood;
    this.feedbackLayout = feedbackLayout;
    this.goodCountText = goodCountText;
    this.goodImage = goodImage;
    this.goodText = goodText;
    this.icon = icon;
    this.score = score;
    this.segmentLayout = segmentLayout;
    this.title = title;
    this.totalScore = totalScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportFeedbackViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no layout params from any container and stays
    // detached, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportFeedbackViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is always
    // refused here: with attachToRoot true, LayoutInflater returns the parent instead of the new
    // root, and bind needs the new root.
    View root = inflater.inflate(R.layout.layout_meal_coach_pre_survey_report_feedback_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportFeedbackViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup fails and control breaks
    // out of the labeled block, id still names the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first absent view ends the search; if both bad_image
      // and title are gone, the exception names bad_image because it is checked earlier.
      id = R.id.bad_count_text;
      AppCompatTextView badCountText = ViewBindings.findChildViewById(rootView, id);
      if (badCountText == null) {
        break missingId;
      }

      id = R.id.bad_image;
      AppCompatImageView badImage = ViewBindings.findChildViewById(rootView, id);
      if (badImage == null) {
        break missingId;
      }

      id = R.id.bad_text;
      AppCompatTextView badText = ViewBindings.findChildViewById(rootView, id);
      if (badText == null) {
        break missingId;
      }

      id = R.id.button_bad;
      FrameLayout buttonBad = ViewBindings.findChildViewById(rootView, id);
      if (buttonBad == null) {
        break missingId;
      }

      id = R.id.button_good;
      FrameLayout buttonGood = ViewBindings.findChildViewById(rootView, id);
      if (buttonGood == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayoutCompat feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.good_count_text;
      AppCompatTextView goodCountText = ViewBindings.findChildViewById(rootView, id);
      if (goodCountText == null) {
        break missingId;
      }

      id = R.id.good_image;
      AppCompatImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.good_text;
      AppCompatTextView goodText = ViewBindings.findChildViewById(rootView, id);
      if (goodText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.segment_layout;
      LinearLayoutCompat segmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_score;
      AppCompatTextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new LayoutMealCoachPreSurveyReportFeedbackViewBinding((ConstraintLayout) rootView,
          badCountText, badImage, badText, buttonBad, buttonGood, feedbackLayout, goodCountText,
          goodImage, goodText, icon, score, segmentLayout, title, totalScore);
    }
    // Only a break gets here, so id is the first missing view's id, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
