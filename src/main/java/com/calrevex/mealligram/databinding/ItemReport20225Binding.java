/*
 * Gives typed access to the 23 child views of the item_report_2022_5 layout plus its
 * ConstraintLayout root. The inflate overloads create the tree, and bind looks up every child by
 * id in a fixed order. If any child is absent, bind throws with the resource name of the first
 * missing one; otherwise it passes all of them to the private constructor. The instance only
 * stores references and never changes text or visibility, so callers fill the views through the
 * public fields.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.MealSquareSmallView;
import com.calrevex.mealligram.util.HeightSquareLayout;
import com.calrevex.mealligram.util.SquareLayout;

public final class ItemReport20225Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final SquareLayout contentView;

  @NonNull
  public final TextView exerciseTime;

  @NonNull
  public final TextView exerciseUnit;

  /**
   * One of three HeightSquareLayout fields, together with longestMemoView and stepsView. bind
   * casts each match to that class, so changing the widget type in the layout means changing the
   * field and local types here as well.
   */
  @NonNull
  public final HeightSquareLayout longestExerciseView;

  @NonNull
  public final TextView longestExercisesDate;

  @NonNull
  public final TextView longestExercisesTitle;

  @NonNull
  public final TextView longestMemoDate;

  @NonNull
  public final TextView longestMemoTitle;

  @NonNull
  public final HeightSquareLayout longestMemoView;

  @NonNull
  public final TextView longestStepsDate;

  @NonNull
  public final TextView longestStepsTitle;

  /**
   * mealEmptyView, mealImageView and mealView are all required and bound together. This class
   * never toggles their visibility, so which of them shows is decided by the layout and by the
   * code that uses the binding.
   */
  @NonNull
  public final LinearLayout mealEmptyView;

  @NonNull
  public final MealSquareSmallView mealImageView;

  @NonNull
  public final TextView mealMemo;

  @NonNull
  public final TextView mealTimeAmount;

  @NonNull
  public final TextView mealType;

  @NonNull
  public final ConstraintLayout mealView;

  @NonNull
  public final TextView stepsCount;

  @NonNull
  public final TextView stepsUnit;

  @NonNull
  public final HeightSquareLayout stepsView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this private constructor, passing the children in the same order as its
   * lookups. Most parameters share the TextView type, so swapping two of them still compiles but
   * silently wires the wrong field.
   */
  private ItemReport20225Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull SquareLayout contentView,
      @NonNull TextView exerciseTime, @NonNull TextView exerciseUnit,
      @NonNull HeightSquareLayout longestExerciseView, @NonNull TextView longestExercisesDate,
      @NonNull TextView longestExercisesTitle, @NonNull TextView longestMemoDate,
      @NonNull TextView longestMemoTitle, @NonNull HeightSquareLayout longestMemoView,
      @NonNull TextView longestStepsDate, @NonNull TextView longestStepsTitle,
      @NonNull LinearLayout mealEmptyView, @NonNull MealSquareSmallView mealImageView,
      @NonNull TextView mealMemo, @NonNull TextView mealTimeAmount, @NonNull TextView mealType,
      @NonNull ConstraintLayout mealView, @NonNull TextView stepsCount, @NonNull TextView stepsUnit,
      @NonNull HeightSquareLayout stepsView, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.contentView = contentView;
    this.exerciseTime = exerciseTime;
    this.exerciseUnit = exerciseUnit;
    this.longestExerciseView = longestExerciseView;
    this.longestExercisesDate = longestExercisesDate;
    this.longestExercisesTitle = longestExercisesTitle;
    this.longestMemoDate = longestMemoDate;
    this.longestMemoTitle = longestMemoTitle;
    this.longestMemoView = longestMemoView;
    this.longestStepsDate = longestStepsDate;
    this.longestStepsTitle = longestStepsTitle;
    this.mealEmptyView = mealEmptyView;
    this.mealImageView = mealImageView;
    this.mealMemo = mealMemo;
    this.mealTimeAmount = mealTimeAmount;
    this.mealType = mealType;
    this.mealView = mealView;
    this.stepsCount = stepsCount;
    this.stepsUnit = stepsUnit;
    this.stepsView = stepsView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReport20225Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReport20225Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. A given parent still supplies layout params, and
    // attaching happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_2022_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReport20225Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before it searches, so leaving the block by break keeps the failing
    // id. For example, if meal_type is absent, id holds R.id.meal_type, and the error names it
    // even if steps_count is also absent, because steps_count is never searched.
    missingId: {
      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.content_view;
      SquareLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.exercise_time;
      TextView exerciseTime = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTime == null) {
        break missingId;
      }

      id = R.id.exercise_unit;
      TextView exerciseUnit = ViewBindings.findChildViewById(rootView, id);
      if (exerciseUnit == null) {
        break missingId;
      }

      id = R.id.longest_exercise_view;
      // findChildViewById returns a generic type, so this assignment casts the match to
      // HeightSquareLayout. A view with this id but another class throws ClassCastException
      // instead of counting as missing.
      HeightSquareLayout longestExerciseView = ViewBindings.findChildViewById(rootView, id);
      if (longestExerciseView == null) {
        break missingId;
      }

      id = R.id.longest_exercises_date;
      TextView longestExercisesDate = ViewBindings.findChildViewById(rootView, id);
      if (longestExercisesDate == null) {
        break missingId;
      }

      id = R.id.longest_exercises_title;
      TextView longestExercisesTitle = ViewBindings.findChildViewById(rootView, id);
      if (longestExercisesTitle == null) {
        break missingId;
      }

      id = R.id.longest_memo_date;
      TextView longestMemoDate = ViewBindings.findChildViewById(rootView, id);
      if (longestMemoDate == null) {
        break missingId;
      }

      id = R.id.longest_memo_title;
      TextView longestMemoTitle = ViewBindings.findChildViewById(rootView, id);
      if (longestMemoTitle == null) {
        break missingId;
      }

      id = R.id.longest_memo_view;
      HeightSquareLayout longestMemoView = ViewBindings.findChildViewById(rootView, id);
      if (longestMemoView == null) {
        break missingId;
      }

      id = R.id.longest_steps_date;
      TextView longestStepsDate = ViewBindings.findChildViewById(rootView, id);
      if (longestStepsDate == null) {
        break missingId;
      }

      id = R.id.longest_steps_title;
      TextView longestStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (longestStepsTitle == null) {
        break missingId;
      }

      id = R.id.meal_empty_view;
      LinearLayout mealEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mealEmptyView == null) {
        break missingId;
      }

      id = R.id.meal_image_view;
      MealSquareSmallView mealImageView = ViewBindings.findChildViewById(rootView, id);
      if (mealImageView == null) {
        break missingId;
      }

      id = R.id.meal_memo;
      TextView mealMemo = ViewBindings.findChildViewById(rootView, id);
      if (mealMemo == null) {
        break missingId;
      }

      id = R.id.meal_time_amount;
      TextView mealTimeAmount = ViewBindings.findChildViewById(rootView, id);
      if (mealTimeAmount == null) {
        break missingId;
      }

      id = R.id.meal_type;
      TextView mealType = ViewBindings.findChildViewById(rootView, id);
      if (mealType == null) {
        break missingId;
      }

      id = R.id.meal_view;
      // A nested ConstraintLayout distinct from rootView. Finding it says nothing about the root's
      // type, which the cast at the constructor call checks separately.
      ConstraintLayout mealView = ViewBindings.findChildViewById(rootView, id);
      if (mealView == null) {
        break missingId;
      }

      id = R.id.steps_count;
      TextView stepsCount = ViewBindings.findChildViewById(rootView, id);
      if (stepsCount == null) {
        break missingId;
      }

      id = R.id.steps_unit;
      TextView stepsUnit = ViewBindings.findChildViewById(rootView, id);
      if (stepsUnit == null) {
        break missingId;
      }

      id = R.id.steps_view;
      HeightSquareLayout stepsView = ViewBindings.findChildViewById(rootView, id);
      if (stepsView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException after all 23 lookups have succeeded.
      return new ItemReport20225Binding((ConstraintLayout) rootView, contentTextView, contentView,
          exerciseTime, exerciseUnit, longestExerciseView, longestExercisesDate,
          longestExercisesTitle, longestMemoDate, longestMemoTitle, longestMemoView,
          longestStepsDate, longestStepsTitle, mealEmptyView, mealImageView, mealMemo,
          mealTimeAmount, mealType, mealView, stepsCount, stepsUnit, stepsView, subTitle, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so the exception message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
