/*
 * Binds the views of the fragment_meal_calculator_intuitive_etc layout to typed final fields: a
 * chip group, thirteen MealCalculatorIntuitiveEtcItemView views and a title, all under a
 * ConstraintLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required id in a fixed order and constructs the binding only once all fifteen
 * views are found. The instance holds no other state, so every field points into the tree returned
 * by getRoot.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveEtcItemView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Instances come
 * only from the static factories, because the constructor is private.
 */
public final class FragmentMealCalculatorIntuitiveEtcBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * The thirteen item fields below share one view type and differ only in the layout id each is
   * found by. Swapping two ids in the layout swaps which field refers to which view without any
   * error.
   */
  @NonNull
  public final MealCalculatorIntuitiveEtcItemView itemBroth;

  @NonNull
  public final MealCalculatorIntuitiveEtcItemView itemCandyJellyIceCream;

  @NonNull
  public final MealCalculatorIntuitiveEtcItemView itemCheeseButterCream;

  @NonNull
  public final MealCalculatorIntuitiveEtcItemView itemFattyMeat;

  @NonNull
  public final MealCalculatorIntuitiveEtcItemView itemFriedFood;

  @NonNull
  public final MealCalculatorIntuitiveEtcItemView itemFruit;

  @NonNull
  public final MealCalculatorIntuitiveEtcItemView itemHamProcessedMeat;

  @NonNull
  public final MealCalculatorIntuitiveEtcItemView itemNuts;

  @NonNull
  public final MealCalculatorIntuitiveEtcItemView itemOilyBread;

  @NonNull
  public final MealCalculatorIntuitiveEtcItemView itemPicklesCondiments;

  @NonNull
  public final MealCalculatorIntuitiveEtcItemView itemRiceCakeBreadCookiesSnacks;

  @NonNull
  public final MealCalculatorIntuitiveEtcItemView itemSauceSyrupSugarJam;

  @NonNull
  public final MealCalculatorIntuitiveEtcItemView itemSeasonedStirFry;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Receives views that bind has already checked for null and only stores them, doing no lookups
   * of its own. A new field therefore needs both a matching constructor parameter and a lookup in
   * bind.
   */
  private FragmentMealCalculatorIntuitiveEtcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull MealCalculatorIntuitiveEtcItemView itemBroth,
      @NonNull MealCalculatorIntuitiveEtcItemView itemCandyJellyIceCream,
      @NonNull MealCalculatorIntuitiveEtcItemView itemCheeseButterCream,
      @NonNull MealCalculatorIntuitiveEtcItemView itemFattyMeat,
      @NonNull MealCalculatorIntuitiveEtcItemView itemFriedFood,
      @NonNull MealCalculatorIntuitiveEtcItemView itemFruit,
      @NonNull MealCalculatorIntuitiveEtcItemView itemHamProcessedMeat,
      @NonNull MealCalculatorIntuitiveEtcItemView itemNuts,
      @NonNull MealCalculatorIntuitiveEtcItemView itemOilyBread,
      @NonNull MealCalculatorIntuitiveEtcItemView itemPicklesCondiments,
      @NonNull MealCalculatorIntuitiveEtcItemView itemRiceCakeBreadCookiesSnacks,
      @NonNull MealCalculatorIntuitiveEtcItemView itemSauceSyrupSugarJam,
      @NonNull MealCalculatorIntuitiveEtcItemView itemSeasonedStirFry,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.itemBroth = itemBroth;
    this.itemCandyJellyIceCream = itemCandyJellyIceCream;
    this.itemCheeseButterCream = itemCheeseButterCream;
    this.itemFattyMeat = itemFattyMeat;
    this.itemFriedFood = itemFriedFood;
    this.itemFruit = itemFruit;
    this.itemHamProcessedMeat = itemHamProcessedMeat;
    this.itemNuts = itemNuts;
    this.itemOilyBread = itemOilyBread;
    this.itemPicklesCondiments = itemPicklesCondiments;
    this.itemRiceCakeBreadCookiesSnacks = itemRiceCakeBreadCookiesSnacks;
    this.itemSauceSyrupSugarJam = itemSauceSyrupSugarJam;
    this.itemSeasonedStirFry = itemSeasonedStirFry;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMealCalculatorIntuitiveEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach set to false lets the inflater build layout params from the
   * parent while still returning this layout's own root. Attaching is then done by addView, so a
   * true attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentMealCalculatorIntuitiveEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meal_calculator_intuitive_etc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree and throws NullPointerException naming the first
   * required id not found under rootView. The cast below requires rootView to be a
   * ConstraintLayout. Each typed local forces a checked cast, so a view of another class under a
   * matching id throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentMealCalculatorIntuitiveEtcBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. If both chip_group and
      // title are absent, chip_group is reported, because its break happens first.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.item_broth;
      MealCalculatorIntuitiveEtcItemView itemBroth = ViewBindings.findChildViewById(rootView, id);
      if (itemBroth == null) {
        break missingId;
      }

      id = R.id.item_candyJellyIceCream;
      MealCalculatorIntuitiveEtcItemView itemCandyJellyIceCream = ViewBindings.findChildViewById(rootView, id);
      if (itemCandyJellyIceCream == null) {
        break missingId;
      }

      id = R.id.item_cheeseButterCream;
      MealCalculatorIntuitiveEtcItemView itemCheeseButterCream = ViewBindings.findChildViewById(rootView, id);
      if (itemCheeseButterCream == null) {
        break missingId;
      }

      id = R.id.item_fattyMeat;
      MealCalculatorIntuitiveEtcItemView itemFattyMeat = ViewBindings.findChildViewById(rootView, id);
      if (itemFattyMeat == null) {
        break missingId;
      }

      id = R.id.item_friedFood;
      MealCalculatorIntuitiveEtcItemView itemFriedFood = ViewBindings.findChildViewById(rootView, id);
      if (itemFriedFood == null) {
        break missingId;
      }

      // Example: if only item_fruit is missing, the six lookups above succeed. The break then
      // leaves id at R.id.item_fruit, and that is the id named in the exception.
      id = R.id.item_fruit;
      MealCalculatorIntuitiveEtcItemView itemFruit = ViewBindings.findChildViewById(rootView, id);
      if (itemFruit == null) {
        break missingId;
      }

      id = R.id.item_hamProcessedMeat;
      MealCalculatorIntuitiveEtcItemView itemHamProcessedMeat = ViewBindings.findChildViewById(rootView, id);
      if (itemHamProcessedMeat == null) {
        break missingId;
      }

      id = R.id.item_nuts;
      MealCalculatorIntuitiveEtcItemView itemNuts = ViewBindings.findChildViewById(rootView, id);
      if (itemNuts == null) {
        break missingId;
      }

      id = R.id.item_oilyBread;
      MealCalculatorIntuitiveEtcItemView itemOilyBread = ViewBindings.findChildViewById(rootView, id);
      if (itemOilyBread == null) {
        break missingId;
      }

      id = R.id.item_picklesCondiments;
      MealCalculatorIntuitiveEtcItemView itemPicklesCondiments = ViewBindings.findChildViewById(rootView, id);
      if (itemPicklesCondiments == null) {
        break missingId;
      }

      id = R.id.item_riceCakeBreadCookiesSnacks;
      MealCalculatorIntuitiveEtcItemView itemRiceCakeBreadCookiesSnacks = ViewBindings.findChildViewById(rootView, id);
      if (itemRiceCakeBreadCookiesSnacks == null) {
        break missingId;
      }

      id = R.id.item_sauceSyrupSugarJam;
      MealCalculatorIntuitiveEtcItemView itemSauceSyrupSugarJam = ViewBindings.findChildViewById(rootView, id);
      if (itemSauceSyrupSugarJam == null) {
        break missingId;
      }

      id = R.id.item_seasonedStirFry;
      MealCalculatorIntuitiveEtcItemView itemSeasonedStirFry = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonedStirFry == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups return non-null views. Every break skips this line
      // and falls through to the error path below.
      return new FragmentMealCalculatorIntuitiveEtcBinding((ConstraintLayout) rootView, chipGroup,
          itemBroth, itemCandyJellyIceCream, itemCheeseButterCream, itemFattyMeat, itemFriedFood,
          itemFruit, itemHamProcessedMeat, itemNuts, itemOilyBread, itemPicklesCondiments,
          itemRiceCakeBreadCookiesSnacks, itemSauceSyrupSugarJam, itemSeasonedStirFry, title);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
