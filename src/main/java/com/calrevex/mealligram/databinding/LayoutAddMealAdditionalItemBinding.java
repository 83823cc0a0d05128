/*
 * Binds the additional-item row of the add-meal layout, an image button and a text view inside a
 * FrameLayout, to typed fields. inflate creates the view tree and bind resolves the two children
 * by id. bind returns the holder only when both are present, and otherwise throws, naming the one
 * missing.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * The root type here is FrameLayout rather than ConstraintLayout, so both getRoot and the cast in
 * bind use FrameLayout.
 */
public final class LayoutAddMealAdditionalItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Although named checkBox, this field holds an AppCompatImageButton; any checked state must be
   * handled by callers, not by this holder.
   */
  @NonNull
  public final AppCompatImageButton checkBox;

  @NonNull
  public final AppCompatTextView textView;

  private LayoutAddMealAdditionalItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton checkBox, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMealAdditionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMealAdditionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the row layout params suited to that
    // parent before any explicit attach.
    View root = inflater.inflate(R.layout.layout_add_meal_additional_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMealAdditionalItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // check_box is resolved before text_view, so if both are missing the message names check_box.
    missingId: {
      id = R.id.check_box;
      AppCompatImageButton checkBox = ViewBindings.findChildViewById(rootView, R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);
      if (textView == null) {
        break missingId;
      }

      // Passing a view whose root is not a FrameLayout makes this cast throw ClassCastException.
      return new LayoutAddMealAdditionalItemBinding((FrameLayout) rootView, checkBox, textView);
    }
    // getResourceName converts the recorded id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
