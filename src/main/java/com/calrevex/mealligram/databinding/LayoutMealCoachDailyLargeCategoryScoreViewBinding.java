/*
 * Gives typed access to an inflated score-row layout: a leading image, a question-mark button and
 * three text views. Both inflate overloads build the view tree and pass it to bind. Bind looks up
 * each required child and builds the holder through the private constructor. If a child is absent,
 * it throws with that child's resource name. Holders come only from bind and their fields never
 * change afterwards, so callers can read the views directly without repeated findViewById calls.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * View binding for {@link com.calrevex.mealligram.R.layout#layout_meal_coach_daily_large_category_score_view}.
 */
public final class LayoutMealCoachDailyLargeCategoryScoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageButton questionMark;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalScoreText;

  private LayoutMealCoachDailyLargeCategoryScoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leftImage, @NonNull AppCompatImageButton questionMark,
      @NonNull AppCompatTextView scoreText, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView totalScoreText) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.questionMark = questionMark;
    this.scoreText = scoreText;
    this.title = title;
    this.totalScoreText = totalScoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachDailyLargeCategoryScoreViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, so callers that need those params should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachDailyLargeCategoryScoreViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes are resolved against it; attaching
    // is always false here and done below, so the view handed to bind is the inflated root itself,
    // never the parent. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_meal_coach_daily_large_category_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachDailyLargeCategoryScoreViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still holding that child's ID, so the code after the
    // block knows which one was absent; the block can only end by a break because the success path
    // returns.
    missingId: {
      id = R.id.left_image;
      AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.question_mark;
      AppCompatImageButton questionMark = ViewBindings.findChildViewById(rootView, id);
      if (questionMark == null) {
        break missingId;
      }

      id = R.id.score_text;
      AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_score_text;
      AppCompatTextView totalScoreText = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreText == null) {
        break missingId;
      }

      // Reached only when all five lookups were non-null; the cast needs the layout's root element
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutMealCoachDailyLargeCategoryScoreViewBinding((ConstraintLayout) rootView,
          leftImage, questionMark, scoreText, title, totalScoreText);
    }
    // getResourceName gives the full package:id/name form; for example, with left_image and
    // question_mark present but score_text absent, the message ends in id/score_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
