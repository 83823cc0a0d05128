/*
 * Binds the item_meal_calculator_fist_inputs layout, which has a LinearLayout root, to its count
 * and example text views and its image view. inflate creates the tree and passes the root to bind.
 * bind resolves the ids in the order count, example, image and stops at the first one not found,
 * throwing a NullPointerException that names it.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of item_meal_calculator_fist_inputs that its callers read.
 */
public final class ItemMealCalculatorFistInputsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView example;

  @NonNull
  public final AppCompatImageView image;

  private ItemMealCalculatorFistInputsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView count, @NonNull AppCompatTextView example,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.count = count;
    this.example = example;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealCalculatorFistInputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealCalculatorFistInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root, not parent, is returned for
    // bind; parent may still supply layout parameters.
    View root = inflater.inflate(R.layout.item_meal_calculator_fist_inputs, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealCalculatorFistInputsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    missingId: {
      id = R.id.count;
      // The first lookup; a null here skips the rest and reports count.
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.example;
      AppCompatTextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Only reached once all three lookups are non-null, so every field is set.
      return new ItemMealCalculatorFistInputsBinding((LinearLayout) rootView, count, example,
          image);
    }
    // id holds the lookup that failed, so for a missing image the message names the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
