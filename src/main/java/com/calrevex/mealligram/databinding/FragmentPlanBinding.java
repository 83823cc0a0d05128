/*
 * Holds typed references to every required view of the plan layout, including a nested binding for
 * an included sub-layout. The flow matches the other bindings: inflate builds the tree from the
 * layout resource, optionally attaches it, and hands the root to bind. bind resolves seventeen ids
 * in a fixed order and stops at the first one that is absent. On success the public final fields
 * are fixed for the life of the holder, and getRoot returns the same ConstraintLayout that was
 * passed to bind.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers receive it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar completion;

  @NonNull
  public final View completionDivider;

  @NonNull
  public final AppCompatTextView completionTitle;

  @NonNull
  public final AppCompatTextView courseDesc;

  @NonNull
  public final AppCompatTextView courseLabel;

  @NonNull
  public final RecyclerView courseMissions;

  @NonNull
  public final AppCompatTextView courseSetting;

  @NonNull
  public final AppCompatTextView newPlan;

  @NonNull
  public final RecyclerView programs;

  @NonNull
  public final AppCompatTextView routineDesc;

  @NonNull
  public final AppCompatTextView routineLabel;

  @NonNull
  public final RecyclerView routineMissions;

  @NonNull
  public final AppCompatTextView routineSetting;

  /**
   * Unlike the other fields, this holds a binding for an included layout, not a view, so its inner
   * views are reached through it.
   */
  @NonNull
  public final ItemDayListSurvivalBinding survival;

  @NonNull
  public final AppCompatTextView todoDesc;

  @NonNull
  public final AppCompatTextView todoLabel;

  @NonNull
  public final RecyclerView todoMissions;

  /**
   * Only bind calls this, so every argument has already been checked for null in the lookup
   * sequence.
   */
  private FragmentPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar completion,
      @NonNull View completionDivider, @NonNull AppCompatTextView completionTitle,
      @NonNull AppCompatTextView courseDesc, @NonNull AppCompatTextView courseLabel,
      @NonNull RecyclerView courseMissions, @NonNull AppCompatTextView courseSetting,
      @NonNull AppCompatTextView newPlan, @NonNull RecyclerView programs,
      @NonNull AppCompatTextView routineDesc, @NonNull AppCompatTextView routineLabel,
      @NonNull RecyclerView routineMissions, @NonNull AppCompatTextView routineSetting,
      @NonNull ItemDayListSurvivalBinding survival, @NonNull AppCompatTextView todoDesc,
      @NonNull AppCompatTextView todoLabel, @NonNull RecyclerView todoMissions) {
    this.rootView = rootView;
    this.completion = completion;
    this.completionDivider = completionDivider;
    this.completionTitle = completionTitle;
    this.courseDesc = courseDesc;
    this.courseLabel = courseLabel;
    this.courseMissions = courseMissions;
    this.courseSetting = courseSetting;
    this.newPlan = newPlan;
    this.programs = programs;
    this.routineDesc = routineDesc;
    this.routineLabel = routineLabel;
    this.routineMissions = routineMissions;
    this.routineSetting = routineSetting;
    this.survival = survival;
    this.todoDesc = todoDesc;
    this.todoLabel = todoLabel;
    this.todoMissions = todoMissions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false guarantees the returned view is this layout's own root. That
    // matters because bind casts it and searches beneath it, and inflating with attach true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.completion;
      ProgressBar completion = ViewBindings.findChildViewById(rootView, id);
      if (completion == null) {
        break missingId;
      }

      id = R.id.completion_divider;
      View completionDivider = ViewBindings.findChildViewById(rootView, id);
      if (completionDivider == null) {
        break missingId;
      }

      id = R.id.completion_title;
      AppCompatTextView completionTitle = ViewBindings.findChildViewById(rootView, id);
      if (completionTitle == null) {
        break missingId;
      }

      id = R.id.course_desc;
      AppCompatTextView courseDesc = ViewBindings.findChildViewById(rootView, id);
      if (courseDesc == null) {
        break missingId;
      }

      id = R.id.course_label;
      AppCompatTextView courseLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseLabel == null) {
        break missingId;
      }

      id = R.id.course_missions;
      RecyclerView courseMissions = ViewBindings.findChildViewById(rootView, id);
      if (courseMissions == null) {
        break missingId;
      }

      id = R.id.course_setting;
      AppCompatTextView courseSetting = ViewBindings.findChildViewById(rootView, id);
      if (courseSetting == null) {
        break missingId;
      }

      id = R.id.new_plan;
      AppCompatTextView newPlan = ViewBindings.findChildViewById(rootView, id);
      if (newPlan == null) {
        break missingId;
      }

      id = R.id.programs;
      RecyclerView programs = ViewBindings.findChildViewById(rootView, id);
      if (programs == null) {
        break missingId;
      }

      id = R.id.routine_desc;
      AppCompatTextView routineDesc = ViewBindings.findChildViewById(rootView, id);
      if (routineDesc == null) {
        break missingId;
      }

      id = R.id.routine_label;
      AppCompatTextView routineLabel = ViewBindings.findChildViewById(rootView, id);
      if (routineLabel == null) {
        break missingId;
      }

      id = R.id.routine_missions;
      RecyclerView routineMissions = ViewBindings.findChildViewById(rootView, id);
      if (routineMissions == null) {
        break missingId;
      }

      id = R.id.routine_setting;
      AppCompatTextView routineSetting = ViewBindings.findChildViewById(rootView, id);
      if (routineSetting == null) {
        break missingId;
      }

      id = R.id.survival;
      // The included layout's root is fetched as a plain View, because only its id is needed to
      // locate it here.
      View survival = ViewBindings.findChildViewById(rootView, id);
      if (survival == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above has passed. It wraps the included
      // root so that the survival field offers typed access to the sub-layout's own children.
      ItemDayListSurvivalBinding binding_survival = ItemDayListSurvivalBinding.bind(survival);

      id = R.id.todo_desc;
      AppCompatTextView todoDesc = ViewBindings.findChildViewById(rootView, id);
      if (todoDesc == null) {
        break missingId;
      }

      id = R.id.todo_label;
      AppCompatTextView todoLabel = ViewBindings.findChildViewById(rootView, id);
      if (todoLabel == null) {
        break missingId;
      }

      id = R.id.todo_missions;
      RecyclerView todoMissions = ViewBindings.findChildViewById(rootView, id);
      if (todoMissions == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise. binding_survival goes in where the constructor expects the nested binding.
      return new FragmentPlanBinding((ConstraintLayout) rootView, completion, completionDivider,
          completionTitle, courseDesc, courseLabel, courseMissions, courseSetting, newPlan,
          programs, routineDesc, routineLabel, routineMissions, routineSetting, binding_survival,
          todoDesc, todoLabel, todoMissions);
    }
    // Reached only by a break, so this point is reached only when a lookup returned null. The
    // resource name makes the error read as a named id, not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
