/*
 * Wraps the root of the progress-range layout, which has no child views to look up, so a binding
 * holds only its root. Both inflate overloads end in bind, which rejects null and casts the root,
 * so the layout's top element must be a LinearLayoutCompat or a ClassCastException is thrown.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.calrevex.mealligram.R;

public final class LayoutMealCalculatorProgressRangeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LayoutMealCalculatorProgressRangeViewBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCalculatorProgressRangeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCalculatorProgressRangeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so it is attached once at most;
    // parent may be null only when attachToParent is false, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_meal_calculator_progress_range_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCalculatorProgressRangeViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMealCalculatorProgressRangeViewBinding((LinearLayoutCompat) rootView);
  }
}
