/*
 * Resolves every view of the fragment_meal layout once and keeps each one in a typed final field,
 * with a LinearLayout as root. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, then passes the result to bind. bind looks up the required ids in a
 * fixed order. Four of them are included sub-layouts (left intuitive data, nutrition unit change,
 * survival and water), and each is wrapped in its own binding type instead of being stored as a
 * raw view. The first id not found stops the lookup and throws a NullPointerException naming that
 * resource, so a partly filled binding is never returned. The object keeps no state beyond these
 * references.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.calendar.view.MainDataHeaderView;

public final class FragmentMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView leftIntuitiveDataTitle;

  /**
   * Holds the included layout's binding object, so callers reach its child views through that
   * type.
   */
  @NonNull
  public final ItemLeftIntuitiveDataViewBinding leftIntuitiveDataView;

  @NonNull
  public final MainDataHeaderView mealHeader;

  @NonNull
  public final RecyclerView meals;

  @NonNull
  public final ComposeView nutrition;

  @NonNull
  public final View nutritionLine;

  /**
   * An included layout like leftIntuitiveDataView, stored as its binding and not as the view.
   */
  @NonNull
  public final ItemDayListNutritionUnitChangeBinding nutritionUnitChangeView;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final ItemDayListSurvivalBinding survival;

  @NonNull
  public final View topLine;

  @NonNull
  public final ItemDayListWaterBinding water;

  @NonNull
  public final View waterLine;

  private FragmentMealBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull AppCompatTextView leftIntuitiveDataTitle,
      @NonNull ItemLeftIntuitiveDataViewBinding leftIntuitiveDataView,
      @NonNull MainDataHeaderView mealHeader, @NonNull RecyclerView meals,
      @NonNull ComposeView nutrition, @NonNull View nutritionLine,
      @NonNull ItemDayListNutritionUnitChangeBinding nutritionUnitChangeView,
      @NonNull AppCompatTextView shareButton, @NonNull ItemDayListSurvivalBinding survival,
      @NonNull View topLine, @NonNull ItemDayListWaterBinding water, @NonNull View waterLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.leftIntuitiveDataTitle = leftIntuitiveDataTitle;
    this.leftIntuitiveDataView = leftIntuitiveDataView;
    this.mealHeader = mealHeader;
    this.meals = meals;
    this.nutrition = nutrition;
    this.nutritionLine = nutritionLine;
    this.nutritionUnitChangeView = nutritionUnitChangeView;
    this.shareButton = shareButton;
    this.survival = survival;
    this.topLine = topLine;
    this.water = water;
    this.waterLine = waterLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the layout gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false even when attachToParent is true. The parent still supplies
    // layout parameters, and the add is done explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_meal, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so after a break the error path can name exactly the view
    // that was missing.
    int id;
    // Every break leaves this labeled block and skips the return, jumping straight to the error
    // path. Only a full set of views reaches the constructor.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.left_intuitive_data_title;
      AppCompatTextView leftIntuitiveDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftIntuitiveDataTitle == null) {
        break missingId;
      }

      id = R.id.left_intuitive_data_view;
      View leftIntuitiveDataView = ViewBindings.findChildViewById(rootView, id);
      if (leftIntuitiveDataView == null) {
        break missingId;
      }
      // Binds the included view through its own binding class before the next lookup, so the
      // constructor receives the wrapper type it declares.
      ItemLeftIntuitiveDataViewBinding binding_leftIntuitiveDataView = ItemLeftIntuitiveDataViewBinding.bind(leftIntuitiveDataView);

      id = R.id.meal_header;
      MainDataHeaderView mealHeader = ViewBindings.findChildViewById(rootView, id);
      if (mealHeader == null) {
        break missingId;
      }

      id = R.id.meals;
      RecyclerView meals = ViewBindings.findChildViewById(rootView, id);
      if (meals == null) {
        break missingId;
      }

      id = R.id.nutrition;
      ComposeView nutrition = ViewBindings.findChildViewById(rootView, id);
      if (nutrition == null) {
        break missingId;
      }

      id = R.id.nutrition_line;
      View nutritionLine = ViewBindings.findChildViewById(rootView, id);
      if (nutritionLine == null) {
        break missingId;
      }

      id = R.id.nutrition_unit_change_view;
      View nutritionUnitChangeView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionUnitChangeView == null) {
        break missingId;
      }
      ItemDayListNutritionUnitChangeBinding binding_nutritionUnitChangeView = ItemDayListNutritionUnitChangeBinding.bind(nutritionUnitChangeView);

      id = R.id.share_button;
      AppCompatTextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.survival;
      View survival = ViewBindings.findChildViewById(rootView, id);
      if (survival == null) {
        break missingId;
      }
      ItemDayListSurvivalBinding binding_survival = ItemDayListSurvivalBinding.bind(survival);

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.water;
      View water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }
      ItemDayListWaterBinding binding_water = ItemDayListWaterBinding.bind(water);

      id = R.id.water_line;
      View waterLine = ViewBindings.findChildViewById(rootView, id);
      if (waterLine == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another view type fails here
      // with ClassCastException.
      return new FragmentMealBinding((LinearLayout) rootView, bottomLine, leftIntuitiveDataTitle,
          binding_leftIntuitiveDataView, mealHeader, meals, nutrition, nutritionLine,
          binding_nutritionUnitChangeView, shareButton, binding_survival, topLine, binding_water,
          waterLine);
    }
    // getResourceName returns the qualified package:type/name form. For example, a missing meals
    // view produces a message ending in that resource's name, not in its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
