/*
 * Holds typed references to the views of the activity_nutrition_detail layout so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id in a fixed order and builds the instance
 * through the private constructor. If any child is absent, bind stops at that lookup and throws a
 * NullPointerException naming the missing id, so a partly filled binding is never returned. The
 * header is held as a nested ViewAddHeaderBinding rather than as a bare view.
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
import com.calrevex.mealligram.ui.add.meal.meal_calculator.report.MealCalculatorReportRatioView;
import com.calrevex.mealligram.ui.nutrition_detail.NutritionDetailAmountView;
import com.calrevex.mealligram.ui.nutrition_detail.NutritionDetailNutritionView;

public final class ActivityNutritionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NutritionDetailAmountView amountView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Wraps the included header layout, so that layout's own children are reached through this
   * nested binding rather than as fields here.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final NutritionDetailNutritionView nutritionView;

  @NonNull
  public final MealCalculatorReportRatioView ratioView;

  @NonNull
  public final ConstraintLayout saveBtnWrapper;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialCardView toggleViewTypeView;

  @NonNull
  public final SwitchCompat viewTypeSwitch;

  @NonNull
  public final AppCompatTextView viewTypeTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores its arguments and checks nothing itself.
   */
  private ActivityNutritionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NutritionDetailAmountView amountView, @NonNull AppCompatButton btnSave,
      @NonNull ViewAddHeaderBinding layoutHeader, @NonNull NutritionDetailNutritionView nutritionView,
      @NonNull MealCalculatorReportRatioView ratioView, @NonNull ConstraintLayout saveBtnWrapper,
      @NonNull NestedScrollView scrollView, @NonNull MaterialCardView toggleViewTypeView,
      @NonNull SwitchCompat viewTypeSwitch, @NonNull AppCompatTextView viewTypeTitle) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.btnSave = btnSave;
    this.layoutHeader = layoutHeader;
    this.nutritionView = nutritionView;
    this.ratioView = ratioView;
    this.saveBtnWrapper = saveBtnWrapper;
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
  public static ActivityNutritionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // while leaving the attaching to the next step; attachToParent true therefore needs a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_nutrition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root goes through the same lookups as a view inflated elsewhere, so both inflate
    // overloads fail the same way on a missing child.
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding that view's id,
    // which skips the return and lands on the throw below. Checks run top to bottom and stop at
    // the first gap: if amount_view is present but btn_save is not, id holds R.id.btn_save and the
    // views after it are never looked up.
    missingId: {
      id = R.id.amount_view;
      NutritionDetailAmountView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header is found as a plain View and turned into its own binding right away, before
      // nutrition_view and the remaining views are looked up.
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.nutrition_view;
      NutritionDetailNutritionView nutritionView = ViewBindings.findChildViewById(rootView, id);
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

      // The cast needs rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityNutritionDetailBinding((ConstraintLayout) rootView, amountView, btnSave,
          binding_layoutHeader, nutritionView, ratioView, saveBtnWrapper, scrollView,
          toggleViewTypeView, viewTypeSwitch, viewTypeTitle);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the
    // recorded id, and that name becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
