/*
 * Binds a layout whose root is a single AppCompatTextView. The binding therefore has no child
 * fields, and getRoot returns that text view itself. Both inflate overloads end in bind, which
 * only validates and casts the root.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calrevex.mealligram.R;

public final class LayoutNoNutritionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LayoutNoNutritionBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_nutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNutritionBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only validation. A null root throws NullPointerException,
    // and the message holds only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppCompatTextView or a subclass; any other view type throws
    // ClassCastException.
    return new LayoutNoNutritionBinding((AppCompatTextView) rootView);
  }
}
