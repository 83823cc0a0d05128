/*
 * Binds the daily guide top-view layout. Besides its plain child widgets, it holds four nested
 * score bindings, one per included score block. bind finds each plain widget by id. For each
 * included block, it finds the block's root and immediately binds it with the score binding class,
 * which performs its own lookups inside that block. The finished object exists only when every
 * outer and inner lookup succeeded.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * The private constructor leaves bind as the single entry point, so every field, including the
 * nested bindings, is non-null.
 */
public final class LayoutMealCoachDailyGuideTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar completion;

  @NonNull
  public final AppCompatTextView day;

  /**
   * Holds a binding, not a View. Its getRoot gives the included block's root, and its fields give
   * the views inside that block.
   */
  @NonNull
  public final LayoutMealCoachDailyGuideTopViewScoreBinding exerciseScore;

  @NonNull
  public final LayoutMealCoachDailyGuideTopViewScoreBinding mealScore;

  @NonNull
  public final AppCompatTextView nextScoreText;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final LinearLayoutCompat scoreLayout1;

  @NonNull
  public final LayoutMealCoachDailyGuideTopViewScoreBinding sleepScore;

  @NonNull
  public final CardView topSquare;

  @NonNull
  public final LayoutMealCoachDailyGuideTopViewScoreBinding waterScore;

  /**
   * Receives the four nested bindings already built, together with the plain widgets.
   */
  private LayoutMealCoachDailyGuideTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar completion, @NonNull AppCompatTextView day,
      @NonNull LayoutMealCoachDailyGuideTopViewScoreBinding exerciseScore,
      @NonNull LayoutMealCoachDailyGuideTopViewScoreBinding mealScore,
      @NonNull AppCompatTextView nextScoreText, @NonNull AppCompatTextView score,
      @NonNull LinearLayoutCompat scoreLayout1,
      @NonNull LayoutMealCoachDailyGuideTopViewScoreBinding sleepScore,
      @NonNull CardView topSquare, @NonNull LayoutMealCoachDailyGuideTopViewScoreBinding waterScore) {
    this.rootView = rootView;
    this.completion = completion;
    this.day = day;
    this.exerciseScore = exerciseScore;
    this.mealScore = mealScore;
    this.nextScoreText = nextScoreText;
    this.score = score;
    this.scoreLayout1 = scoreLayout1;
    this.sleepScore = sleepScore;
    this.topSquare = topSquare;
    this.waterScore = waterScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachDailyGuideTopViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachDailyGuideTopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would return the parent, which bind cannot cast to
    // ConstraintLayout. That is why addView is done separately below.
    View root = inflater.inflate(R.layout.layout_meal_coach_daily_guide_top_view, parent, false);
    // With this flag set, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachDailyGuideTopViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the most recent outer id, so a break names the outer view that was
      // missing.
      id = R.id.completion;
      ProgressBar completion = ViewBindings.findChildViewById(rootView, id);
      if (completion == null) {
        break missingId;
      }

      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.exercise_score;
      // Looked up as a plain View, because only its subtree matters here. The score binding checks
      // its type when it casts the block root.
      View exerciseScore = ViewBindings.findChildViewById(rootView, id);
      if (exerciseScore == null) {
        break missingId;
      }
      // Binding right after the lookup scopes the inner searches to this block. The four blocks
      // can therefore reuse the same inner ids without picking up each other's views. If an inner
      // view is missing, the nested bind throws on its own, naming the inner id, before any later
      // outer id is checked.
      LayoutMealCoachDailyGuideTopViewScoreBinding binding_exerciseScore = LayoutMealCoachDailyGuideTopViewScoreBinding.bind(exerciseScore);

      id = R.id.meal_score;
      View mealScore = ViewBindings.findChildViewById(rootView, id);
      if (mealScore == null) {
        break missingId;
      }
      LayoutMealCoachDailyGuideTopViewScoreBinding binding_mealScore = LayoutMealCoachDailyGuideTopViewScoreBinding.bind(mealScore);

      id = R.id.next_score_text;
      AppCompatTextView nextScoreText = ViewBindings.findChildViewById(rootView, id);
      if (nextScoreText == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_layout_1;
      LinearLayoutCompat scoreLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout1 == null) {
        break missingId;
      }

      id = R.id.sleep_score;
      View sleepScore = ViewBindings.findChildViewById(rootView, id);
      if (sleepScore == null) {
        break missingId;
      }
      LayoutMealCoachDailyGuideTopViewScoreBinding binding_sleepScore = LayoutMealCoachDailyGuideTopViewScoreBinding.bind(sleepScore);

      id = R.id.top_square;
      CardView topSquare = ViewBindings.findChildViewById(rootView, id);
      if (topSquare == null) {
        break missingId;
      }

      id = R.id.water_score;
      View waterScore = ViewBindings.findChildViewById(rootView, id);
      if (waterScore == null) {
        break missingId;
      }
      LayoutMealCoachDailyGuideTopViewScoreBinding binding_waterScore = LayoutMealCoachDailyGuideTopViewScoreBinding.bind(waterScore);

      // Reached only when all ten outer lookups and all four nested binds succeeded.
      return new LayoutMealCoachDailyGuideTopViewBinding((ConstraintLayout) rootView, completion,
          day, binding_exerciseScore, binding_mealScore, nextScoreText, score, scoreLayout1,
          binding_sleepScore, topSquare, binding_waterScore);
    }
    // Covers only outer misses. Inner misses have already thrown from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
