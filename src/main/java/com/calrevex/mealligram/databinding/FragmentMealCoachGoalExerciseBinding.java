/*
 * Binds the fragment_meal_coach_goal_exercise layout, whose root is a NestedScrollView, into one
 * object with a public final field per required view. inflate builds the view tree and passes its
 * root to bind. bind looks up nine ids in a fixed order and throws on the first one it cannot
 * find. Four ids are included sub-layouts. For those, the found view is passed to
 * ItemMealCalculatorFistExampleListBinding.bind, and the field holds the resulting nested binding
 * instead of the raw view. The constructor is private, so instances come only from bind.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentMealCoachGoalExerciseBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView amountHeader;

  @NonNull
  public final AppCompatTextView calculateReasonBtn;

  /**
   * Holds a nested binding rather than a view. The included layout's own views are reached through
   * this object, and its root view is not stored directly in this class.
   */
  @NonNull
  public final ItemMealCalculatorFistExampleListBinding exerciseEasyExample;

  @NonNull
  public final AppCompatTextView exerciseGoalText;

  @NonNull
  public final ItemMealCalculatorFistExampleListBinding exerciseHardExample;

  @NonNull
  public final ItemMealCalculatorFistExampleListBinding exerciseModerateExample;

  @NonNull
  public final ItemMealCalculatorFistExampleListBinding exerciseVeryHardExample;

  @NonNull
  public final AppCompatTextView goalTitle;

  @NonNull
  public final AppCompatTextView stepsGoalText;

  /**
   * Called only from bind after all nine lookups have succeeded, so every field is set to a
   * non-null value and never changes afterwards.
   */
  private FragmentMealCoachGoalExerciseBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView amountHeader, @NonNull AppCompatTextView calculateReasonBtn,
      @NonNull ItemMealCalculatorFistExampleListBinding exerciseEasyExample,
      @NonNull AppCompatTextView exerciseGoalText,
      @NonNull ItemMealCalculatorFistExampleListBinding exerciseHardExample,
      @NonNull ItemMealCalculatorFistExampleListBinding exerciseModerateExample,
      @NonNull ItemMealCalculatorFistExampleListBinding exerciseVeryHardExample,
      @NonNull AppCompatTextView goalTitle, @NonNull AppCompatTextView stepsGoalText) {
    this.rootView = rootView;
    this.amountHeader = amountHeader;
    this.calculateReasonBtn = calculateReasonBtn;
    this.exerciseEasyExample = exerciseEasyExample;
    this.exerciseGoalText = exerciseGoalText;
    this.exerciseHardExample = exerciseHardExample;
    this.exerciseModerateExample = exerciseModerateExample;
    this.exerciseVeryHardExample = exerciseVeryHardExample;
    this.goalTitle = goalTitle;
    this.stepsGoalText = stepsGoalText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealCoachGoalExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root has
    // no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealCoachGoalExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params derived from parent without
    // adding it. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_meal_coach_goal_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealCoachGoalExerciseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break skips the only return and lands on the throw, so leaving this block means the
    // lookup whose id was last assigned came back null.
    missingId: {
      id = R.id.amount_header;
      AppCompatTextView amountHeader = ViewBindings.findChildViewById(rootView, R.id.amount_header);
      if (amountHeader == null) {
        break missingId;
      }

      id = R.id.calculate_reason_btn;
      AppCompatTextView calculateReasonBtn = ViewBindings.findChildViewById(rootView, R.id.calculate_reason_btn);
      if (calculateReasonBtn == null) {
        break missingId;
      }

      id = R.id.exercise_easy_example;
      View exerciseEasyExample = ViewBindings.findChildViewById(rootView, R.id.exercise_easy_example);
      if (exerciseEasyExample == null) {
        break missingId;
      }
      // The nested bind receives the include's root view, so its own lookups search inside the
      // included layout rather than this whole fragment layout.
      ItemMealCalculatorFistExampleListBinding binding_exerciseEasyExample = ItemMealCalculatorFistExampleListBinding.bind(exerciseEasyExample);

      id = R.id.exercise_goal_text;
      AppCompatTextView exerciseGoalText = ViewBindings.findChildViewById(rootView, R.id.exercise_goal_text);
      if (exerciseGoalText == null) {
        break missingId;
      }

      id = R.id.exercise_hard_example;
      View exerciseHardExample = ViewBindings.findChildViewById(rootView, R.id.exercise_hard_example);
      if (exerciseHardExample == null) {
        break missingId;
      }
      ItemMealCalculatorFistExampleListBinding binding_exerciseHardExample = ItemMealCalculatorFistExampleListBinding.bind(exerciseHardExample);

      id = R.id.exercise_moderate_example;
      View exerciseModerateExample = ViewBindings.findChildViewById(rootView, R.id.exercise_moderate_example);
      if (exerciseModerateExample == null) {
        break missingId;
      }
      ItemMealCalculatorFistExampleListBinding binding_exerciseModerateExample = ItemMealCalculatorFistExampleListBinding.bind(exerciseModerateExample);

      id = R.id.exercise_very_hard_example;
      View exerciseVeryHardExample = ViewBindings.findChildViewById(rootView, R.id.exercise_very_hard_example);
      if (exerciseVeryHardExample == null) {
        break missingId;
      }
      ItemMealCalculatorFistExampleListBinding binding_exerciseVeryHardExample = ItemMealCalculatorFistExampleListBinding.bind(exerciseVeryHardExample);

      id = R.id.goal_title;
      AppCompatTextView goalTitle = ViewBindings.findChildViewById(rootView, R.id.goal_title);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.steps_goal_text;
      AppCompatTextView stepsGoalText = ViewBindings.findChildViewById(rootView, R.id.steps_goal_text);
      if (stepsGoalText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which sorts fields by name, so the
      // nested bindings sit between the plain text views. The cast requires the layout root to be
      // a NestedScrollView.
      return new FragmentMealCoachGoalExerciseBinding((NestedScrollView) rootView, amountHeader,
          calculateReasonBtn, binding_exerciseEasyExample, exerciseGoalText,
          binding_exerciseHardExample, binding_exerciseModerateExample,
          binding_exerciseVeryHardExample, goalTitle, stepsGoalText);
    }
    // Worked case: if amount_header, calculate_reason_btn and exercise_easy_example are found but
    // exercise_goal_text is not, id still holds R.id.exercise_goal_text. The message then ends
    // with id/exercise_goal_text, and the nested binding already made for the easy example is
    // simply dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
