/*
 * Binds the top section layout, a ConstraintLayout whose eight required children are two image
 * views, two CardViews, three text views and one SmallTagView. Both inflate overloads end in bind,
 * which checks all eight ids in sequence and builds the binding only when each is found, otherwise
 * throwing with the name of the first absent id. The fields are final references to those children
 * and stay fixed for the binding's lifetime.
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
import com.calrevex.mealligram.ui.common.SmallTagView;

public final class LayoutMealCoachFinalReportTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final CardView expectedLevelView;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final SmallTagView topRate;

  @NonNull
  public final CardView topSquare;

  @NonNull
  public final AppCompatTextView totalScore;

  private LayoutMealCoachFinalReportTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeImage, @NonNull AppCompatImageView bgImage,
      @NonNull CardView expectedLevelView, @NonNull AppCompatTextView score,
      @NonNull AppCompatTextView title, @NonNull SmallTagView topRate,
      @NonNull CardView topSquare, @NonNull AppCompatTextView totalScore) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.bgImage = bgImage;
    this.expectedLevelView = expectedLevelView;
    this.score = score;
    this.title = title;
    this.topRate = topRate;
    this.topSquare = topSquare;
    this.totalScore = totalScore;
  }

  /**
   * Returns the ConstraintLayout root, the view to add to a container or pass to setContentView;
   * every child field lives inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachFinalReportTopViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachFinalReportTopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root without attaching it; attaching here would
    // make inflate return parent rather than the new root.
    View root = inflater.inflate(R.layout.layout_meal_coach_final_report_top_view, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachFinalReportTopViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked alphabetically by name, badge_image first and total_score last, so a missing
    // badge_image is reported even if later views are also missing.
    missingId: {
      id = R.id.badge_image;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.bg_image;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.expected_level_view;
      // A view found under this id but of another class fails the assignment with
      // ClassCastException rather than the missing-view error.
      CardView expectedLevelView = ViewBindings.findChildViewById(rootView, id);
      if (expectedLevelView == null) {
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

      id = R.id.top_rate;
      SmallTagView topRate = ViewBindings.findChildViewById(rootView, id);
      if (topRate == null) {
        break missingId;
      }

      id = R.id.top_square;
      CardView topSquare = ViewBindings.findChildViewById(rootView, id);
      if (topSquare == null) {
        break missingId;
      }

      id = R.id.total_score;
      AppCompatTextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      return new LayoutMealCoachFinalReportTopViewBinding((ConstraintLayout) rootView, badgeImage,
          bgImage, expectedLevelView, score, title, topRate, topSquare, totalScore);
    }
    // Only reached when a lookup returned null; getResourceName gives the entry's full name for
    // the message, so the log shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
