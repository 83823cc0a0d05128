/*
 * Gives typed access to the four child views of the intuitive alcohol calculator layout, whose
 * root is a ConstraintLayout. Either inflate overload inflates the layout without attaching it,
 * adds it to the parent when requested, and passes it to bind. bind resolves the ids in a fixed
 * order, add layout, alcohol list, empty text and then title, and builds the binding only when all
 * four are present. Otherwise it throws a NullPointerException that carries the resource name of
 * the first missing id.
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

public final class FragmentMealCalculatorIntuitiveAlcoholBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final LinearLayoutCompat alcoholListLayout;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final AppCompatTextView title;

  private FragmentMealCalculatorIntuitiveAlcoholBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addLayout, @NonNull LinearLayoutCompat alcoholListLayout,
      @NonNull AppCompatTextView empty, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.alcoholListLayout = alcoholListLayout;
    this.empty = empty;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealCalculatorIntuitiveAlcoholBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the root stays detached and is inflated without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealCalculatorIntuitiveAlcoholBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false in every case. The optional attach is done by hand below, so bind always
    // receives the inflated layout's own root.
    View root = inflater.inflate(R.layout.fragment_meal_calculator_intuitive_alcohol, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true. A null parent here makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealCalculatorIntuitiveAlcoholBinding bind(@NonNull View rootView) {
    // Tracks the last attempted id so the code after the labeled block can name the view that was
    // not found.
    int id;
    // A break anywhere inside skips the constructor call, so a binding is built only once every
    // lookup has returned non-null.
    missingId: {
      id = R.id.add_layout;
      FrameLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.alcohol_list_layout;
      LinearLayoutCompat alcoholListLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcoholListLayout == null) {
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

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new FragmentMealCalculatorIntuitiveAlcoholBinding((ConstraintLayout) rootView,
          addLayout, alcoholListLayout, empty, title);
    }
    // Converts the numeric id to its package:type/name string so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
