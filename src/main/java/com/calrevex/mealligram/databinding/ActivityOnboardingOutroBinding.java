/*
 * Maps the activity_onboarding_outro layout onto fourteen typed view fields plus its
 * ConstraintLayout root. Either inflate overload inflates the layout and delegates to bind, which
 * finds each required child by id. bind stops at the first absent child with a
 * NullPointerException naming it, and otherwise calls the private constructor with all of them.
 * The four go_to containers each have a matching _emoji text view, and the layout has two close
 * controls of different types, an image view and a text view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityOnboardingOutroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * close and close2 are separate views with separate ids; close is an image view, so text can
   * only be set on close2.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView close2;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final ConstraintLayout goToAlarm;

  @NonNull
  public final AppCompatTextView goToAlarmEmoji;

  @NonNull
  public final ConstraintLayout goToGoal;

  @NonNull
  public final AppCompatTextView goToGoalEmoji;

  @NonNull
  public final ConstraintLayout goToGroup;

  @NonNull
  public final AppCompatTextView goToGroupEmoji;

  @NonNull
  public final ConstraintLayout goToSurvival;

  @NonNull
  public final AppCompatTextView goToSurvivalEmoji;

  /**
   * The guidelines are required like every other field, so removing either one from the layout
   * makes bind throw even though nothing here reads them.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView title;

  private ActivityOnboardingOutroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView close2,
      @NonNull AppCompatTextView desc, @NonNull ConstraintLayout goToAlarm,
      @NonNull AppCompatTextView goToAlarmEmoji, @NonNull ConstraintLayout goToGoal,
      @NonNull AppCompatTextView goToGoalEmoji, @NonNull ConstraintLayout goToGroup,
      @NonNull AppCompatTextView goToGroupEmoji, @NonNull ConstraintLayout goToSurvival,
      @NonNull AppCompatTextView goToSurvivalEmoji, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.close2 = close2;
    this.desc = desc;
    this.goToAlarm = goToAlarm;
    this.goToAlarmEmoji = goToAlarmEmoji;
    this.goToGoal = goToGoal;
    this.goToGoalEmoji = goToGoalEmoji;
    this.goToGroup = goToGroup;
    this.goToGroupEmoji = goToGroupEmoji;
    this.goToSurvival = goToSurvival;
    this.goToSurvivalEmoji = goToSurvivalEmoji;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingOutroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingOutroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is left to addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding_outro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingOutroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is overwritten before each one. So a layout missing both
    // go_to_goal and title reports go_to_goal, the earlier of the two.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close2;
      AppCompatTextView close2 = ViewBindings.findChildViewById(rootView, id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.go_to_alarm;
      ConstraintLayout goToAlarm = ViewBindings.findChildViewById(rootView, id);
      if (goToAlarm == null) {
        break missingId;
      }

      id = R.id.go_to_alarm_emoji;
      AppCompatTextView goToAlarmEmoji = ViewBindings.findChildViewById(rootView, id);
      if (goToAlarmEmoji == null) {
        break missingId;
      }

      id = R.id.go_to_goal;
      ConstraintLayout goToGoal = ViewBindings.findChildViewById(rootView, id);
      if (goToGoal == null) {
        break missingId;
      }

      id = R.id.go_to_goal_emoji;
      AppCompatTextView goToGoalEmoji = ViewBindings.findChildViewById(rootView, id);
      if (goToGoalEmoji == null) {
        break missingId;
      }

      id = R.id.go_to_group;
      ConstraintLayout goToGroup = ViewBindings.findChildViewById(rootView, id);
      if (goToGroup == null) {
        break missingId;
      }

      id = R.id.go_to_group_emoji;
      AppCompatTextView goToGroupEmoji = ViewBindings.findChildViewById(rootView, id);
      if (goToGroupEmoji == null) {
        break missingId;
      }

      id = R.id.go_to_survival;
      ConstraintLayout goToSurvival = ViewBindings.findChildViewById(rootView, id);
      if (goToSurvival == null) {
        break missingId;
      }

      id = R.id.go_to_survival_emoji;
      AppCompatTextView goToSurvivalEmoji = ViewBindings.findChildViewById(rootView, id);
      if (goToSurvivalEmoji == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fifteen arguments, many of the same type, must line up with the constructor's parameters;
      // a swap between two AppCompatTextView values would compile and silently bind the wrong
      // view.
      return new ActivityOnboardingOutroBinding((ConstraintLayout) rootView, close, close2, desc,
          goToAlarm, goToAlarmEmoji, goToGoal, goToGoalEmoji, goToGroup, goToGroupEmoji,
          goToSurvival, goToSurvivalEmoji, guidelineEnd, guidelineStart, title);
    }
    // Only the first missing view is named; later ones were never checked, so fixing one missing
    // id can reveal the next on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
