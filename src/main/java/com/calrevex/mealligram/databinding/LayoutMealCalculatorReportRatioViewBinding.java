/*
 * Binds the ratio report layout: inflate creates the view tree, and bind resolves six required
 * children by id. Bind turns the bubble and goal views into nested bindings before calling the
 * private constructor. A missing child makes bind throw with that child's resource name, so a
 * returned binding always has every field set.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCalculatorReportRatioViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two different nested binding types appear in this class. bubbleLayout and goalView each expose
   * their own inner views through these objects.
   */
  @NonNull
  public final LayoutMealCalculatorRatioBubbleViewBinding bubbleLayout;

  @NonNull
  public final AppCompatTextView goalTitle;

  @NonNull
  public final LayoutMealCalculatorRatioGoalViewBinding goalView;

  @NonNull
  public final AppCompatImageButton questionBtn;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView topicText;

  /**
   * Only bind calls this constructor, and only after all six lookups succeed.
   */
  private LayoutMealCalculatorReportRatioViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMealCalculatorRatioBubbleViewBinding bubbleLayout,
      @NonNull AppCompatTextView goalTitle,
      @NonNull LayoutMealCalculatorRatioGoalViewBinding goalView,
      @NonNull AppCompatImageButton questionBtn, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView topicText) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.goalTitle = goalTitle;
    this.goalView = goalView;
    this.questionBtn = questionBtn;
    this.titleText = titleText;
    this.topicText = topicText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCalculatorReportRatioViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCalculatorReportRatioViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching; a given parent only supplies layout parameters. addView
    // below performs the attach when it is requested.
    View root = inflater.inflate(R.layout.layout_meal_calculator_report_ratio_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCalculatorReportRatioViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookup order is bubble_layout, goal_title, goal_view, question_btn, title_text,
    // topic_text. The first null in that order decides which id appears in the error.
    missingId: {
      id = R.id.bubble_layout;
      View bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }
      LayoutMealCalculatorRatioBubbleViewBinding binding_bubbleLayout = LayoutMealCalculatorRatioBubbleViewBinding.bind(bubbleLayout);

      id = R.id.goal_title;
      AppCompatTextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.goal_view;
      View goalView = ViewBindings.findChildViewById(rootView, id);
      if (goalView == null) {
        break missingId;
      }
      LayoutMealCalculatorRatioGoalViewBinding binding_goalView = LayoutMealCalculatorRatioGoalViewBinding.bind(goalView);

      // The ids question_btn, title_text and topic_text are also used by the nutrition report
      // binding. The lookups here search under this rootView, so they resolve to the views inside
      // this layout.
      id = R.id.question_btn;
      AppCompatImageButton questionBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionBtn == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topic_text;
      AppCompatTextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new LayoutMealCalculatorReportRatioViewBinding((ConstraintLayout) rootView,
          binding_bubbleLayout, goalTitle, binding_goalView, questionBtn, titleText, topicText);
    }
    // Converts the remembered id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
