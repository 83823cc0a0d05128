/*
 * Binds the item_report_2022_6 layout to typed fields: two date labels, a title pair, a content
 * area, a guideline, and four pairs of first and last views. The inflate overloads create the tree
 * and hand it to bind. bind looks up all fifteen children in a fixed order and throws with the
 * resource name of the first one it cannot find. If every lookup succeeds, bind wraps the children
 * with the ConstraintLayout root in an instance whose fields never change.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.MealSquareSmallView;
import com.calrevex.mealligram.ui.mypage.report2022.Report20226ItemView;
import com.calrevex.mealligram.util.SquareLayout;

public final class ItemReport20226Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final SquareLayout contentView;

  @NonNull
  public final TextView endDate;

  /**
   * The first and last fields form four matching pairs: exercise, meal, steps and weight. The meal
   * pair is MealSquareSmallView, while the other three pairs are Report20226ItemView, so the
   * layout must declare exactly these classes for the casts in bind to succeed.
   */
  @NonNull
  public final Report20226ItemView firstExerciseView;

  @NonNull
  public final MealSquareSmallView firstMealView;

  @NonNull
  public final Report20226ItemView firstStepsView;

  @NonNull
  public final Report20226ItemView firstWeightView;

  /**
   * Though only a positioning helper inside the ConstraintLayout, it is a required lookup:
   * removing or renaming guideline_center in the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Report20226ItemView lastExerciseView;

  @NonNull
  public final MealSquareSmallView lastMealView;

  @NonNull
  public final Report20226ItemView lastStepsView;

  @NonNull
  public final Report20226ItemView lastWeightView;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is its only caller. Both the MealSquareSmallView pair and the several
   * Report20226ItemView arguments share types, so passing them in the wrong order compiles but
   * cross-wires the fields.
   */
  private ItemReport20226Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull SquareLayout contentView,
      @NonNull TextView endDate, @NonNull Report20226ItemView firstExerciseView,
      @NonNull MealSquareSmallView firstMealView, @NonNull Report20226ItemView firstStepsView,
      @NonNull Report20226ItemView firstWeightView, @NonNull Guideline guidelineCenter,
      @NonNull Report20226ItemView lastExerciseView, @NonNull MealSquareSmallView lastMealView,
      @NonNull Report20226ItemView lastStepsView, @NonNull Report20226ItemView lastWeightView,
      @NonNull TextView startDate, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.contentView = contentView;
    this.endDate = endDate;
    this.firstExerciseView = firstExerciseView;
    this.firstMealView = firstMealView;
    this.firstStepsView = firstStepsView;
    this.firstWeightView = firstWeightView;
    this.guidelineCenter = guidelineCenter;
    this.lastExerciseView = lastExerciseView;
    this.lastMealView = lastMealView;
    this.lastStepsView = lastStepsView;
    this.lastWeightView = lastWeightView;
    this.startDate = startDate;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReport20226Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout params are then left for
    // whoever later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReport20226Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent is used only for layout params; the attaching is
    // done by the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_report_2022_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReport20226Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it pointing at the first absent view. The
    // lookups run alphabetically by id name, and that order decides which view is reported when
    // several are missing.
    missingId: {
      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.content_view;
      SquareLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.first_exercise_view;
      Report20226ItemView firstExerciseView = ViewBindings.findChildViewById(rootView, id);
      if (firstExerciseView == null) {
        break missingId;
      }

      id = R.id.first_meal_view;
      MealSquareSmallView firstMealView = ViewBindings.findChildViewById(rootView, id);
      if (firstMealView == null) {
        break missingId;
      }

      id = R.id.first_steps_view;
      Report20226ItemView firstStepsView = ViewBindings.findChildViewById(rootView, id);
      if (firstStepsView == null) {
        break missingId;
      }

      id = R.id.first_weight_view;
      Report20226ItemView firstWeightView = ViewBindings.findChildViewById(rootView, id);
      if (firstWeightView == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.last_exercise_view;
      Report20226ItemView lastExerciseView = ViewBindings.findChildViewById(rootView, id);
      if (lastExerciseView == null) {
        break missingId;
      }

      id = R.id.last_meal_view;
      MealSquareSmallView lastMealView = ViewBindings.findChildViewById(rootView, id);
      if (lastMealView == null) {
        break missingId;
      }

      id = R.id.last_steps_view;
      Report20226ItemView lastStepsView = ViewBindings.findChildViewById(rootView, id);
      if (lastStepsView == null) {
        break missingId;
      }

      id = R.id.last_weight_view;
      Report20226ItemView lastWeightView = ViewBindings.findChildViewById(rootView, id);
      if (lastWeightView == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the passed view to ConstraintLayout throws ClassCastException if the layout's root
      // has another type, even though every child was found.
      return new ItemReport20226Binding((ConstraintLayout) rootView, contentTextView, contentView,
          endDate, firstExerciseView, firstMealView, firstStepsView, firstWeightView,
          guidelineCenter, lastExerciseView, lastMealView, lastStepsView, lastWeightView, startDate,
          subTitle, title);
    }
    // Only reached by a break. The numeric id becomes a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
