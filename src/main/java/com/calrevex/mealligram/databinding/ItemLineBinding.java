/*
 * Wraps a layout whose root is its only exposed view, so rootView and view refer to the same
 * object.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrevex.mealligram.R;

public final class ItemLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View view;

  private ItemLineBinding(@NonNull View rootView, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, an explicit null check is the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The exposed view is the root itself; no search by ID is done.
    View view = rootView;

    return new ItemLineBinding(rootView, view);
  }
}
