/*
 * Holds the ConstraintLayout root of item_collection_meal and its photo and text containers, meal
 * image, emoji text and title text. The root is also exposed as layoutCollectionMeal. Both inflate
 * overloads end in bind. bind finds the five child views by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of item_collection_meal that its callers read.
 */
public final class ItemCollectionMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewMeal;

  @NonNull
  public final ConstraintLayout layoutCollectionMeal;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final AppCompatTextView textEmoji;

  @NonNull
  public final AppCompatTextView textTitle;

  private ItemCollectionMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewMeal, @NonNull ConstraintLayout layoutCollectionMeal,
      @NonNull LinearLayout layoutPhoto, @NonNull LinearLayout layoutText,
      @NonNull AppCompatTextView textEmoji, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageViewMeal = imageViewMeal;
    this.layoutCollectionMeal = layoutCollectionMeal;
    this.layoutPhoto = layoutPhoto;
    this.layoutText = layoutText;
    this.textEmoji = textEmoji;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; the view is
    // added to the parent afterwards only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionMealBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    missingId: {
      // The root itself is the layoutCollectionMeal view, so that field and getRoot() return the
      // same object. This cast runs before any lookup, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of a missing-id message.
      ConstraintLayout layoutCollectionMeal = (ConstraintLayout) rootView;

      // The search order is layout_photo, image_view_meal, layout_text, text_emoji, text_title,
      // and it stops at the first miss. For example, if both layouts and the image are found but
      // text_emoji is absent, id is R.id.text_emoji, text_title is never searched, and the message
      // names text_emoji.
      id = R.id.layout_photo;
      LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.image_view_meal;
      AppCompatImageView imageViewMeal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMeal == null) {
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

      // The root is passed twice, once as rootView and once as layoutCollectionMeal. The other
      // arguments follow field-name order, not lookup order.
      return new ItemCollectionMealBinding((ConstraintLayout) rootView, imageViewMeal,
          layoutCollectionMeal, layoutPhoto, layoutText, textEmoji, textTitle);
    }
    // Reached only through a break, so id is the missing view's id, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
