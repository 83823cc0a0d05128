/*
 * Binds the fragment_meal_calculator_quantitative_drink_additional layout, whose
 * LinearLayoutCompat root holds one required ChipGroup. inflate builds the tree and passes the
 * root to bind, which finds chip_group and wraps both views.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.calrevex.mealligram.R;

public final class FragmentMealCalculatorQuantitativeDrinkAdditionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChipGroup chipGroup;

  private FragmentMealCalculatorQuantitativeDrinkAdditionalBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealCalculatorQuantitativeDrinkAdditionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealCalculatorQuantitativeDrinkAdditionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and attach set to false sets the root's layout params from the
    // parent and still returns the root. addView then attaches it, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meal_calculator_quantitative_drink_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealCalculatorQuantitativeDrinkAdditionalBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out and its id is reported.
    int id;
    missingId: {
      // chip_group is the only lookup, so it is the only id this method can ever report.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat for this cast to succeed.
      return new FragmentMealCalculatorQuantitativeDrinkAdditionalBinding((LinearLayoutCompat) rootView,
          chipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
