/*
 * Wraps the inflated water-goal layout, whose root must be a NestedScrollView, and holds a direct
 * reference to its one required text view. Callers either use an inflate overload, which always
 * ends in bind, or call bind on a view they already have. bind looks the child up once and fails
 * fast with a NullPointerException naming the id if it is absent.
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

public final class FragmentMealCoachGoalWaterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView intakeGoalTitle;

  private FragmentMealCoachGoalWaterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView intakeGoalTitle) {
    this.rootView = rootView;
    this.intakeGoalTitle = intakeGoalTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealCoachGoalWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealCoachGoalWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout parameters and bind always gets the
    // layout root itself; attaching happens on the next line, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meal_coach_goal_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealCoachGoalWaterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.intake_goal_title;
      // The id is recorded before the lookup so that, if the view is absent, the code after the
      // block can name it in the exception.
      AppCompatTextView intakeGoalTitle = ViewBindings.findChildViewById(rootView, R.id.intake_goal_title);
      if (intakeGoalTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a NestedScrollView; any other root type
      // throws ClassCastException here.
      return new FragmentMealCoachGoalWaterBinding((NestedScrollView) rootView, intakeGoalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
