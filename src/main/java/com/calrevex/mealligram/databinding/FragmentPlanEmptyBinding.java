package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentPlanEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeCourseView;

  @NonNull
  public final AppCompatImageButton closeProgramView;

  @NonNull
  public final AppCompatImageButton closeRoutineView;

  @NonNull
  public final FrameLayout courseView;

  @NonNull
  public final AppCompatTextView newPlan;

  @NonNull
  public final FrameLayout programView;

  @NonNull
  public final FrameLayout routineView;

  @NonNull
  public final AppCompatTextView todoLabel;

  @NonNull
  public final RecyclerView todoMissions;

  /**
   * Reachable only from bind after all nine lookups succeed, so no field is ever null.
   */
  private FragmentPlanEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeCourseView,
      @NonNull AppCompatImageButton closeProgramView,
      @NonNull AppCompatImageButton closeRoutineView, @NonNull FrameLayout courseView,
      @NonNull AppCompatTextView newPlan, @NonNull FrameLayout programView,
      @NonNull FrameLayout routineView, @NonNull AppCompatTextView todoLabel,
      @NonNull RecyclerView todoMissions) {
    this.rootView = rootView;
    this.closeCourseView = closeCourseView;
    this.closeProgramView = closeProgramView;
    this.closeRoutineView = closeRoutineView;
    this.courseView = courseView;
    this.newPlan = newPlan;
    this.programView = programView;
    this.routineView = routineView;
    this.todoLabel = todoLabel;
    this.todoMissions = todoMissions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as this layout's root rather than the parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_plan_empty, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.close_course_view;
      AppCompatImageButton closeCourseView = ViewBindings.findChildViewById(rootView, id);
      if (closeCourseView == null) {
        break missingId;
      }

      id = R.id.close_program_view;
      AppCompatImageButton closeProgramView = ViewBindings.findChildViewById(rootView, id);
      if (closeProgramView == null) {
        break missingId;
      }

      id = R.id.close_routine_view;
      AppCompatImageButton closeRoutineView = ViewBindings.findChildViewById(rootView, id);
      if (closeRoutineView == null) {
        break missingId;
      }

      id = R.id.course_view;
      FrameLayout courseView = ViewBindings.findChildViewById(rootView, id);
      if (courseView == null) {
        break missingId;
      }

      // The same new_plan id is used in the plan layout, and here it is resolved only under this
      // root.
      id = R.id.new_plan;
      AppCompatTextView newPlan = ViewBindings.findChildViewById(rootView, id);
      if (newPlan == null) {
        break missingId;
      }

      id = R.id.program_view;
      FrameLayout programView = ViewBindings.findChildViewById(rootView, id);
      if (programView == null) {
        break missingId;
      }

      id = R.id.routine_view;
      FrameLayout routineView = ViewBindings.findChildViewById(rootView, id);
      if (routineView == null) {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPlanEmptyBinding((ConstraintLayout) rootView, closeCourseView,
          closeProgramView, closeRoutineView, courseView, newPlan, programView, routineView,
          todoLabel, todoMissions);
    }
    // Converts the failing integer id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
