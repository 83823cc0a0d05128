/*
 * Wraps the root of the report-feedback layout, which has no children to look up, so a binding
 * holds only its root. Both inflate overloads finish in bind, which rejects a null root and casts
 * it, so the layout's top element must be a ConstraintLayout or a ClassCastException is thrown.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrevex.mealligram.R;

public final class LayoutMealCalculatorReportFeedbackViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutMealCalculatorReportFeedbackViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCalculatorReportFeedbackViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCalculatorReportFeedbackViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so it is attached once at most;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_meal_calculator_report_feedback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCalculatorReportFeedbackViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMealCalculatorReportFeedbackViewBinding((ConstraintLayout) rootView);
  }
}
