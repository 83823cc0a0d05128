/*
 * Binds a layout whose root is a single Material Chip, with no child views to resolve, so getRoot
 * is the only accessor. Both inflate overloads inflate the layout and hand the root to bind.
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

public final class LayoutCaptionArrowChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private LayoutCaptionArrowChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaptionArrowChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaptionArrowChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_caption_arrow_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaptionArrowChipBinding bind(@NonNull View rootView) {
    // Since there are no children to search, an explicit null guard naming the argument is the
    // only check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a Chip.
    return new LayoutCaptionArrowChipBinding((Chip) rootView);
  }
}
