/*
 * Works the same way as the alcohol binding, but for the intuitive drink calculator layout, with a
 * drink list in place of the alcohol list. The views stay on a ConstraintLayout root and are kept
 * as typed final fields. inflate never attaches during inflation and adds the root to the parent
 * itself only on request, then hands off to bind. bind checks add layout, drink list, empty text
 * and title in that order and throws a NullPointerException naming the first missing resource, so
 * it never returns a partial binding.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentMealCalculatorIntuitiveDrinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final LinearLayoutCompat drinkListLayout;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final AppCompatTextView title;

  private FragmentMealCalculatorIntuitiveDrinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addLayout, @NonNull LinearLayoutCompat drinkListLayout,
      @NonNull AppCompatTextView empty, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.drinkListLayout = drinkListLayout;
    this.empty = empty;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealCalculatorIntuitiveDrinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout parameters, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealCalculatorIntuitiveDrinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done explicitly afterwards so bind sees the
    // layout root itself.
    View root = inflater.inflate(R.layout.fragment_meal_calculator_intuitive_drink, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealCalculatorIntuitiveDrinkBinding bind(@NonNull View rootView) {
    // Holds the current id through the block, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block past the return, so the exception below is the
    // only way a missing view is reported.
    missingId: {
      id = R.id.add_layout;
      FrameLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.drink_list_layout;
      LinearLayoutCompat drinkListLayout = ViewBindings.findChildViewById(rootView, id);
      if (drinkListLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      AppCompatTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that the layout's root be exactly that type or a
      // subclass.
      return new FragmentMealCalculatorIntuitiveDrinkBinding((ConstraintLayout) rootView,
          addLayout, drinkListLayout, empty, title);
    }
    // The resource name, not the raw id number, goes into the message, so the missing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
