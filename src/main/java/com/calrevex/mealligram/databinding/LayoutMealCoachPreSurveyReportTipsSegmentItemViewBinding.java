/*
 * Binds the tips segment item layout, whose root is a LinearLayoutCompat, to typed references for
 * its icon, score and title views. Callers can inflate the layout resource through either inflate
 * overload, and both of them end in bind. Callers can also pass an already inflated view straight
 * to bind. bind looks up each child by id and only then calls the private constructor, so an
 * instance exists only when all three views were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCoachPreSurveyReportTipsSegmentItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so that every instance comes through bind, which has already checked each argument for
   * null.
   */
  private LayoutMealCoachPreSurveyReportTipsSegmentItemViewBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView score, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.score = score;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportTipsSegmentItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportTipsSegmentItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. The
    // parent, when given, only supplies layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_meal_coach_pre_survey_report_tips_segment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportTipsSegmentItemViewBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutMealCoachPreSurveyReportTipsSegmentItemViewBinding((LinearLayoutCompat) rootView,
          icon, score, title);
    }
    // Turns the id that ended the block into its full resource name, in the form package:id/score,
    // for the message. If icon and title are both absent, icon is reported because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
