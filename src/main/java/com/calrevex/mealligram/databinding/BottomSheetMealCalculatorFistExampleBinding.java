/*
 * Binds the fist example bottom sheet of the meal calculator. It has the same shape as the drink
 * example plus a message text view: a LinearLayoutCompat root with an amount header, button, food
 * list container, message and title. inflate builds the view tree and passes it to bind, which
 * looks up each of the five children in turn and builds the object only when all are present. A
 * successful bind leaves no null field, and a failed one throws a NullPointerException instead.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class BottomSheetMealCalculatorFistExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amountHeader;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayoutCompat foodListLayout;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reachable only from bind, after each argument has been confirmed non-null.
   */
  private BottomSheetMealCalculatorFistExampleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amountHeader, @NonNull AppCompatButton button,
      @NonNull LinearLayoutCompat foodListLayout, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.amountHeader = amountHeader;
    this.button = button;
    this.foodListLayout = foodListLayout;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMealCalculatorFistExampleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMealCalculatorFistExampleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root, which bind casts. The
    // explicit addView then attaches it, and throws NullPointerException if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_meal_calculator_fist_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMealCalculatorFistExampleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      id = R.id.amount_header;
      AppCompatTextView amountHeader = ViewBindings.findChildViewById(rootView, id);
      if (amountHeader == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.food_list_layout;
      LinearLayoutCompat foodListLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodListLayout == null) {
        break missingId;
      }

      // message is the fourth lookup: if amount_header, button and food_list_layout exist but
      // message does not, id equals R.id.message at the break and the exception names it.
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all five views found; the root must be a LinearLayoutCompat for this
      // cast to succeed.
      return new BottomSheetMealCalculatorFistExampleBinding((LinearLayoutCompat) rootView,
          amountHeader, button, foodListLayout, message, title);
    }
    // getResourceName produces, for example, "com.calrevex.mealligram:id/message", so the thrown
    // message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
