/*
 * Binds the fragment_meal_calculator_quantitative_major_additional layout under a ConstraintLayout
 * root: an included item wrapped in ItemMealCalculatorIntuitiveMealNutritionBinding, a
 * LinearLayoutCompat, three ChipGroup views and a title. inflate builds the tree and passes its
 * root to bind. bind checks the six ids in order, nests a binding for the included view, and
 * constructs the binding only if none is missing.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.calrevex.mealligram.R;

public final class FragmentMealCalculatorQuantitativeMajorAdditionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included layout rather than the included view itself. It is the
   * same binding type the intuitive meal layout uses for its nutrition items.
   */
  @NonNull
  public final ItemMealCalculatorIntuitiveMealNutritionBinding fiberItem;

  @NonNull
  public final LinearLayoutCompat fiberLayout;

  /**
   * Three separate ChipGroup fields, each found by its own id. Nothing in this class links their
   * selections.
   */
  @NonNull
  public final ChipGroup oilChipGroup;

  @NonNull
  public final ChipGroup sauceChipGroup;

  @NonNull
  public final ChipGroup soupChipGroup;

  @NonNull
  public final AppCompatTextView title;

  private FragmentMealCalculatorQuantitativeMajorAdditionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMealCalculatorIntuitiveMealNutritionBinding fiberItem,
      @NonNull LinearLayoutCompat fiberLayout, @NonNull ChipGroup oilChipGroup,
      @NonNull ChipGroup sauceChipGroup, @NonNull ChipGroup soupChipGroup,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.fiberItem = fiberItem;
    this.fiberLayout = fiberLayout;
    this.oilChipGroup = oilChipGroup;
    this.sauceChipGroup = sauceChipGroup;
    this.soupChipGroup = soupChipGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealCalculatorQuantitativeMajorAdditionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealCalculatorQuantitativeMajorAdditionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the root is returned. A true
    // attachToParent then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_meal_calculator_quantitative_major_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealCalculatorQuantitativeMajorAdditionalBinding bind(
      @NonNull View rootView) {
    // The first missing view breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.fiber_item;
      // Typed as View because the nested binding's bind takes the included root. The binding it
      // returns is what gets stored.
      View fiberItem = ViewBindings.findChildViewById(rootView, id);
      if (fiberItem == null) {
        break missingId;
      }
      ItemMealCalculatorIntuitiveMealNutritionBinding binding_fiberItem = ItemMealCalculatorIntuitiveMealNutritionBinding.bind(fiberItem);

      id = R.id.fiber_layout;
      LinearLayoutCompat fiberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fiberLayout == null) {
        break missingId;
      }

      id = R.id.oil_chip_group;
      ChipGroup oilChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (oilChipGroup == null) {
        break missingId;
      }

      id = R.id.sauce_chip_group;
      ChipGroup sauceChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (sauceChipGroup == null) {
        break missingId;
      }

      // Example: if soup_chip_group is missing, the fiber item, fiber layout, oil group and sauce
      // group are found first. The break leaves id at R.id.soup_chip_group, and title is never
      // checked.
      id = R.id.soup_chip_group;
      ChipGroup soupChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (soupChipGroup == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentMealCalculatorQuantitativeMajorAdditionalBinding((ConstraintLayout) rootView,
          binding_fiberItem, fiberLayout, oilChipGroup, sauceChipGroup, soupChipGroup, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
