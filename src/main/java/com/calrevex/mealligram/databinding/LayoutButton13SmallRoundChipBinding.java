/*
 * Binds a layout consisting of a single Material Chip at its root, with no child references; the
 * chip is reached only through getRoot. Both inflate overloads inflate that layout and pass the
 * new view to bind.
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

public final class LayoutButton13SmallRoundChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private LayoutButton13SmallRoundChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButton13SmallRoundChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButton13SmallRoundChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_13_small_round_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButton13SmallRoundChipBinding bind(@NonNull View rootView) {
    // No child lookups exist here, so the explicit null guard is the only check before wrapping
    // the view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a Chip.
    return new LayoutButton13SmallRoundChipBinding((Chip) rootView);
  }
}
