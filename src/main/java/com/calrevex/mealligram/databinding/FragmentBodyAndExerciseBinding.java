/*
 * Gives typed access to the body-and-exercise screen layout, whose root is a LinearLayout. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child by id in a
 * fixed order and turns the included layouts (body, health sync, steps, survival) into their own
 * bindings through their bind methods. The first id not found stops the lookup and raises a
 * NullPointerException naming that id. Otherwise all views go to the private constructor, so every
 * public field is set once and never null.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.calendar.view.MainDataHeaderView;

public final class FragmentBodyAndExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the included body row, not a plain view; its own fields reach the views
   * inside the include.
   */
  @NonNull
  public final ItemDayListBodyBinding body;

  @NonNull
  public final MainDataHeaderView bodyHeader;

  @NonNull
  public final View bodyLine;

  @NonNull
  public final MainDataHeaderView exerciseHeader;

  @NonNull
  public final RecyclerView exercises;

  @NonNull
  public final LayoutHealthSyncBannerBinding healthSync;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final ItemDayListStepsBinding steps;

  @NonNull
  public final View stepsLine;

  @NonNull
  public final ItemDayListSurvivalBinding survival;

  @NonNull
  public final View topLine;

  @NonNull
  public final View bottomLine;

  private FragmentBodyAndExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDayListBodyBinding body, @NonNull MainDataHeaderView bodyHeader,
      @NonNull View bodyLine, @NonNull MainDataHeaderView exerciseHeader,
      @NonNull RecyclerView exercises, @NonNull LayoutHealthSyncBannerBinding healthSync,
      @NonNull AppCompatTextView shareButton, @NonNull ItemDayListStepsBinding steps,
      @NonNull View stepsLine, @NonNull ItemDayListSurvivalBinding survival, @NonNull View topLine,
      @NonNull View bottomLine) {
    this.rootView = rootView;
    this.body = body;
    this.bodyHeader = bodyHeader;
    this.bodyLine = bodyLine;
    this.exerciseHeader = exerciseHeader;
    this.exercises = exercises;
    this.healthSync = healthSync;
    this.shareButton = shareButton;
    this.steps = steps;
    this.stepsLine = stepsLine;
    this.survival = survival;
    this.topLine = topLine;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyAndExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyAndExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while leaving attachment to
    // the flag below. When attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_body_and_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyAndExerciseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // searched, which the code after the block turns into the error message.
    missingId: {
      id = R.id.body;
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      // The found view is wrapped by the included layout's own bind before the next id is
      // searched.
      ItemDayListBodyBinding bodyBinding = ItemDayListBodyBinding.bind(body);

      id = R.id.body_header;
      MainDataHeaderView bodyHeader = ViewBindings.findChildViewById(rootView, id);
      if (bodyHeader == null) {
        break missingId;
      }

      id = R.id.body_line;
      View bodyLine = ViewBindings.findChildViewById(rootView, id);
      if (bodyLine == null) {
        break missingId;
      }

      id = R.id.exercise_header;
      MainDataHeaderView exerciseHeader = ViewBindings.findChildViewById(rootView, id);
      if (exerciseHeader == null) {
        break missingId;
      }

      id = R.id.exercises;
      RecyclerView exercises = ViewBindings.findChildViewById(rootView, id);
      if (exercises == null) {
        break missingId;
      }

      id = R.id.health_sync;
      View healthSync = ViewBindings.findChildViewById(rootView, id);
      if (healthSync == null) {
        break missingId;
      }
      LayoutHealthSyncBannerBinding healthSyncBinding = LayoutHealthSyncBannerBinding.bind(healthSync);

      id = R.id.share_button;
      AppCompatTextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.steps;
      View steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }
      ItemDayListStepsBinding stepsBinding = ItemDayListStepsBinding.bind(steps);

      id = R.id.steps_line;
      View stepsLine = ViewBindings.findChildViewById(rootView, id);
      if (stepsLine == null) {
        break missingId;
      }

      id = R.id.survival;
      View survival = ViewBindings.findChildViewById(rootView, id);
      if (survival == null) {
        break missingId;
      }
      ItemDayListSurvivalBinding survivalBinding = ItemDayListSurvivalBinding.bind(survival);

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentBodyAndExerciseBinding((LinearLayout) rootView, bodyBinding, bodyHeader,
          bodyLine, exerciseHeader, exercises, healthSyncBinding, shareButton, stepsBinding,
          stepsLine, survivalBinding, topLine, bottomLine);
    }
    // Reached only through a break. For example, if share_button is absent, id still equals
    // R.id.share_button. getResourceName then returns a name of the form package:id/share_button,
    // and the exception reads Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
