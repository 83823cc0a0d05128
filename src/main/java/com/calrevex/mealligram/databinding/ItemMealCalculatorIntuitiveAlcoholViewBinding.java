/*
 * Wraps one inflated item_meal_calculator_intuitive_alcohol_view layout so callers reach its
 * fifteen child views through typed final fields instead of repeated id lookups. Control runs from
 * inflate to bind to the private constructor. Inflate builds the view tree, bind resolves every
 * child id once and confirms each one is present, and the constructor only stores what bind found.
 * Once bind returns, every field is non-null and fixed for the life of the object. A root that
 * lacks any listed id makes bind throw instead of returning a partial binding.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.calrevex.mealligram.R;

public final class ItemMealCalculatorIntuitiveAlcoholViewBinding implements ViewBinding {
  /**
   * Top of the bound tree, reachable only through getRoot; bind casts whatever root view it
   * receives to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView alcoholTitle;

  @NonNull
  public final LinearLayoutCompat amountLayout;

  @NonNull
  public final AppCompatImageView btnDropDown;

  @NonNull
  public final AppCompatImageView btnMinus;

  @NonNull
  public final AppCompatImageView btnPlus;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayoutCompat dataLayout;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout layoutUnit;

  @NonNull
  public final AppCompatTextView removeBtn;

  @NonNull
  public final AppCompatTextView textAmoumtUnit;

  @NonNull
  public final AppCompatTextView textAmout;

  @NonNull
  public final AppCompatTextView textUnit;

  @NonNull
  public final AppCompatTextView textUnitMl;

  /**
   * Private, so a binding can only come from bind, which has already confirmed every argument
   * exists; the constructor itself does no checking.
   */
  private ItemMealCalculatorIntuitiveAlcoholViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView alcoholTitle, @NonNull LinearLayoutCompat amountLayout,
      @NonNull AppCompatImageView btnDropDown, @NonNull AppCompatImageView btnMinus,
      @NonNull AppCompatImageView btnPlus, @NonNull ChipGroup chipGroup,
      @NonNull LinearLayoutCompat dataLayout, @NonNull LinearLayoutCompat headerLayout,
      @NonNull AppCompatImageView image, @NonNull FrameLayout layoutUnit,
      @NonNull AppCompatTextView removeBtn, @NonNull AppCompatTextView textAmoumtUnit,
      @NonNull AppCompatTextView textAmout, @NonNull AppCompatTextView textUnit,
      @NonNull AppCompatTextView textUnitMl) {
    this.rootView = rootView;
    this.alcoholTitle = alcoholTitle;
    this.amountLayout = amountLayout;
    this.btnDropDown = btnDropDown;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.chipGroup = chipGroup;
    this.dataLayout = dataLayout;
    this.headerLayout = headerLayout;
    this.image = image;
    this.layoutUnit = layoutUnit;
    this.removeBtn = removeBtn;
    this.textAmoumtUnit = textAmoumtUnit;
    this.textAmout = textAmout;
    this.textUnit = textUnit;
    this.textUnitMl = textUnitMl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater ignores the layout's
   * root layout params, and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemMealCalculatorIntuitiveAlcoholViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealCalculatorIntuitiveAlcoholViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return parent rather than the new root, and bind needs the root itself; parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_meal_calculator_intuitive_alcohol_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat; a root of another type passes all fifteen lookups and
   * then fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static ItemMealCalculatorIntuitiveAlcoholViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.alcohol_title;
      // findChildViewById is generic, so a view that is found under this id but is not an
      // AppCompatTextView fails here with ClassCastException, not as a missing view.
      AppCompatTextView alcoholTitle = ViewBindings.findChildViewById(rootView, id);
      if (alcoholTitle == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayoutCompat amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.btn_drop_down;
      AppCompatImageView btnDropDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDropDown == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      AppCompatImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      AppCompatImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayoutCompat dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_unit;
      FrameLayout layoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnit == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      AppCompatTextView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.text_amoumt_unit;
      AppCompatTextView textAmoumtUnit = ViewBindings.findChildViewById(rootView, id);
      if (textAmoumtUnit == null) {
        break missingId;
      }

      id = R.id.text_amout;
      AppCompatTextView textAmout = ViewBindings.findChildViewById(rootView, id);
      if (textAmout == null) {
        break missingId;
      }

      id = R.id.text_unit;
      AppCompatTextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.text_unit_ml;
      AppCompatTextView textUnitMl = ViewBindings.findChildViewById(rootView, id);
      if (textUnitMl == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; any earlier break skips past this
      // return to the throw below.
      return new ItemMealCalculatorIntuitiveAlcoholViewBinding((LinearLayoutCompat) rootView,
          alcoholTitle, amountLayout, btnDropDown, btnMinus, btnPlus, chipGroup, dataLayout,
          headerLayout, image, layoutUnit, removeBtn, textAmoumtUnit, textAmout, textUnit,
          textUnitMl);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // text_amout is absent, the first twelve lookups succeed, id equals R.id.text_amout, and
    // text_unit and text_unit_ml are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception carrying the full resource name, never as a null return, so
    // no caller ever holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
