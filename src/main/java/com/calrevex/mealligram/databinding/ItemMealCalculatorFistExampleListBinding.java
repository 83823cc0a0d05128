/*
 * Binds the item_meal_calculator_fist_example_list layout, a LinearLayout root with leftText and
 * rightText text views. inflate builds the tree and passes its root to bind. bind looks up both
 * ids in turn and throws a NullPointerException naming the first one that is absent.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of item_meal_calculator_fist_example_list that its callers read.
 */
public final class ItemMealCalculatorFistExampleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView rightText;

  private ItemMealCalculatorFistExampleListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView leftText, @NonNull AppCompatTextView rightText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealCalculatorFistExampleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealCalculatorFistExampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout's own root comes back for bind; parent still shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.item_meal_calculator_fist_example_list, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealCalculatorFistExampleListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    missingId: {
      id = R.id.left_text;
      // If left_text is missing, the block exits here with id still equal to R.id.left_text, so
      // right_text is never looked up.
      AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when a view of another type is passed
      // to bind.
      return new ItemMealCalculatorFistExampleListBinding((LinearLayout) rootView, leftText,
          rightText);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
