/*
 * Inflates the fragment_add_food_bottom_sheet layout and binds its nineteen child views into
 * public final fields, rooted at a ConstraintLayout. Both inflate overloads end in bind, which
 * looks up each child by id under the root in a fixed order. It builds the holder only when every
 * lookup succeeds; otherwise it throws on the first missing id. Seven of the fields use the app's
 * AddMealNutrientEditText type, while the food name is a plain AppCompatEditText. The holder keeps
 * no state beyond these references.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.add.meal.AddMealNutrientEditText;

public final class FragmentAddFoodBottomSheetBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final ConstraintLayout buttonContainer;

  /**
   * One of seven AddMealNutrientEditText inputs: calorie, carbs, fat, fiber, protein, sodium and
   * sugar. They exist only as separate fields, so code that handles them as a group has to list
   * each one itself.
   */
  @NonNull
  public final AddMealNutrientEditText calorie;

  @NonNull
  public final AddMealNutrientEditText carbs;

  @NonNull
  public final LinearLayoutCompat editTextLayout;

  @NonNull
  public final AddMealNutrientEditText fat;

  @NonNull
  public final AddMealNutrientEditText fiber;

  /**
   * Unlike the nutrient inputs, this is a plain AppCompatEditText, so none of the
   * AddMealNutrientEditText behaviour applies to it.
   */
  @NonNull
  public final AppCompatEditText foodName;

  @NonNull
  public final AppCompatTextView foodNameCounter;

  @NonNull
  public final AppCompatTextView foodNameLabel;

  /**
   * The guidelines only position other views inside the ConstraintLayout, but bind still requires
   * them; removing one from the XML makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView nutrientLabel;

  @NonNull
  public final AddMealNutrientEditText protein;

  @NonNull
  public final AddMealNutrientEditText sodium;

  @NonNull
  public final AddMealNutrientEditText sugar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView unit;

  @NonNull
  public final AppCompatTextView unitLabel;

  /**
   * Private, so an instance exists only after bind has found every view; the fields are therefore
   * never null.
   */
  private FragmentAddFoodBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button, @NonNull ConstraintLayout buttonContainer,
      @NonNull AddMealNutrientEditText calorie, @NonNull AddMealNutrientEditText carbs,
      @NonNull LinearLayoutCompat editTextLayout, @NonNull AddMealNutrientEditText fat,
      @NonNull AddMealNutrientEditText fiber, @NonNull AppCompatEditText foodName,
      @NonNull AppCompatTextView foodNameCounter, @NonNull AppCompatTextView foodNameLabel,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatTextView nutrientLabel, @NonNull AddMealNutrientEditText protein,
      @NonNull AddMealNutrientEditText sodium, @NonNull AddMealNutrientEditText sugar,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView unit,
      @NonNull AppCompatTextView unitLabel) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.calorie = calorie;
    this.carbs = carbs;
    this.editTextLayout = editTextLayout;
    this.fat = fat;
    this.fiber = fiber;
    this.foodName = foodName;
    this.foodNameCounter = foodNameCounter;
    this.foodNameLabel = foodNameLabel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.nutrientLabel = nutrientLabel;
    this.protein = protein;
    this.sodium = sodium;
    this.sugar = sugar;
    this.title = title;
    this.unit = unit;
    this.unitLabel = unitLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFoodBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFoodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches separately below. A true attachToParent with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_add_food_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is reached after any attach, so the view may already sit in the parent when a missing
    // child makes bind throw.
    return bind(root);
  }

  @NonNull
  public static FragmentAddFoodBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of this block, skips construction and falls through to the
    // exception. Lookups run in alphabetical id order, so when several views are missing, the
    // first one in that order is reported. For example, if carbs and sugar are both absent, only
    // carbs is named.
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.calorie;
      AddMealNutrientEditText calorie = ViewBindings.findChildViewById(rootView, id);
      if (calorie == null) {
        break missingId;
      }

      id = R.id.carbs;
      AddMealNutrientEditText carbs = ViewBindings.findChildViewById(rootView, id);
      if (carbs == null) {
        break missingId;
      }

      id = R.id.edit_text_layout;
      LinearLayoutCompat editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.fat;
      AddMealNutrientEditText fat = ViewBindings.findChildViewById(rootView, id);
      if (fat == null) {
        break missingId;
      }

      id = R.id.fiber;
      AddMealNutrientEditText fiber = ViewBindings.findChildViewById(rootView, id);
      if (fiber == null) {
        break missingId;
      }

      id = R.id.food_name;
      AppCompatEditText foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.food_name_counter;
      AppCompatTextView foodNameCounter = ViewBindings.findChildViewById(rootView, id);
      if (foodNameCounter == null) {
        break missingId;
      }

      id = R.id.food_name_label;
      AppCompatTextView foodNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodNameLabel == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.nutrient_label;
      AppCompatTextView nutrientLabel = ViewBindings.findChildViewById(rootView, id);
      if (nutrientLabel == null) {
        break missingId;
      }

      id = R.id.protein;
      AddMealNutrientEditText protein = ViewBindings.findChildViewById(rootView, id);
      if (protein == null) {
        break missingId;
      }

      id = R.id.sodium;
      AddMealNutrientEditText sodium = ViewBindings.findChildViewById(rootView, id);
      if (sodium == null) {
        break missingId;
      }

      id = R.id.sugar;
      AddMealNutrientEditText sugar = ViewBindings.findChildViewById(rootView, id);
      if (sugar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      AppCompatTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit_label;
      AppCompatTextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new FragmentAddFoodBottomSheetBinding((ConstraintLayout) rootView, button,
          buttonContainer, calorie, carbs, editTextLayout, fat, fiber, foodName, foodNameCounter,
          foodNameLabel, guidelineEnd, guidelineStart, nutrientLabel, protein, sodium, sugar, title,
          unit, unitLabel);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into the readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
