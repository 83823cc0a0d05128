/*
 * Binds a layout whose only reference kept is its ConstraintLayout root, with no child lookups, so
 * bind cannot fail on a missing child id.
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

public final class FragmentPlanStartDateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPlanStartDateBottomSheetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanStartDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanStartDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_start_date_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanStartDateBottomSheetBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this check makes a null argument fail
    // with a named exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-ConstraintLayout root makes this cast throw ClassCastException.
    return new FragmentPlanStartDateBottomSheetBinding((ConstraintLayout) rootView);
  }
}
