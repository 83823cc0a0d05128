/*
 * Binds the fragment_meal_coach_goal_sleep layout, rooted in a NestedScrollView, into fields for
 * ten required views, with no included sub-layouts, so each found view is stored directly. inflate
 * builds the tree and passes its root to bind. bind looks up the ids in field order and throws on
 * the first one it cannot find. Several ids, such as progress_carbs and ratio_progress_view, are
 * also looked up by the meal goal binding. Each lookup searches under the root it is given, so
 * each binding gets the view from its own layout.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentMealCoachGoalSleepBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView goalSleepTime;

  @NonNull
  public final AppCompatTextView intakeGoalTitle;

  @NonNull
  public final AppCompatTextView mySleepTime;

  /**
   * Stored as plain View, as are the other two progress fields, so only View members are usable
   * without a cast.
   */
  @NonNull
  public final View progressCarbs;

  @NonNull
  public final View progressFat;

  @NonNull
  public final View progressProtein;

  @NonNull
  public final AppCompatTextView ratioGoalTitle;

  @NonNull
  public final LinearLayoutCompat ratioProgressView;

  /**
   * Declared as plain View while textProtein is an AppCompatTextView, so setting text on it
   * requires a cast that matches the layout's actual class.
   */
  @NonNull
  public final View textCarbs;

  @NonNull
  public final AppCompatTextView textProtein;

  /**
   * Private and called only from bind after all ten lookups succeed, so every field is non-null
   * and fixed from then on.
   */
  private FragmentMealCoachGoalSleepBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView goalSleepTime, @NonNull AppCompatTextView intakeGoalTitle,
      @NonNull AppCompatTextView mySleepTime, @NonNull View progressCarbs, @NonNull View progressFat,
      @NonNull View progressProtein, @NonNull AppCompatTextView ratioGoalTitle,
      @NonNull LinearLayoutCompat ratioProgressView, @NonNull View textCarbs,
      @NonNull AppCompatTextView textProtein) {
    this.rootView = rootView;
    this.goalSleepTime = goalSleepTime;
    this.intakeGoalTitle = intakeGoalTitle;
    this.mySleepTime = mySleepTime;
    this.progressCarbs = progressCarbs;
    this.progressFat = progressFat;
    this.progressProtein = progressProtein;
    this.ratioGoalTitle = ratioGoalTitle;
    this.ratioProgressView = ratioProgressView;
    this.textCarbs = textCarbs;
    this.textProtein = textProtein;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealCoachGoalSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the returned root unparented until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealCoachGoalSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_meal_coach_goal_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealCoachGoalSleepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks past the only return to the throw, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.goal_sleep_time;
      AppCompatTextView goalSleepTime = ViewBindings.findChildViewById(rootView, R.id.goal_sleep_time);
      if (goalSleepTime == null) {
        break missingId;
      }

      id = R.id.intake_goal_title;
      AppCompatTextView intakeGoalTitle = ViewBindings.findChildViewById(rootView, R.id.intake_goal_title);
      if (intakeGoalTitle == null) {
        break missingId;
      }

      id = R.id.my_sleep_time;
      AppCompatTextView mySleepTime = ViewBindings.findChildViewById(rootView, R.id.my_sleep_time);
      if (mySleepTime == null) {
        break missingId;
      }

      id = R.id.progress_carbs;
      View progressCarbs = ViewBindings.findChildViewById(rootView, R.id.progress_carbs);
      if (progressCarbs == null) {
        break missingId;
      }

      id = R.id.progress_fat;
      View progressFat = ViewBindings.findChildViewById(rootView, R.id.progress_fat);
      if (progressFat == null) {
        break missingId;
      }

      id = R.id.progress_protein;
      View progressProtein = ViewBindings.findChildViewById(rootView, R.id.progress_protein);
      if (progressProtein == null) {
        break missingId;
      }

      id = R.id.ratio_goal_title;
      AppCompatTextView ratioGoalTitle = ViewBindings.findChildViewById(rootView, R.id.ratio_goal_title);
      if (ratioGoalTitle == null) {
        break missingId;
      }

      id = R.id.ratio_progress_view;
      LinearLayoutCompat ratioProgressView = ViewBindings.findChildViewById(rootView, R.id.ratio_progress_view);
      if (ratioProgressView == null) {
        break missingId;
      }

      id = R.id.text_carbs;
      // Found with no narrower type than View, so any view class under this id is accepted.
      View textCarbs = ViewBindings.findChildViewById(rootView, R.id.text_carbs);
      if (textCarbs == null) {
        break missingId;
      }

      id = R.id.text_protein;
      AppCompatTextView textProtein = ViewBindings.findChildViewById(rootView, R.id.text_protein);
      if (textProtein == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which sorts fields by name. The cast
      // requires the layout root to be a NestedScrollView.
      return new FragmentMealCoachGoalSleepBinding((NestedScrollView) rootView, goalSleepTime,
          intakeGoalTitle, mySleepTime, progressCarbs, progressFat, progressProtein, ratioGoalTitle,
          ratioProgressView, textCarbs, textProtein);
    }
    // Worked case: if goal_sleep_time and intake_goal_title are found but my_sleep_time is not, id
    // holds R.id.my_sleep_time. The message then ends with id/my_sleep_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
