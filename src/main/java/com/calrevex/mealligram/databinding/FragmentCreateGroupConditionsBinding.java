/*
 * Wraps the create-group conditions layout, whose root must be a ConstraintLayout, and gives
 * callers typed references to its eight required child views in place of repeated id lookups.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind resolves every child in a fixed
 * order and builds the object only when all of them are present. The instance is therefore
 * immutable, and each public field is non-null from construction on.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentCreateGroupConditionsBinding implements ViewBinding {
  /**
   * This field is private and is read only through getRoot, the single accessor the ViewBinding
   * contract defines for the top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyCondition;

  @NonNull
  public final ConstraintLayout goal;

  @NonNull
  public final ConstraintLayout memberCount;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final AppCompatTextView selectedBodyConditions;

  @NonNull
  public final AppCompatTextView selectedGoals;

  @NonNull
  public final AppCompatTextView textMaxMember;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The constructor is private so that only bind can create instances, after it has checked every
   * lookup. Arguments arrive in the order bind collects them.
   */
  private FragmentCreateGroupConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyCondition, @NonNull ConstraintLayout goal,
      @NonNull ConstraintLayout memberCount, @NonNull NestedScrollView scrollLayout,
      @NonNull AppCompatTextView selectedBodyConditions, @NonNull AppCompatTextView selectedGoals,
      @NonNull AppCompatTextView textMaxMember, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bodyCondition = bodyCondition;
    this.goal = goal;
    this.memberCount = memberCount;
    this.scrollLayout = scrollLayout;
    this.selectedBodyConditions = selectedBodyConditions;
    this.selectedGoals = selectedGoals;
    this.textMaxMember = textMaxMember;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attachment is always false here and is done by hand below, so inflate returns the layout
    // root rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_create_group_conditions, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.body_condition;
      // findChildViewById searches only the views below rootView, so ids such as title are
      // resolved within this layout alone.
      ConstraintLayout bodyCondition = ViewBindings.findChildViewById(rootView, id);
      if (bodyCondition == null) {
        break missingId;
      }

      id = R.id.goal;
      ConstraintLayout goal = ViewBindings.findChildViewById(rootView, id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.member_count;
      ConstraintLayout memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.selected_body_conditions;
      AppCompatTextView selectedBodyConditions = ViewBindings.findChildViewById(rootView, id);
      if (selectedBodyConditions == null) {
        break missingId;
      }

      id = R.id.selected_goals;
      AppCompatTextView selectedGoals = ViewBindings.findChildViewById(rootView, id);
      if (selectedGoals == null) {
        break missingId;
      }

      id = R.id.text_max_member;
      AppCompatTextView textMaxMember = ViewBindings.findChildViewById(rootView, id);
      if (textMaxMember == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout. A root of another type passed to bind
      // throws ClassCastException here, after all the lookups have succeeded.
      return new FragmentCreateGroupConditionsBinding((ConstraintLayout) rootView, bodyCondition,
          goal, memberCount, scrollLayout, selectedBodyConditions, selectedGoals, textMaxMember,
          title);
    }
    // If body_condition and goal resolve but member_count does not, id still holds
    // R.id.member_count when control reaches this line. The message then ends with a name in the
    // form package:id/member_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
