/*
 * Inflates the activity_meal_calculator_report layout, or wraps a root that is already inflated,
 * and resolves eleven of its descendants by id into public final fields beside the
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks the views up one by one
 * and calls the private constructor only when every lookup succeeds; otherwise it throws, naming
 * the first missing id. The header entry is not a view but a nested ViewAddHeaderBinding built
 * from the included header view, and no field changes after construction.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.add.meal.meal_calculator.report.MealCalculatorReportAmountView;
import com.calrevex.mealligram.ui.add.meal.meal_calculator.report.MealCalculatorReportNutritionView;
import com.calrevex.mealligram.ui.add.meal.meal_calculator.report.MealCalculatorReportRatioView;
import com.calrevex.mealligram.ui.add.meal.meal_calculator.report.MealCalculatorReportScoreView;

/**
 * Only bind can create an instance, because the constructor is private, so every field here has
 * already passed bind's null checks.
 */
public final class ActivityMealCalculatorReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MealCalculatorReportAmountView amountView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Holds a child binding rather than a view, so the header's own views are reached through this
   * object.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final MealCalculatorReportNutritionView nutritionView;

  @NonNull
  public final MealCalculatorReportRatioView ratioView;

  @NonNull
  public final ConstraintLayout saveBtnWrapper;

  @NonNull
  public final MealCalculatorReportScoreView scoreView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialCardView toggleViewTypeView;

  @NonNull
  public final SwitchCompat viewTypeSwitch;

  @NonNull
  public final AppCompatTextView viewTypeTitle;

  private ActivityMealCalculatorReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MealCalculatorReportAmountView amountView, @NonNull AppCompatButton btnSave,
      @NonNull ViewAddHeaderBinding layoutHeader,
      @NonNull MealCalculatorReportNutritionView nutritionView,
      @NonNull MealCalculatorReportRatioView ratioView,
      @NonNull ConstraintLayout saveBtnWrapper, @NonNull MealCalculatorReportScoreView scoreView,
      @NonNull NestedScrollView scrollView, @NonNull MaterialCardView toggleViewTypeView,
      @NonNull SwitchCompat viewTypeSwitch, @NonNull AppCompatTextView viewTypeTitle) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.btnSave = btnSave;
    this.layoutHeader = layoutHeader;
    this.nutritionView = nutritionView;
    this.ratioView = ratioView;
    this.saveBtnWrapper = saveBtnWrapper;
    this.scoreView = scoreView;
    this.scrollView = scrollView;
    this.toggleViewTypeView = toggleViewTypeView;
    this.viewTypeSwitch = viewTypeSwitch;
    this.viewTypeTitle = viewTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealCalculatorReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to resolve
    // against, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealCalculatorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attachToRoot is false, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_meal_calculator_report, parent, false);
    // A true attachToParent needs a non-null parent, since the root is then added with
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealCalculatorReportBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The return inside this block is reached only when every lookup succeeds; any break skips it
    // and falls through to the throw below.
    missingId: {
      // The id is set before each lookup, so it still names the failing view when the block is
      // left; lookups run in this order, so the first missing view is the one reported.
      id = R.id.amount_view;
      MealCalculatorReportAmountView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Looked up as a plain View because the header is an included layout, which is wrapped in
      // its own binding on the next step.
      View layout_header = ViewBindings.findChildViewById(rootView, id);
      if (layout_header == null) {
        break missingId;
      }
      ViewAddHeaderBinding layoutHeader = ViewAddHeaderBinding.bind(layout_header);

      id = R.id.nutrition_view;
      MealCalculatorReportNutritionView nutritionView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionView == null) {
        break missingId;
      }

      id = R.id.ratio_view;
      MealCalculatorReportRatioView ratioView = ViewBindings.findChildViewById(rootView, id);
      if (ratioView == null) {
        break missingId;
      }

      id = R.id.save_btn_wrapper;
      ConstraintLayout saveBtnWrapper = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnWrapper == null) {
        break missingId;
      }

      id = R.id.score_view;
      MealCalculatorReportScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toggle_view_type_view;
      MaterialCardView toggleViewTypeView = ViewBindings.findChildViewById(rootView, id);
      if (toggleViewTypeView == null) {
        break missingId;
      }

      id = R.id.view_type_switch;
      SwitchCompat viewTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeSwitch == null) {
        break missingId;
      }

      id = R.id.view_type_title;
      AppCompatTextView viewTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, even after all lookups pass.
      return new ActivityMealCalculatorReportBinding((ConstraintLayout) rootView, amountView,
          btnSave, layoutHeader, nutritionView, ratioView, saveBtnWrapper, scoreView, scrollView,
          toggleViewTypeView, viewTypeSwitch, viewTypeTitle);
    }
    // For example, if btn_save is absent, id still holds R.id.btn_save, and getResourceName turns
    // it into a name of the form package:id/btn_save for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind either returns a binding with every field
    // set or does not return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
