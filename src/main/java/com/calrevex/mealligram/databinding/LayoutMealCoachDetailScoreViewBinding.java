/*
 * Binds a small score layout holding an icon, a CardView behind the score, the score text and a
 * title. Inflating and binding are chained: each inflate overload ends in bind, which looks up the
 * four children in order. Bind creates the holder only if all four are found, and otherwise throws
 * a NullPointerException naming the first absent one. The holder's fields never change after bind,
 * and the ConstraintLayout root is returned by getRoot.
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

/**
 * View binding for {@link com.calrevex.mealligram.R.layout#layout_meal_coach_detail_score_view}.
 */
public final class LayoutMealCoachDetailScoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * A CardView, so callers can style the container behind the score text separately from the text
   * itself.
   */
  @NonNull
  public final CardView scoreBackground;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView title;

  private LayoutMealCoachDetailScoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull CardView scoreBackground,
      @NonNull AppCompatTextView scoreText, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.scoreBackground = scoreBackground;
    this.scoreText = scoreText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachDetailScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root carries no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachDetailScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument form attaches, and only through addView below; the root returned is
    // always the inflated view, with the parent used just for layout attributes.
    View root = inflater.inflate(R.layout.layout_meal_coach_detail_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachDetailScoreViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The four lookups run as icon, score_background, score_text, title; whichever is absent first
    // leaves its ID in id when the block is exited.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.score_background;
      CardView scoreBackground = ViewBindings.findChildViewById(rootView, id);
      if (scoreBackground == null) {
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

      // All four children are non-null here; a root element other than ConstraintLayout makes this
      // cast throw ClassCastException.
      return new LayoutMealCoachDetailScoreViewBinding((ConstraintLayout) rootView, icon,
          scoreBackground, scoreText, title);
    }
    // For example, with icon present and score_background absent, the exception message ends with
    // id/score_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
