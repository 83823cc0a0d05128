/*
 * Inflates the view_share_meal_list layout and holds typed references to its ConstraintLayout root
 * and seven child views, so callers reach them through fields instead of repeated id lookups. Both
 * inflate overloads lead into bind, which looks up each required child by id. It then either
 * builds the binding with all of them or throws, naming the first one absent. The fields are set
 * once in the private constructor, and only bind calls it, so every instance holds non-null
 * references to views of one inflated tree.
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

public final class ViewShareMealListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMeal;

  @NonNull
  public final ConstraintLayout layoutEmoji;

  @NonNull
  public final AppCompatTextView textEmoji;

  @NonNull
  public final AppCompatTextView textMemo;

  @NonNull
  public final AppCompatTextView textTimeAndAmount;

  @NonNull
  public final AppCompatTextView textType;

  @NonNull
  public final View viewScore;

  private ViewShareMealListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMeal, @NonNull ConstraintLayout layoutEmoji,
      @NonNull AppCompatTextView textEmoji, @NonNull AppCompatTextView textMemo,
      @NonNull AppCompatTextView textTimeAndAmount, @NonNull AppCompatTextView textType,
      @NonNull View viewScore) {
    this.rootView = rootView;
    this.imgMeal = imgMeal;
    this.layoutEmoji = layoutEmoji;
    this.textEmoji = textEmoji;
    this.textMemo = textMemo;
    this.textTimeAndAmount = textTimeAndAmount;
    this.textType = textType;
    this.viewScore = viewScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareMealListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareMealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent is then used
    // only to build the root's layout params, and root stays the layout's own top view for bind
    // rather than becoming the parent. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_share_meal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareMealListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, when the check after it breaks out, id still
      // names that child. The order here decides which id is reported when several are missing:
      // with both text_memo and view_score absent, the exception names text_memo.
      id = R.id.img_meal;
      AppCompatImageView imgMeal = ViewBindings.findChildViewById(rootView, id);
      if (imgMeal == null) {
        break missingId;
      }

      id = R.id.layout_emoji;
      ConstraintLayout layoutEmoji = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmoji == null) {
        break missingId;
      }

      id = R.id.text_emoji;
      AppCompatTextView textEmoji = ViewBindings.findChildViewById(rootView, id);
      if (textEmoji == null) {
        break missingId;
      }

      id = R.id.text_memo;
      AppCompatTextView textMemo = ViewBindings.findChildViewById(rootView, id);
      if (textMemo == null) {
        break missingId;
      }

      id = R.id.text_time_and_amount;
      AppCompatTextView textTimeAndAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTimeAndAmount == null) {
        break missingId;
      }

      id = R.id.text_type;
      AppCompatTextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.view_score;
      View viewScore = ViewBindings.findChildViewById(rootView, id);
      if (viewScore == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root given to bind is not a ConstraintLayout.
      return new ViewShareMealListBinding((ConstraintLayout) rootView, imgMeal, layoutEmoji,
          textEmoji, textMemo, textTimeAndAmount, textType, viewScore);
    }
    // getResourceName turns the numeric id into its full resource name, which becomes the tail of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
