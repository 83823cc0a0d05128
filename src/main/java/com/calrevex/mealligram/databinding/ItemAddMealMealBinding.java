/*
 * Binds the item_add_meal_meal layout, rooted at a FrameLayout, to eight typed view fields.
 * inflate builds the tree and passes its root to bind, which checks the eight child ids one by one
 * in a fixed order and fails fast on the first absent one. The private constructor runs only after
 * all checks pass. The root is kept apart from layoutFrame, which is a separate FrameLayout found
 * below it.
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

public final class ItemAddMealMealBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final AppCompatImageView imageViewMeal;

  @NonNull
  public final SquareLayout layoutContent;

  /**
   * A FrameLayout found below the root by id, separate from rootView even though both have the
   * same type.
   */
  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final AppCompatTextView textEmoji;

  @NonNull
  public final AppCompatTextView textTitle;

  private ItemAddMealMealBinding(@NonNull FrameLayout rootView,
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
  public static ItemAddMealMealBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the view detached, and the root's layout_ attributes produce
    // no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMealMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind gets the layout's own
    // root. The explicit addView below handles attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_meal_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMealMealBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break carries it out of the block so that the error
    // below can name exactly which view was missing.
    missingId: {
      id = R.id.btn_delete;
      // Lookups cover only views under the root, and a match of another class throws
      // ClassCastException at this assignment instead of returning null.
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

      // Reached only when all eight lookups returned views, so every argument passed to the
      // constructor is non-null.
      return new ItemAddMealMealBinding((FrameLayout) rootView, btnDelete, imageViewMeal,
          layoutContent, layoutFrame, layoutPhoto, layoutText, textEmoji, textTitle);
    }
    // getResourceName gives the package-qualified name, e.g.
    // "com.calrevex.mealligram:id/btn_delete" when btn_delete was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
