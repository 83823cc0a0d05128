/*
 * Binds the item_meal_photo layout: a FrameLayout root holding a delete button, a meal image, a
 * SquareLayout content area, an inner frame, and two LinearLayouts with emoji and title texts.
 * inflate builds the view tree and hands its root to bind. bind looks up all eight ids in field
 * order and passes them to the private constructor. A binding exists only when every lookup
 * succeeds, so callers can fill or toggle any field without null checks.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.util.SquareLayout;

public final class ItemMealPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain image button; this binding wires no click handling, so the code holding the binding
   * must attach any delete behaviour.
   */
  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final AppCompatImageView imageViewMeal;

  @NonNull
  public final SquareLayout layoutContent;

  /**
   * A FrameLayout found by id inside the tree, distinct from the FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutFrame;

  /**
   * layoutPhoto and layoutText are separate LinearLayouts. The binding sets the visibility of
   * neither, so choosing which one shows is left to the caller.
   */
  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final AppCompatTextView textEmoji;

  @NonNull
  public final AppCompatTextView textTitle;

  private ItemMealPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton btnDelete, @NonNull AppCompatImageView imageViewMeal,
      @NonNull SquareLayout layoutContent, @NonNull FrameLayout layoutFrame,
      @NonNull LinearLayout layoutPhoto, @NonNull LinearLayout layoutText,
      @NonNull AppCompatTextView textEmoji, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageViewMeal = imageViewMeal;
    this.layoutContent = layoutContent;
    this.layoutFrame = layoutFrame;
    this.layoutPhoto = layoutPhoto;
    this.layoutText = layoutText;
    this.textEmoji = textEmoji;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added by hand,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.item_meal_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups sets which id an error names: if btn_delete and text_title are both
    // absent, the message names btn_delete because its check runs first.
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.image_view_meal;
      AppCompatImageView imageViewMeal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMeal == null) {
        break missingId;
      }

      id = R.id.layout_content;
      SquareLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_frame;
      FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.text_emoji;
      AppCompatTextView textEmoji = ViewBindings.findChildViewById(rootView, id);
      if (textEmoji == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a view with another root type throws ClassCastException
      // instead of the missing-view error.
      return new ItemMealPhotoBinding((FrameLayout) rootView, btnDelete, imageViewMeal,
          layoutContent, layoutFrame, layoutPhoto, layoutText, textEmoji, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
