/*
 * Binds the meal calculator bridge bottom sheet. It exposes two FrameLayout entries, food_search
 * and intuitive, and four AppCompatTextView labels split into chosen_method_* and new_method_*
 * pairs for the intuitive and quantitative variants. Inflation always ends in bind, which resolves
 * the six children one by one and constructs the object only after every lookup succeeds. An
 * instance therefore holds six non-null references, and callers can use any label or entry without
 * null checks.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class BottomSheetMealCalculatorBridgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView chosenMethodIntuitive;

  @NonNull
  public final AppCompatTextView chosenMethodQuantitative;

  @NonNull
  public final FrameLayout foodSearch;

  @NonNull
  public final FrameLayout intuitive;

  @NonNull
  public final AppCompatTextView newMethodIntuitive;

  @NonNull
  public final AppCompatTextView newMethodQuantitative;

  private BottomSheetMealCalculatorBridgeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView chosenMethodIntuitive,
      @NonNull AppCompatTextView chosenMethodQuantitative, @NonNull FrameLayout foodSearch,
      @NonNull FrameLayout intuitive, @NonNull AppCompatTextView newMethodIntuitive,
      @NonNull AppCompatTextView newMethodQuantitative) {
    // Stores the references as given without validating them, because bind is the only caller and
    // has already rejected nulls.
    this.rootView = rootView;
    this.chosenMethodIntuitive = chosenMethodIntuitive;
    this.chosenMethodQuantitative = chosenMethodQuantitative;
    this.foodSearch = foodSearch;
    this.intuitive = intuitive;
    this.newMethodIntuitive = newMethodIntuitive;
    this.newMethodQuantitative = newMethodQuantitative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMealCalculatorBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMealCalculatorBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params during inflation, and attachment is left to
    // the following addView so that bind sees the layout's root. A true attachToParent with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_meal_calculator_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMealCalculatorBridgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // The six lookups run in this order, and id is overwritten before each one. If, say, both
      // chosen_method views exist but food_search does not, id holds R.id.food_search when the
      // block is left, and that name appears in the exception.
      id = R.id.chosen_method_intuitive;
      AppCompatTextView chosenMethodIntuitive = ViewBindings.findChildViewById(rootView, id);
      if (chosenMethodIntuitive == null) {
        break missingId;
      }

      id = R.id.chosen_method_quantitative;
      AppCompatTextView chosenMethodQuantitative = ViewBindings.findChildViewById(rootView, id);
      if (chosenMethodQuantitative == null) {
        break missingId;
      }

      id = R.id.food_search;
      FrameLayout foodSearch = ViewBindings.findChildViewById(rootView, id);
      if (foodSearch == null) {
        break missingId;
      }

      id = R.id.intuitive;
      FrameLayout intuitive = ViewBindings.findChildViewById(rootView, id);
      if (intuitive == null) {
        break missingId;
      }

      id = R.id.new_method_intuitive;
      AppCompatTextView newMethodIntuitive = ViewBindings.findChildViewById(rootView, id);
      if (newMethodIntuitive == null) {
        break missingId;
      }

      id = R.id.new_method_quantitative;
      AppCompatTextView newMethodQuantitative = ViewBindings.findChildViewById(rootView, id);
      if (newMethodQuantitative == null) {
        break missingId;
      }

      // All six views have resolved at this point; the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new BottomSheetMealCalculatorBridgeBinding((LinearLayout) rootView,
          chosenMethodIntuitive, chosenMethodQuantitative, foodSearch, intuitive,
          newMethodIntuitive, newMethodQuantitative);
    }
    // The message carries the full resource name, for example "com.calrevex.mealligram:id/intuitive".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
