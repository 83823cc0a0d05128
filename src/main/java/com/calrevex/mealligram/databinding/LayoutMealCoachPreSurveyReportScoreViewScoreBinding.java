/*
 * Binds a small score block made of a ConstraintLayout root, an icon and three text views for the
 * title, the score and the total score. It is either inflated on its own through inflate or bound
 * to an existing included tree by the score report binding, which calls bind once for each of its
 * four blocks.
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

public final class LayoutMealCoachPreSurveyReportScoreViewScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalScore;

  private LayoutMealCoachPreSurveyReportScoreViewScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView score,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView totalScore) {
    this.rootView = rootView;
    this.icon = icon;
    this.score = score;
    this.title = title;
    this.totalScore = totalScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportScoreViewScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportScoreViewScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets this layout's root; addView handles attaching, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_meal_coach_pre_survey_report_score_view_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all four children; the first one not found, checked in the order icon, score, title,
   * total_score, is named in the thrown exception.
   */
  @NonNull
  public static LayoutMealCoachPreSurveyReportScoreViewScoreBinding bind(@NonNull View rootView) {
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

      id = R.id.total_score;
      AppCompatTextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; when bind is reached through the parent binding, the
      // root is the included view itself.
      return new LayoutMealCoachPreSurveyReportScoreViewScoreBinding((ConstraintLayout) rootView,
          icon, score, title, totalScore);
    }
    // Reached only by a break; the message uses this block's inner id, which is how a parent's
    // bind call reports a fault inside an included block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
