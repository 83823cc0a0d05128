/*
 * Inflates a bottom-sheet layout for direct entry, or binds an existing view of it, and exposes
 * its child views as typed final fields. These cover the minus and plus image buttons, an edit
 * text with a unit label, a button inside a container, and title, remove and example text views.
 * Both inflate overloads pass the new root to bind. Bind checks ten ids in a fixed order and
 * either builds the instance or throws, naming the first missing id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Instances exist only through bind, so every field refers to a child that was found in the bound
 * view tree.
 */
public final class BottomSheetMealCalculatorFistInputsDirectlyBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageButton btnMinus;

    @NonNull
    public final AppCompatImageButton btnPlus;

    @NonNull
    public final AppCompatTextView button;

    @NonNull
    public final ConstraintLayout buttonContainer;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final FrameLayout hasDataLayout;

    @NonNull
    public final AppCompatTextView removeBtn;

    @NonNull
    public final AppCompatTextView showExampleBtn;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView unit;

    /**
     * Private so that bind is the sole creator; every argument has already passed a null check
     * there.
     */
    private BottomSheetMealCalculatorFistInputsDirectlyBinding(@NonNull LinearLayoutCompat rootView,
                                                               @NonNull AppCompatImageButton btnMinus,
                                                               @NonNull AppCompatImageButton btnPlus,
                                                               @NonNull AppCompatTextView button,
                                                               @NonNull ConstraintLayout buttonContainer,
                                                               @NonNull AppCompatEditText editText,
                                                               @NonNull FrameLayout hasDataLayout,
                                                               @NonNull AppCompatTextView removeBtn,
                                                               @NonNull AppCompatTextView showExampleBtn,
                                                               @NonNull AppCompatTextView title,
                                                               @NonNull AppCompatTextView unit) {
      this.rootView = rootView;
      this.btnMinus = btnMinus;
      this.btnPlus = btnPlus;
      this.button = button;
      this.buttonContainer = buttonContainer;
      this.editText = editText;
      this.hasDataLayout = hasDataLayout;
      this.removeBtn = removeBtn;
      this.showExampleBtn = showExampleBtn;
      this.title = title;
      this.unit = unit;
    }

    /**
     * Returns the view passed to bind, already cast to LinearLayoutCompat.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent and without attaching, leaving placement to the caller.
     */
    @NonNull
    public static BottomSheetMealCalculatorFistInputsDirectlyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMealCalculatorFistInputsDirectlyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the return value as the layout's own root; the parent only supplies layout
      // parameters here.
      View root = inflater.inflate(R.layout.bottom_sheet_meal_calculator_fist_inputs_directly,
          parent, false);
      // When attachToParent is true, parent must not be null, because addView is invoked on it
      // without a check.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static BottomSheetMealCalculatorFistInputsDirectlyBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      // Any failed lookup breaks out of this block, skipping the return and reaching the throw
      // that follows it.
      missingId: {
        // Lookups run in this order and stop at the first absent view, so only one missing id is
        // ever reported per call.
        id = R.id.btn_minus;
        AppCompatImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
        if (btnMinus == null) {
          break missingId;
        }

        id = R.id.btn_plus;
        AppCompatImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
        if (btnPlus == null) {
          break missingId;
        }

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

        id = R.id.edit_text;
        AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
        if (editText == null) {
          break missingId;
        }

        id = R.id.has_data_layout;
        FrameLayout hasDataLayout = ViewBindings.findChildViewById(rootView, id);
        if (hasDataLayout == null) {
          break missingId;
        }

        id = R.id.remove_btn;
        AppCompatTextView removeBtn = ViewBindings.findChildViewById(rootView, id);
        if (removeBtn == null) {
          break missingId;
        }

        id = R.id.show_example_btn;
        AppCompatTextView showExampleBtn = ViewBindings.findChildViewById(rootView, id);
        if (showExampleBtn == null) {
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

        // Runs only when all ten lookups found a view. A root that is not a LinearLayoutCompat
        // fails here with ClassCastException.
        return new BottomSheetMealCalculatorFistInputsDirectlyBinding((LinearLayoutCompat) rootView,
            btnMinus, btnPlus, button, buttonContainer, editText, hasDataLayout, removeBtn,
            showExampleBtn, title, unit);
      }
      // The message uses the resource name of the id that failed. For example, a layout lacking
      // unit yields the name of R.id.unit after the other nine views were found and discarded.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
