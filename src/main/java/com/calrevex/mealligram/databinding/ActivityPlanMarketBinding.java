/*
 * Wraps the plan market screen layout, whose root is a NestedScrollView, and gives typed, non-null
 * access to its twenty child views. Callers get an instance from inflate, which inflates the
 * layout and hands the root to bind, or from bind directly when the view tree already exists. bind
 * resolves every child by id before the object is built, so a returned binding has all fields set.
 * A layout missing any of them makes bind throw instead. Every field is final and assigned once in
 * the constructor, so a binding mirrors one inflated view tree for its whole life.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityPlanMarketBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private so callers reach it only through getRoot, which keeps
   * the NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView courseLabel;

  @NonNull
  public final RecyclerView courseTags;

  @NonNull
  public final View courseUnderline;

  @NonNull
  public final RecyclerView courses;

  @NonNull
  public final AppCompatTextView customizing;

  @NonNull
  public final AppCompatTextView managing;

  @NonNull
  public final View managingBackground;

  @NonNull
  public final AppCompatImageView newBadge;

  @NonNull
  public final AppCompatImageView planTagsLoading;

  @NonNull
  public final AppCompatImageView plansLoading;

  @NonNull
  public final AppCompatTextView programLabel;

  @NonNull
  public final AppCompatImageView programLoading;

  @NonNull
  public final RecyclerView programs;

  @NonNull
  public final View programsSpacer;

  @NonNull
  public final View routineDivider;

  @NonNull
  public final AppCompatTextView routineLabel;

  @NonNull
  public final RecyclerView routineTags;

  @NonNull
  public final View routineUnderline;

  @NonNull
  public final RecyclerView routines;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given, with no further checks.
   */
  private ActivityPlanMarketBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView courseLabel, @NonNull RecyclerView courseTags,
      @NonNull View courseUnderline, @NonNull RecyclerView courses,
      @NonNull AppCompatTextView customizing, @NonNull AppCompatTextView managing,
      @NonNull View managingBackground, @NonNull AppCompatImageView newBadge,
      @NonNull AppCompatImageView planTagsLoading, @NonNull AppCompatImageView plansLoading,
      @NonNull AppCompatTextView programLabel, @NonNull AppCompatImageView programLoading,
      @NonNull RecyclerView programs, @NonNull View programsSpacer, @NonNull View routineDivider,
      @NonNull AppCompatTextView routineLabel, @NonNull RecyclerView routineTags,
      @NonNull View routineUnderline, @NonNull RecyclerView routines,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.courseLabel = courseLabel;
    this.courseTags = courseTags;
    this.courseUnderline = courseUnderline;
    this.courses = courses;
    this.customizing = customizing;
    this.managing = managing;
    this.managingBackground = managingBackground;
    this.newBadge = newBadge;
    this.planTagsLoading = planTagsLoading;
    this.plansLoading = plansLoading;
    this.programLabel = programLabel;
    this.programLoading = programLoading;
    this.programs = programs;
    this.programsSpacer = programsSpacer;
    this.routineDivider = routineDivider;
    this.routineLabel = routineLabel;
    this.routineTags = routineTags;
    this.routineUnderline = routineUnderline;
    this.routines = routines;
    this.title = title;
  }

  /**
   * Declared with the NestedScrollView return type instead of plain View, so callers can use
   * scrolling methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout parameters from XML
   * because there is no container to build them for.
   */
  @NonNull
  public static ActivityPlanMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. When attaching,
    // LayoutInflater would return the parent, but here bind must receive the layout root itself.
    View root = inflater.inflate(R.layout.activity_plan_market, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id and builds the binding only when all twenty are
   * found. Otherwise it throws NullPointerException carrying the resource name of the id that
   * failed.
   */
  @NonNull
  public static ActivityPlanMarketBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    // Labelled block: a failed lookup breaks out while id still holds the id just searched, and
    // the code after the block turns that id into a name.
    missingId: {
      id = R.id.course_label;
      AppCompatTextView courseLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseLabel == null) {
        break missingId;
      }

      id = R.id.course_tags;
      RecyclerView courseTags = ViewBindings.findChildViewById(rootView, id);
      if (courseTags == null) {
        break missingId;
      }

      id = R.id.course_underline;
      View courseUnderline = ViewBindings.findChildViewById(rootView, id);
      if (courseUnderline == null) {
        break missingId;
      }

      id = R.id.courses;
      RecyclerView courses = ViewBindings.findChildViewById(rootView, id);
      if (courses == null) {
        break missingId;
      }

      id = R.id.customizing;
      AppCompatTextView customizing = ViewBindings.findChildViewById(rootView, id);
      if (customizing == null) {
        break missingId;
      }

      id = R.id.managing;
      AppCompatTextView managing = ViewBindings.findChildViewById(rootView, id);
      if (managing == null) {
        break missingId;
      }

      id = R.id.managing_background;
      View managingBackground = ViewBindings.findChildViewById(rootView, id);
      if (managingBackground == null) {
        break missingId;
      }

      id = R.id.new_badge;
      AppCompatImageView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.plan_tags_loading;
      AppCompatImageView planTagsLoading = ViewBindings.findChildViewById(rootView, id);
      if (planTagsLoading == null) {
        break missingId;
      }

      id = R.id.plans_loading;
      AppCompatImageView plansLoading = ViewBindings.findChildViewById(rootView, id);
      if (plansLoading == null) {
        break missingId;
      }

      id = R.id.program_label;
      AppCompatTextView programLabel = ViewBindings.findChildViewById(rootView, id);
      if (programLabel == null) {
        break missingId;
      }

      id = R.id.program_loading;
      AppCompatImageView programLoading = ViewBindings.findChildViewById(rootView, id);
      if (programLoading == null) {
        break missingId;
      }

      id = R.id.programs;
      RecyclerView programs = ViewBindings.findChildViewById(rootView, id);
      if (programs == null) {
        break missingId;
      }

      id = R.id.programs_spacer;
      View programsSpacer = ViewBindings.findChildViewById(rootView, id);
      if (programsSpacer == null) {
        break missingId;
      }

      id = R.id.routine_divider;
      View routineDivider = ViewBindings.findChildViewById(rootView, id);
      if (routineDivider == null) {
        break missingId;
      }

      id = R.id.routine_label;
      AppCompatTextView routineLabel = ViewBindings.findChildViewById(rootView, id);
      if (routineLabel == null) {
        break missingId;
      }

      id = R.id.routine_tags;
      RecyclerView routineTags = ViewBindings.findChildViewById(rootView, id);
      if (routineTags == null) {
        break missingId;
      }

      id = R.id.routine_underline;
      View routineUnderline = ViewBindings.findChildViewById(rootView, id);
      if (routineUnderline == null) {
        break missingId;
      }

      id = R.id.routines;
      RecyclerView routines = ViewBindings.findChildViewById(rootView, id);
      if (routines == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView itself to be a
      // NestedScrollView, otherwise it throws ClassCastException.
      return new ActivityPlanMarketBinding((NestedScrollView) rootView, courseLabel, courseTags,
          courseUnderline, courses, customizing, managing, managingBackground, newBadge,
          planTagsLoading, plansLoading, programLabel, programLoading, programs, programsSpacer,
          routineDivider, routineLabel, routineTags, routineUnderline, routines, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
