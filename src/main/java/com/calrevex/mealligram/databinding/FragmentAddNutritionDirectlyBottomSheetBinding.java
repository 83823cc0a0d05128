/*
 * Gives direct, typed references to the views of the nutrition-entry bottom sheet layout. inflate
 * builds the view tree and passes it to bind. bind finds each required view by id and either
 * returns a binding holding all thirteen or throws, naming the first one missing. Every field is
 * final and set once by the private constructor.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.add.meal.AddMealNutrientEditText;

public final class FragmentAddNutritionDirectlyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final ConstraintLayout buttonContainer;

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

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AddMealNutrientEditText protein;

  @NonNull
  public final AddMealNutrientEditText sodium;

  @NonNull
  public final AddMealNutrientEditText sugar;

  @NonNull
  public final AppCompatTextView title;

  private FragmentAddNutritionDirectlyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button, @NonNull ConstraintLayout buttonContainer,
      @NonNull AddMealNutrientEditText calorie, @NonNull AddMealNutrientEditText carbs,
      @NonNull LinearLayoutCompat editTextLayout, @NonNull AddMealNutrientEditText fat,
      @NonNull AddMealNutrientEditText fiber, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AddMealNutrientEditText protein,
      @NonNull AddMealNutrientEditText sodium, @NonNull AddMealNutrientEditText sugar,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.calorie = calorie;
    this.carbs = carbs;
    this.editTextLayout = editTextLayout;
    this.fat = fat;
    this.fiber = fiber;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.protein = protein;
    this.sodium = sodium;
    this.sugar = sugar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNutritionDirectlyBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNutritionDirectlyBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are computed for it. Attaching happens
    // by hand below, so bind always receives the layout root and not the parent. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_nutrition_directly_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNutritionDirectlyBottomSheetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a failed lookup that breaks out of the labelled block
    // leaves id naming the missing view. Lookups run in a fixed order and the first absent view
    // wins. For example, with both fat and title absent, the message names fat.
    int id;
    missingId: {
      id = R.id.button;
      // findChildViewById searches below the root and skips the root view itself.
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, R.id.button_container);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.calorie;
      AddMealNutrientEditText calorie = ViewBindings.findChildViewById(rootView, R.id.calorie);
      if (calorie == null) {
        break missingId;
      }

      id = R.id.carbs;
      AddMealNutrientEditText carbs = ViewBindings.findChildViewById(rootView, R.id.carbs);
      if (carbs == null) {
        break missingId;
      }

      id = R.id.edit_text_layout;
      LinearLayoutCompat editTextLayout = ViewBindings.findChildViewById(rootView, R.id.edit_text_layout);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.fat;
      AddMealNutrientEditText fat = ViewBindings.findChildViewById(rootView, R.id.fat);
      if (fat == null) {
        break missingId;
      }

      id = R.id.fiber;
      AddMealNutrientEditText fiber = ViewBindings.findChildViewById(rootView, R.id.fiber);
      if (fiber == null) {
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

      id = R.id.protein;
      AddMealNutrientEditText protein = ViewBindings.findChildViewById(rootView, R.id.protein);
      if (protein == null) {
        break missingId;
      }

      id = R.id.sodium;
      AddMealNutrientEditText sodium = ViewBindings.findChildViewById(rootView, R.id.sodium);
      if (sodium == null) {
        break missingId;
      }

      id = R.id.sugar;
      AddMealNutrientEditText sugar = ViewBindings.findChildViewById(rootView, R.id.sugar);
      if (sugar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, but only after every lookup has passed.
      return new FragmentAddNutritionDirectlyBottomSheetBinding((ConstraintLayout) rootView, button,
          buttonContainer, calorie, carbs, editTextLayout, fat, fiber, guidelineEnd, guidelineStart,
          protein, sodium, sugar, title);
    }
    // getResourceName returns the package:type/name form, for example
    // "com.calrevex.mealligram:id/fat", so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout out of step with this class therefore fails at bind time, not later at first use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
