/*
 * Binds the item_user_food layout: a ConstraintLayout root holding a plain View named bottomLine
 * and two text views, name and nutrient. inflate creates the layout, optionally adds it to a
 * parent and delegates to bind. bind resolves the three children by id in field order and builds
 * the holder, or throws a NullPointerException naming the first id it could not find.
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

import com.calrevex.mealligram.R;

public final class ItemUserFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView nutrient;

  private ItemUserFoodBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView nutrient) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.name = name;
    this.nutrient = nutrient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflate size the root's layout params without attaching it, which keeps
    // the return value the new root for bind.
    View root = inflater.inflate(R.layout.item_user_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFoodBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // bottomLine is typed as plain View, so any view class with this id satisfies the lookup.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nutrient;
      AppCompatTextView nutrient = ViewBindings.findChildViewById(rootView, id);
      if (nutrient == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type fails here with
      // ClassCastException.
      return new ItemUserFoodBinding((ConstraintLayout) rootView, bottomLine, name, nutrient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
