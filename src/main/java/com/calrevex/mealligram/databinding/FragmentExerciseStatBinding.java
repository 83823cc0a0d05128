/*
 * Binds fragment_exercise_stat, a NestedScrollView holding three included stat sections: exercise
 * time, exercise composition and steps. bind finds each include's root by id and passes it to that
 * include's own binding class, so this binding nests three child bindings rather than single
 * views. Any lookup failure, here or inside a child's bind, ends with a NullPointerException, so a
 * returned binding has all three sections.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of fragment_exercise_stat that its callers read.
 */
public final class FragmentExerciseStatBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutExerciseCompositionStatBinding exerciseCompositionStat;

  @NonNull
  public final LayoutExerciseTimeStatBinding exerciseTimeStat;

  @NonNull
  public final LayoutStepStatBinding stepStat;

  /**
   * Parameters run composition, time, step, while bind finds them as time, composition, step; the
   * types differ, so a misordered call fails to compile.
   */
  private FragmentExerciseStatBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutExerciseCompositionStatBinding exerciseCompositionStat,
      @NonNull LayoutExerciseTimeStatBinding exerciseTimeStat,
      @NonNull LayoutStepStatBinding stepStat) {
    this.rootView = rootView;
    this.exerciseCompositionStat = exerciseCompositionStat;
    this.exerciseTimeStat = exerciseTimeStat;
    this.stepStat = stepStat;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root; adding it by hand needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exercise_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseStatBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // A missing include breaks to the throw below, which names its id.
    missingId: {
      id = R.id.exercise_time_stat;
      View exerciseTimeStat = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTimeStat == null) {
        break missingId;
      }
      // A view missing inside the time section throws from LayoutExerciseTimeStatBinding.bind,
      // before composition or step is searched.
      LayoutExerciseTimeStatBinding binding_exerciseTimeStat = LayoutExerciseTimeStatBinding.bind(exerciseTimeStat);

      id = R.id.exercise_composition_stat;
      View exerciseCompositionStat = ViewBindings.findChildViewById(rootView, id);
      if (exerciseCompositionStat == null) {
        break missingId;
      }
      LayoutExerciseCompositionStatBinding binding_exerciseCompositionStat = LayoutExerciseCompositionStatBinding.bind(exerciseCompositionStat);

      // Step is checked last, so if every section is absent the message names exercise_time_stat.
      id = R.id.step_stat;
      View stepStat = ViewBindings.findChildViewById(rootView, id);
      if (stepStat == null) {
        break missingId;
      }
      LayoutStepStatBinding binding_stepStat = LayoutStepStatBinding.bind(stepStat);

      // The root must be a NestedScrollView or this cast throws ClassCastException.
      return new FragmentExerciseStatBinding((NestedScrollView) rootView,
          binding_exerciseCompositionStat, binding_exerciseTimeStat, binding_stepStat);
    }
    // Converts the last id tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
