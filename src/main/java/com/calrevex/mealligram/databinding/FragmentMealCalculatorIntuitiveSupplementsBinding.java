/*
 * Binds the fragment_meal_calculator_intuitive_supplements layout: an AppCompatEditText and five
 * AppCompatTextView views under a ConstraintLayout root. The inflate overloads build the tree and
 * defer to bind. bind finds the six ids in a fixed order and builds the binding only when all of
 * them are present.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentMealCalculatorIntuitiveSupplementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnMinus and btnPlus are typed as AppCompatTextView. The views under those ids must be of that
   * class or a subclass, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatTextView btnMinus;

  @NonNull
  public final AppCompatTextView btnPlus;

  /**
   * The only editable view here. The layout must place an AppCompatEditText, or a subclass of it,
   * under edit_text.
   */
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView supplementExample;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView unit;

  private FragmentMealCalculatorIntuitiveSupplementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnMinus, @NonNull AppCompatTextView btnPlus,
      @NonNull AppCompatEditText editText, @NonNull AppCompatTextView supplementExample,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView unit) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.editText = editText;
    this.supplementExample = supplementExample;
    this.title = title;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealCalculatorIntuitiveSupplementsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealCalculatorIntuitiveSupplementsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the returned view is this
    // layout's root. Attaching afterwards through addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_meal_calculator_intuitive_supplements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealCalculatorIntuitiveSupplementsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported.
    int id;
    missingId: {
      // Example: with btn_plus and unit both missing, btn_minus is found and the break happens at
      // btn_plus. Only btn_plus is named, and unit is never checked.
      id = R.id.btn_minus;
      AppCompatTextView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      AppCompatTextView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.supplement_example;
      AppCompatTextView supplementExample = ViewBindings.findChildViewById(rootView, id);
      if (supplementExample == null) {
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

      // The cast of rootView to ConstraintLayout runs only after all six views are found. A wrong
      // root type therefore fails here with ClassCastException rather than a missing-view message.
      return new FragmentMealCalculatorIntuitiveSupplementsBinding((ConstraintLayout) rootView,
          btnMinus, btnPlus, editText, supplementExample, title, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
