/*
 * Binds the tips layout, rooted at a ConstraintLayout, to its title, a feedback
 * LinearLayoutCompat, and a HorizontalScrollView that holds the segmentList LinearLayoutCompat.
 * Both inflate overloads inflate the layout resource and hand the root to bind. bind resolves four
 * ids in a fixed order and throws on the first one absent, so a returned binding always holds all
 * four views. The fields are set once in the private constructor and never change.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCoachPreSurveyReportTipsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat feedbackLayout;

  @NonNull
  public final HorizontalScrollView segmentLayout;

  @NonNull
  public final LinearLayoutCompat segmentList;

  @NonNull
  public final AppCompatTextView title;

  private LayoutMealCoachPreSurveyReportTipsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat feedbackLayout, @NonNull HorizontalScrollView segmentLayout,
      @NonNull LinearLayoutCompat segmentList, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.feedbackLayout = feedbackLayout;
    this.segmentLayout = segmentLayout;
    this.segmentList = segmentList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportTipsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the inflater has no container
    // to build layout params from, so the root's own layout attributes are dropped and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportTipsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_meal_coach_pre_survey_report_tips_view, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly, and the new root becomes its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportTipsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.feedback_layout;
      LinearLayoutCompat feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.segment_layout;
      HorizontalScrollView segmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentLayout == null) {
        break missingId;
      }

      id = R.id.segment_list;
      LinearLayoutCompat segmentList = ViewBindings.findChildViewById(rootView, id);
      if (segmentList == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type passed to bind
      // throws ClassCastException here, even after all four lookups succeeded.
      return new LayoutMealCoachPreSurveyReportTipsViewBinding((ConstraintLayout) rootView,
          feedbackLayout, segmentLayout, segmentList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
