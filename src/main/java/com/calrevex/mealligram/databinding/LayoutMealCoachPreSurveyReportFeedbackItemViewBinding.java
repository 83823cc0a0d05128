/*
 * Binds a feedback item layout with a ConstraintLayout root, two text views and a CardView under
 * id dot. Callers inflate it through either inflate method, or pass an existing root to bind, and
 * read the three children from public final fields.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCoachPreSurveyReportFeedbackItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final CardView dot;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this constructor, after confirming each argument is non-null.
   */
  private LayoutMealCoachPreSurveyReportFeedbackItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content, @NonNull CardView dot,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.dot = dot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportFeedbackItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportFeedbackItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so its root gets the parent's
    // layout parameters and is returned as the view itself.
    View root = inflater.inflate(R.layout.layout_meal_coach_pre_survey_report_feedback_item_view, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportFeedbackItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // content, dot and title are checked in that order; with dot and title both missing, the
    // message names dot.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dot;
      CardView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutMealCoachPreSurveyReportFeedbackItemViewBinding((ConstraintLayout) rootView,
          content, dot, title);
    }
    // id is left at the failed lookup, so the message names exactly the absent view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
