/*
 * Gives direct, typed references to the views of the user-food bottom sheet layout. These include
 * a ComposeView and an included no-nutrition layout that is wrapped in its own binding. inflate
 * builds the tree and hands it to bind. bind looks up thirteen views by id in a fixed order and
 * throws, naming the first one missing. Every field is final and set once through the private
 * constructor.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentAddUserFoodBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatEditText intake;

  @NonNull
  public final AppCompatTextView intakeLabel;

  @NonNull
  public final AppCompatImageView more;

  /**
   * This is the included layout's binding, not a View, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutNoNutritionBinding noNutrient;

  @NonNull
  public final ComposeView nutrient;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as a plain View, so whatever view class carries this id in the layout fits.
   */
  @NonNull
  public final View titleDivider;

  @NonNull
  public final AppCompatTextView unitLabel;

  @NonNull
  public final AppCompatTextView unitSelector;

  private FragmentAddUserFoodBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button, @NonNull ConstraintLayout buttonContainer,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatEditText intake, @NonNull AppCompatTextView intakeLabel,
      @NonNull AppCompatImageView more, @NonNull LayoutNoNutritionBinding noNutrient,
      @NonNull ComposeView nutrient, @NonNull AppCompatTextView title, @NonNull View titleDivider,
      @NonNull AppCompatTextView unitLabel, @NonNull AppCompatTextView unitSelector) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.intake = intake;
    this.intakeLabel = intakeLabel;
    this.more = more;
    this.noNutrient = noNutrient;
    this.nutrient = nutrient;
    this.title = title;
    this.titleDivider = titleDivider;
    this.unitLabel = unitLabel;
    this.unitSelector = unitSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddUserFoodBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddUserFoodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the root, not the parent, comes back and is handed to bind.
    // A true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_user_food_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddUserFoodBottomSheetBinding bind(@NonNull View rootView) {
    // id always names the view currently being looked up, so the message after a break points at
    // it. If intake and unitSelector are both absent, the message names intake, because intake is
    // checked first.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, R.id.button_container);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guideline_end);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guideline_start);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.intake;
      AppCompatEditText intake = ViewBindings.findChildViewById(rootView, R.id.intake);
      if (intake == null) {
        break missingId;
      }

      id = R.id.intake_label;
      AppCompatTextView intakeLabel = ViewBindings.findChildViewById(rootView, R.id.intake_label);
      if (intakeLabel == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, R.id.more);
      if (more == null) {
        break missingId;
      }

      id = R.id.no_nutrient;
      // The include is looked up as a plain View and bound only once it is found. A missing
      // include breaks out before LayoutNoNutritionBinding.bind is reached.
      View noNutrient = ViewBindings.findChildViewById(rootView, R.id.no_nutrient);
      if (noNutrient == null) {
        break missingId;
      }
      // The include is bound here, before nutrient and the later views are looked up, so any
      // failure inside this call surfaces before those lookups run.
      LayoutNoNutritionBinding binding_noNutrient = LayoutNoNutritionBinding.bind(noNutrient);

      id = R.id.nutrient;
      ComposeView nutrient = ViewBindings.findChildViewById(rootView, R.id.nutrient);
      if (nutrient == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, R.id.title_divider);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.unit_label;
      AppCompatTextView unitLabel = ViewBindings.findChildViewById(rootView, R.id.unit_label);
      if (unitLabel == null) {
        break missingId;
      }

      id = R.id.unit_selector;
      AppCompatTextView unitSelector = ViewBindings.findChildViewById(rootView, R.id.unit_selector);
      if (unitSelector == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails with
      // ClassCastException only after all thirteen lookups succeed.
      return new FragmentAddUserFoodBottomSheetBinding((ConstraintLayout) rootView, button,
          buttonContainer, guidelineEnd, guidelineStart, intake, intakeLabel, more,
          binding_noNutrient, nutrient, title, titleDivider, unitLabel, unitSelector);
    }
    // The message carries the package:type/name form, for example
    // "com.calrevex.mealligram:id/intake".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means a layout out of step with this class fails at once, not at a
    // field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
