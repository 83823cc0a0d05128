package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.calrevex.mealligram.R;

import java.util.Objects;

/**
 * A view binding class for the {@code layout/layout_body2_image_chip.xml} Android layout resource
 * file.
 */
public final class LayoutBody2ImageChipBinding implements ViewBinding {
  /**
   * The Chip is the layout's own root, so this binding has no child views to look up or report as
   * missing.
   */
  @NonNull
  private final Chip rootView;

  private LayoutBody2ImageChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of the associated layout file for this view binding class.
   *
   * <p>This is equivalent to calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} with
   * the {@code attachToParent} parameter set to {@code false}.
   *
   * @param inflater The {@link LayoutInflater LayoutInflater} instance to use to inflate the
   *                 layout file.
   * @return The new instance of the binding class.
   */
  @NonNull
  public static LayoutBody2ImageChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new instance of the associated layout file for this view binding class.
   *
   * @param inflater The {@link LayoutInflater LayoutInflater} instance to use to inflate the
   *                 layout file.
   * @param parent   The parent view part of the inflated hierarchy. If {@code attachToParent} is
   *                 true, the inflated root of the layout file is also attached to {@code parent}.
   * @param attachToParent Whether the inflated root of the layout file should be attached to the
   *                       {@code parent} parameter.
   * @return The new instance of the binding class.
   */
  @NonNull
  public static LayoutBody2ImageChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the Chip's layout parameters. Attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_body2_image_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an already-inflated hierarchy of the associated layout file to this view binding class.
   *
   * @param rootView The root View of an already-inflated hierarchy matching the associated layout
   *                 file.
   * @return The new instance of the binding class.
   * @throws NullPointerException if {@code rootView} is {@code null}.
   */
  @NonNull
  public static LayoutBody2ImageChipBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, and the binding would hand out
    // null from getRoot.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other view type throws ClassCastException here.
    return new LayoutBody2ImageChipBinding((Chip) rootView);
  }

}
