/*
 * Gives typed access to the report-amount layout, a ConstraintLayout holding two
 * icon-title-caption cards, a progress bar and its layout, two guidelines, a range view, a
 * comparison block, a help button, a bottom line and two texts. bind resolves each child by id in
 * a fixed order. Three children (amount_card, intake_card, range_view) are included layouts, so
 * bind wraps each found view in that layout's own binding and stores the binding instead of the
 * bare view. A binding is built only after all thirteen lookups succeed, and both inflate
 * overloads finish in bind.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCalculatorReportAmountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view found under amount_card; callers reach that card's children
   * through this object rather than through a View.
   */
  @NonNull
  public final LayoutIconTitleCaptionBinding amountCard;

  @NonNull
  public final ProgressBar amountProgressBar;

  @NonNull
  public final ConstraintLayout amountProgressLayout;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayoutCompat compareAmountAndIntakeLayout;

  @NonNull
  public final AppCompatTextView compareAmountAndIntakeTitle;

  /**
   * Both guidelines are bound like any other child, so a layout lacking either one fails bind.
   */
  @NonNull
  public final Guideline guideLineMax;

  @NonNull
  public final Guideline guideLineMin;

  /**
   * Same binding type as amountCard, built from the intake_card view through the same bind, so
   * that view must hold the same children the amount card does.
   */
  @NonNull
  public final LayoutIconTitleCaptionBinding intakeCard;

  @NonNull
  public final AppCompatImageButton questionBtn;

  /**
   * Built by LayoutMealCalculatorProgressRangeViewBinding.bind, which casts its argument, so the
   * range_view element must be a LinearLayoutCompat.
   */
  @NonNull
  public final LayoutMealCalculatorProgressRangeViewBinding rangeView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView topicText;

  private LayoutMealCalculatorReportAmountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutIconTitleCaptionBinding amountCard,
      @NonNull ProgressBar amountProgressBar,
      @NonNull ConstraintLayout amountProgressLayout, @NonNull View bottomLine,
      @NonNull LinearLayoutCompat compareAmountAndIntakeLayout,
      @NonNull AppCompatTextView compareAmountAndIntakeTitle, @NonNull Guideline guideLineMax,
      @NonNull Guideline guideLineMin, @NonNull LayoutIconTitleCaptionBinding intakeCard,
      @NonNull AppCompatImageButton questionBtn,
      @NonNull LayoutMealCalculatorProgressRangeViewBinding rangeView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView topicText) {
    this.rootView = rootView;
    this.amountCard = amountCard;
    this.amountProgressBar = amountProgressBar;
    this.amountProgressLayout = amountProgressLayout;
    this.bottomLine = bottomLine;
    this.compareAmountAndIntakeLayout = compareAmountAndIntakeLayout;
    this.compareAmountAndIntakeTitle = compareAmountAndIntakeTitle;
    this.guideLineMax = guideLineMax;
    this.guideLineMin = guideLineMin;
    this.intakeCard = intakeCard;
    this.questionBtn = questionBtn;
    this.rangeView = rangeView;
    this.titleText = titleText;
    this.topicText = topicText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCalculatorReportAmountViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCalculatorReportAmountViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached below only when asked; with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_meal_calculator_report_amount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCalculatorReportAmountViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that, after a break, it names the first view not found; with
    // question_btn missing, for example, the ten lookups before it succeed and the exception
    // reports question_btn.
    int id;
    missingId: {
      id = R.id.amount_card;
      View amountCard = ViewBindings.findChildViewById(rootView, id);
      if (amountCard == null) {
        break missingId;
      }
      // The card is wrapped right after its own lookup, so anything thrown by the nested bind
      // comes out before any later id is checked, and not as this method's missing-view message.
      LayoutIconTitleCaptionBinding binding_amountCard = LayoutIconTitleCaptionBinding.bind(amountCard);

      id = R.id.amount_progress_bar;
      ProgressBar amountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (amountProgressBar == null) {
        break missingId;
      }

      id = R.id.amount_progress_layout;
      ConstraintLayout amountProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountProgressLayout == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.compare_amount_and_intake_layout;
      LinearLayoutCompat compareAmountAndIntakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (compareAmountAndIntakeLayout == null) {
        break missingId;
      }

      id = R.id.compare_amount_and_intake_title;
      AppCompatTextView compareAmountAndIntakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (compareAmountAndIntakeTitle == null) {
        break missingId;
      }

      id = R.id.guide_line_max;
      Guideline guideLineMax = ViewBindings.findChildViewById(rootView, id);
      if (guideLineMax == null) {
        break missingId;
      }

      id = R.id.guide_line_min;
      Guideline guideLineMin = ViewBindings.findChildViewById(rootView, id);
      if (guideLineMin == null) {
        break missingId;
      }

      id = R.id.intake_card;
      View intakeCard = ViewBindings.findChildViewById(rootView, id);
      if (intakeCard == null) {
        break missingId;
      }
      // Wrapped with the same binding type as amount_card, so both cards go through one set of
      // child lookups.
      LayoutIconTitleCaptionBinding binding_intakeCard = LayoutIconTitleCaptionBinding.bind(intakeCard);

      id = R.id.question_btn;
      AppCompatImageButton questionBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionBtn == null) {
        break missingId;
      }

      id = R.id.range_view;
      View rangeView = ViewBindings.findChildViewById(rootView, id);
      if (rangeView == null) {
        break missingId;
      }
      // The nested bind casts rangeView to LinearLayoutCompat; a view of another type under
      // range_view throws ClassCastException here, before title_text and topic_text are looked up.
      LayoutMealCalculatorProgressRangeViewBinding binding_rangeView = LayoutMealCalculatorProgressRangeViewBinding.bind(rangeView);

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

      // Passes the three nested bindings in place of their bare views; the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new LayoutMealCalculatorReportAmountViewBinding((ConstraintLayout) rootView,
          binding_amountCard, amountProgressBar, amountProgressLayout, bottomLine,
          compareAmountAndIntakeLayout, compareAmountAndIntakeTitle, guideLineMax, guideLineMin,
          binding_intakeCard, questionBtn, binding_rangeView, titleText, topicText);
    }
    // Reached only through a break, so id is the first id that was not found and exactly one
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
