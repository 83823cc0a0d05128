/*
 * Holds typed references to the views of a medium-size score row: two images (one for folding, one
 * leading) and three text views. Inflation goes through one inflate overload into the other, then
 * into bind. Bind resolves the five children in a fixed order and either builds the immutable
 * holder or stops at the first absent child with a NullPointerException naming it. The root is
 * returned by getRoot and is the view to add to a hierarchy.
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

/**
 * View binding for {@link com.calrevex.mealligram.R.layout#layout_meal_coach_daily_medium_category_score_view}.
 */
public final class LayoutMealCoachDailyMediumCategoryScoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout missing it is reported as btn_fold even if later children
   * are absent too.
   */
  @NonNull
  public final AppCompatImageView btnFold;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalScoreText;

  private LayoutMealCoachDailyMediumCategoryScoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFold, @NonNull AppCompatImageView leftImage,
      @NonNull AppCompatTextView scoreText, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView totalScoreText) {
    this.rootView = rootView;
    this.btnFold = btnFold;
    this.leftImage = leftImage;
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
  public static LayoutMealCoachDailyMediumCategoryScoreViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are generated for the root, which a container
    // may then replace with its defaults when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachDailyMediumCategoryScoreViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false on the inflater call so that the single attach below is controlled
    // by the flag; the root is then added as the parent's last child.
    View root = inflater.inflate(R.layout.layout_meal_coach_daily_medium_category_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachDailyMediumCategoryScoreViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run in this order: btn_fold, left_image, score_text, title, total_score_text. id
    // is overwritten before each one, so at any break it names exactly the child that came back
    // null.
    missingId: {
      id = R.id.btn_fold;
      AppCompatImageView btnFold = ViewBindings.findChildViewById(rootView, id);
      if (btnFold == null) {
        break missingId;
      }

      id = R.id.left_image;
      AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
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

      // All five references are non-null at this point, which is what lets the fields carry
      // NonNull; a root that is not a ConstraintLayout makes the cast throw.
      return new LayoutMealCoachDailyMediumCategoryScoreViewBinding((ConstraintLayout) rootView,
          btnFold, leftImage, scoreText, title, totalScoreText);
    }
    // The resource name is looked up only on failure, so a successful bind does no name lookups;
    // the exception text joins the fixed prefix with, for example, package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
