/*
 * Binds the final daily score item layout: a ConstraintLayout root holding a circle card and two
 * text views for the day and the score. Inflation always goes through bind, which looks up circle,
 * day_text and score_text in that order and stops at the first that is absent, putting its
 * resource name into a NullPointerException. A successful bind returns an object whose public
 * final fields point straight at the views it found.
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

public final class ItemMealCoachFinalDailyScoreViewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView circle;

  @NonNull
  public final AppCompatTextView dayText;

  @NonNull
  public final AppCompatTextView scoreText;

  private ItemMealCoachFinalDailyScoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView circle, @NonNull AppCompatTextView dayText,
      @NonNull AppCompatTextView scoreText) {
    this.rootView = rootView;
    this.circle = circle;
    this.dayText = dayText;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealCoachFinalDailyScoreViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params, and the caller must attach the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealCoachFinalDailyScoreViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is deferred to addView below, so the
    // view is never added twice.
    View root = inflater.inflate(R.layout.item_meal_coach_final_daily_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealCoachFinalDailyScoreViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups run circle, day_text, score_text; if day_text and score_text are both absent, the
      // error names day_text because the block exits at the first null.
      id = R.id.circle;
      CardView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.day_text;
      AppCompatTextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.score_text;
      AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemMealCoachFinalDailyScoreViewBinding((ConstraintLayout) rootView, circle,
          dayText, scoreText);
    }
    // getResourceName turns the integer id of the missing child into its package:type/name text;
    // an id unknown to the resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
