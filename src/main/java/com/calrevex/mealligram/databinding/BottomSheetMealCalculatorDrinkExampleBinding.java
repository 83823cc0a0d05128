/*
 * Binds the drink example bottom sheet of the meal calculator: a LinearLayoutCompat root holding
 * an amount header, a title, a button and a nested LinearLayoutCompat for a food list. Both
 * inflate overloads end in bind, which resolves the four children by ID and only then calls the
 * private constructor, so every public field of an instance is non-null. If a child is missing,
 * bind throws a NullPointerException naming it instead of returning.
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

public final class BottomSheetMealCalculatorDrinkExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amountHeader;

  @NonNull
  public final AppCompatButton button;

  /**
   * A nested LinearLayoutCompat distinct from the root; getRoot returns the outer view, not this
   * one.
   */
  @NonNull
  public final LinearLayoutCompat foodListLayout;

  @NonNull
  public final AppCompatTextView title;

  private BottomSheetMealCalculatorDrinkExampleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amountHeader, @NonNull AppCompatButton button,
      @NonNull LinearLayoutCompat foodListLayout, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.amountHeader = amountHeader;
    this.button = button;
    this.foodListLayout = foodListLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMealCalculatorDrinkExampleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the view comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMealCalculatorDrinkExampleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind
    // requires. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_meal_calculator_drink_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMealCalculatorDrinkExampleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // amount_header is checked first, so it is the ID reported whenever it is absent, whatever
      // other views are also missing.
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetMealCalculatorDrinkExampleBinding((LinearLayoutCompat) rootView,
          amountHeader, button, foodListLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
