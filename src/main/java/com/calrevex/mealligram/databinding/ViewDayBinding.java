/*
 * Binds the day cell layout: inflate builds it from R.layout.view_day, and bind resolves seven
 * required children before storing them with the LinearLayout root. The children are two
 * FrameLayouts for meal and exercise, four LinearLayouts for the month, the week and the week's
 * meal and exercise rows, and the day text. Fields are final and set only in the private
 * constructor, so a binding always refers to the views found when bind ran.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * A view binding class for the layout view_day.xml. This class implements the
 * {@link ViewBinding} interface that allows for the view and its children to be inflated
 * and stored in memory. The relevant XML is inflated with {@code inflate} methods.
 */
public final class ViewDayBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutExercise;

  @NonNull
  public final FrameLayout layoutMeal;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutWeek;

  @NonNull
  public final LinearLayout layoutWeekExercise;

  @NonNull
  public final LinearLayout layoutWeekMeal;

  @NonNull
  public final TextView textDay;

  /**
   * Private, so a ViewDayBinding only exists once bind has found all seven children.
   */
  private ViewDayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutExercise,
      @NonNull FrameLayout layoutMeal, @NonNull LinearLayout layoutMonth,
      @NonNull LinearLayout layoutWeek, @NonNull LinearLayout layoutWeekExercise,
      @NonNull LinearLayout layoutWeekMeal, @NonNull TextView textDay) {
    this.rootView = rootView;
    this.layoutExercise = layoutExercise;
    this.layoutMeal = layoutMeal;
    this.layoutMonth = layoutMonth;
    this.layoutWeek = layoutWeek;
    this.layoutWeekExercise = layoutWeekExercise;
    this.layoutWeekMeal = layoutWeekMeal;
    this.textDay = textDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the day layout's root, not the parent.
    View root = inflater.inflate(R.layout.view_day, parent, false);
    // Attaching by hand means a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDayBinding bind(@NonNull View rootView) {
    int id;
    // The id is written before each lookup so that a break reports the right one. If layout_week
    // is missing, id is R.id.layout_week and the three later lookups never run.
    missingId: {
      id = R.id.layout_exercise;
      FrameLayout layoutExercise = ViewBindings.findChildViewById(rootView, id);
      if (layoutExercise == null) {
        break missingId;
      }

      id = R.id.layout_meal;
      FrameLayout layoutMeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeal == null) {
        break missingId;
      }

      id = R.id.layout_month;
      LinearLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layout_week;
      LinearLayout layoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeek == null) {
        break missingId;
      }

      id = R.id.layout_week_exercise;
      LinearLayout layoutWeekExercise = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekExercise == null) {
        break missingId;
      }

      id = R.id.layout_week_meal;
      LinearLayout layoutWeekMeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekMeal == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is one; another type throws a
      // ClassCastException.
      return new ViewDayBinding((LinearLayout) rootView, layoutExercise, layoutMeal, layoutMonth,
          layoutWeek, layoutWeekExercise, layoutWeekMeal, textDay);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
