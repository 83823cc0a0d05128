/*
 * Gives typed access to the item_group_search_create_group layout, which exposes only its
 * ConstraintLayout root and no child views. inflate builds the view and bind wraps it without any
 * id lookups, so the only checks are for a null view and for the root type.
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

public final class ItemGroupSearchCreateGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemGroupSearchCreateGroupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSearchCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSearchCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_search_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSearchCreateGroupBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null rootView is the only missing-view case, reported as a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ItemGroupSearchCreateGroupBinding((ConstraintLayout) rootView);
  }
}
