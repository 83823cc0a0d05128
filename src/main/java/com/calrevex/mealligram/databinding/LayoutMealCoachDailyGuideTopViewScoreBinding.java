/*
 * Binds one score block, a ConstraintLayout with an icon, a title, a score text and a total score
 * text. It can be inflated on its own, but the top-view binding also applies bind to each of its
 * four included blocks. Because lookups start from the given root, one class serves all four
 * blocks.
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
 * Created only through bind, so all four child references are present in every instance.
 */
public final class LayoutMealCoachDailyGuideTopViewScoreBinding implements ViewBinding {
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

  /**
   * Takes references that bind has already verified.
   */
  private LayoutMealCoachDailyGuideTopViewScoreBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutMealCoachDailyGuideTopViewScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached block because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachDailyGuideTopViewScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens afterwards so that the block
    // root reaches bind.
    View root = inflater.inflate(R.layout.layout_meal_coach_daily_guide_top_view_score, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachDailyGuideTopViewScoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // When called for an included block, these lookups search only inside that block's root, not
      // the whole screen.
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

      // The block root must be a ConstraintLayout. An included block of another class fails this
      // cast.
      return new LayoutMealCoachDailyGuideTopViewScoreBinding((ConstraintLayout) rootView, icon,
          score, title, totalScore);
    }
    // The resource name of the failing inner id goes into the message, which the top-view binding
    // lets propagate unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
