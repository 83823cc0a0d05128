/*
 * Inflates a bottom-sheet layout holding a title, a message, an amount header, a food-list
 * container and a button, or binds an existing view of it. Those five children become typed final
 * fields. Both inflate overloads route the new root through bind. Bind checks each id in a fixed
 * order and either returns the binding or throws, naming the first id that is absent.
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

public final class BottomSheetMealCalculatorSupplementsExampleBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView amountHeader;

    @NonNull
    public final AppCompatButton button;

    /**
     * A container for the list of foods, exposed as a LinearLayoutCompat so callers can add or
     * remove rows inside it.
     */
    @NonNull
    public final LinearLayoutCompat foodListLayout;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Reached only from bind, after each of the five children has been found.
     */
    private BottomSheetMealCalculatorSupplementsExampleBinding(@NonNull LinearLayoutCompat rootView,
                                                               @NonNull AppCompatTextView amountHeader,
                                                               @NonNull AppCompatButton button,
                                                               @NonNull LinearLayoutCompat foodListLayout,
                                                               @NonNull AppCompatTextView message,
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
    public static BottomSheetMealCalculatorSupplementsExampleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly, so the root, not parent, comes back; attaching happens by
     * hand and needs a non-null parent.
     */
    @NonNull
    public static BottomSheetMealCalculatorSupplementsExampleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.bottom_sheet_meal_calculator_supplements_example,
          parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static BottomSheetMealCalculatorSupplementsExampleBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      // A failed lookup breaks out of this block, skipping the return and landing on the throw.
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

        // All five views were found; the cast throws ClassCastException if the root is not a
        // LinearLayoutCompat.
        return new BottomSheetMealCalculatorSupplementsExampleBinding((LinearLayoutCompat) rootView,
            amountHeader, button, foodListLayout, message, title);
      }
      // Reports the resource name of the first missing id; for example, no message view gives
      // R.id.message's name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
