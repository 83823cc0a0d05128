/*
 * View-binding holder for item_add_bookmark_create, pairing its FrameLayout root with two image
 * views. The inflate overloads inflate the layout detached, add it to the parent when asked, and
 * hand the root to bind. bind finds each image by id and either returns the holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of item_add_bookmark_create that its callers read.
 */
public final class ItemAddBookmarkCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both image views are required; bind throws instead of leaving either field null.
   */
  @NonNull
  public final AppCompatImageView ivEmptyImage;

  @NonNull
  public final AppCompatImageView ivPro;

  private ItemAddBookmarkCreateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivEmptyImage, @NonNull AppCompatImageView ivPro) {
    this.rootView = rootView;
    this.ivEmptyImage = ivEmptyImage;
    this.ivPro = ivPro;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBookmarkCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBookmarkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added through parent.addView rather than by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_bookmark_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBookmarkCreateBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Lookups run in a fixed order, iv_empty_image then iv_pro. If both are missing, the exception
    // names iv_empty_image.
    missingId: {
      id = R.id.iv_empty_image;
      AppCompatImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout.
      return new ItemAddBookmarkCreateBinding((FrameLayout) rootView, ivEmptyImage, ivPro);
    }
    // Turns the int id into its full resource name for the message; this runs only after a lookup
    // has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
