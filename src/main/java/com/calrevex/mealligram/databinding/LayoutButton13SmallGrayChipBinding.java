/*
 * Binds a layout made of one Material Chip as its root; there are no child views, so getRoot is
 * the only way to reach the chip. Both inflate overloads inflate that layout and then call bind on
 * the result.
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

public final class LayoutButton13SmallGrayChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private LayoutButton13SmallGrayChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButton13SmallGrayChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButton13SmallGrayChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_13_small_gray_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButton13SmallGrayChipBinding bind(@NonNull View rootView) {
    // There is nothing to look up, so bind only guards against a null argument before wrapping it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a Chip.
    return new LayoutButton13SmallGrayChipBinding((Chip) rootView);
  }
}
