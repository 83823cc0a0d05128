/*
 * Binds the bookmarked-meal item layout, rooted at a ConstraintLayout, to twelve typed view
 * fields. inflate creates the view tree from item_add_bookmark_meal and delegates to bind, which
 * resolves each child id in declaration order. The first miss stops the search and raises a
 * NullPointerException naming that id. Only bind calls the private constructor, and only after all
 * twelve checks pass, so every field of a returned instance refers to a view in the same tree as
 * getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.util.SquareLayout;

public final class ItemAddBookmarkMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewMeal;

  @NonNull
  public final CardView layoutBookmarkMain;

  @NonNull
  public final SquareLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final ConstraintLayout llMealType;

  @NonNull
  public final CardView more;

  @NonNull
  public final AppCompatTextView textEmoji;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView tvCaption;

  @NonNull
  public final AppCompatTextView tvMealType;

  @NonNull
  public final View viewScore;

  /**
   * Private so that instances come only from bind, which guarantees that each argument is a
   * non-null view found under rootView.
   */
  private ItemAddBookmarkMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewMeal, @NonNull CardView layoutBookmarkMain,
      @NonNull SquareLayout layoutContent, @NonNull LinearLayout layoutPhoto,
      @NonNull LinearLayout layoutText, @NonNull ConstraintLayout llMealType, @NonNull CardView more,
      @NonNull AppCompatTextView textEmoji, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView tvCaption, @NonNull AppCompatTextView tvMealType,
      @NonNull View viewScore) {
    this.rootView = rootView;
    this.imageViewMeal = imageViewMeal;
    this.layoutBookmarkMain = layoutBookmarkMain;
    this.layoutContent = layoutContent;
    this.layoutPhoto = layoutPhoto;
    this.layoutText = layoutText;
    this.llMealType = llMealType;
    this.more = more;
    this.textEmoji = textEmoji;
    this.textTitle = textTitle;
    this.tvCaption = tvCaption;
    this.tvMealType = tvMealType;
    this.viewScore = viewScore;
  }

  /**
   * Returns the outer ConstraintLayout that inflate created or bind received; every child field
   * lies beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBookmarkMealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBookmarkMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view itself, so it returns the layout's
    // own root for bind instead of the parent. Attaching, when asked, happens on the next line and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_bookmark_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBookmarkMealBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id names the
    // missing view. For example, if layout_bookmark_main is absent, imageViewMeal is found first
    // and the exception names layout_bookmark_main.
    missingId: {
      id = R.id.image_view_meal;
      AppCompatImageView imageViewMeal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMeal == null) {
        break missingId;
      }

      id = R.id.layout_bookmark_main;
      CardView layoutBookmarkMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookmarkMain == null) {
        break missingId;
      }

      id = R.id.layout_content;
      SquareLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      id = R.id.ll_meal_type;
      ConstraintLayout llMealType = ViewBindings.findChildViewById(rootView, id);
      if (llMealType == null) {
        break missingId;
      }

      id = R.id.more;
      CardView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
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

      id = R.id.tv_caption;
      AppCompatTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_meal_type;
      AppCompatTextView tvMealType = ViewBindings.findChildViewById(rootView, id);
      if (tvMealType == null) {
        break missingId;
      }

      id = R.id.view_score;
      // Typed as a plain View, so a view of any class under view_score is accepted without a cast
      // failure.
      View viewScore = ViewBindings.findChildViewById(rootView, id);
      if (viewScore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new ItemAddBookmarkMealBinding((ConstraintLayout) rootView, imageViewMeal,
          layoutBookmarkMain, layoutContent, layoutPhoto, layoutText, llMealType, more, textEmoji,
          textTitle, tvCaption, tvMealType, viewScore);
    }
    // Builds the message from the first missing id, e.g. "Missing required view with ID:
    // com.calrevex.mealligram:id/view_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
