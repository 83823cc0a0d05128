/*
 * Binds a layout made of one Material Chip as its root; there are no child references, so the chip
 * is reached only through getRoot. Both inflate overloads inflate the layout and pass it to bind.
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

public final class LayoutCaptionChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private LayoutCaptionChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaptionChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaptionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_caption_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaptionChipBinding bind(@NonNull View rootView) {
    // With nothing to look up, bind only rejects a null argument before wrapping it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a Chip.
    return new LayoutCaptionChipBinding((Chip) rootView);
  }
}
