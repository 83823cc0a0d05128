/*
 * Wraps one inflated layout whose root is a LinearLayoutCompat and keeps direct references to its
 * two FrameLayout children, so callers reach them without repeated view lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each required child by id and
 * either builds the holder or throws naming the absent id. Callers that already have the inflated
 * view call bind directly.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutFoodSearchNoWantedResultTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout addCustomBackground;

  @NonNull
  public final FrameLayout requestRegisterBackground;

  /**
   * Private so that every instance comes through bind, which has already checked that none of the
   * three views is null.
   */
  private LayoutFoodSearchNoWantedResultTopViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout addCustomBackground, @NonNull FrameLayout requestRegisterBackground) {
    this.rootView = rootView;
    this.addCustomBackground = addCustomBackground;
    this.requestRegisterBackground = requestRegisterBackground;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodSearchNoWantedResultTopViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodSearchNoWantedResultTopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent, while the parent still supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_food_search_no_wanted_result_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodSearchNoWantedResultTopViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still holding
    // the id that was not found. Lookups run in field order, so the first absent view is the one
    // reported.
    missingId: {
      id = R.id.add_custom_background;
      FrameLayout addCustomBackground = ViewBindings.findChildViewById(rootView, id);
      if (addCustomBackground == null) {
        break missingId;
      }

      id = R.id.request_register_background;
      FrameLayout requestRegisterBackground = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new LayoutFoodSearchNoWantedResultTopViewBinding((LinearLayoutCompat) rootView,
          addCustomBackground, requestRegisterBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
