/*
 * Binds a layout whose single view, its root, is a Material Chip, so the binding holds no child
 * references and only exposes that chip through getRoot. Both inflate overloads inflate the layout
 * and hand the root to bind.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.calrevex.mealligram.R;

public final class LayoutButton13LargeChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private LayoutButton13LargeChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButton13LargeChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButton13LargeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_13_large_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButton13LargeChipBinding bind(@NonNull View rootView) {
    // With no children to search, the only check is an explicit null guard naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a Chip.
    return new LayoutButton13LargeChipBinding((Chip) rootView);
  }
}
