/*
 * Binds the bookmark component layout: a constraint-layout root whose ten named descendants, from
 * the first bookmark card and meal image to the score view and its wrapper, are exposed as typed
 * final fields. Either inflate overload inflates the layout and passes the root to bind, which
 * resolves every child in a fixed order and builds the binding only when all ten are found. A
 * missing child stops the search at once and raises an exception naming that resource, so a
 * binding with some fields unset is never returned.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class LayoutBookmarkComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardFirstBookmark;

  @NonNull
  public final AppCompatImageView imageViewMeal;

  /**
   * Typed as the app's SquareLayout, so the layout must declare this id with that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SquareLayout layoutContent;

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

  @NonNull
  public final View viewScore;

  @NonNull
  public final FrameLayout wrapperViewScore;

  private LayoutBookmarkComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardFirstBookmark, @NonNull AppCompatImageView imageViewMeal,
      @NonNull SquareLayout layoutContent, @NonNull FrameLayout layoutFrame,
      @NonNull LinearLayout layoutPhoto, @NonNull LinearLayout layoutText,
      @NonNull AppCompatTextView textEmoji, @NonNull AppCompatTextView textTitle,
      @NonNull View viewScore, @NonNull FrameLayout wrapperViewScore) {
    this.rootView = rootView;
    this.cardFirstBookmark = cardFirstBookmark;
    this.imageViewMeal = imageViewMeal;
    this.layoutContent = layoutContent;
    this.layoutFrame = layoutFrame;
    this.layoutPhoto = layoutPhoto;
    this.layoutText = layoutText;
    this.textEmoji = textEmoji;
    this.textTitle = textTitle;
    this.viewScore = viewScore;
    this.wrapperViewScore = wrapperViewScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookmarkComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookmarkComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater; when it is
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_bookmark_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookmarkComponentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the exception names the
      // first one in this sequence, here the bookmark card.
      id = R.id.card_first_bookmark;
      CardView cardFirstBookmark = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstBookmark == null) {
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

      id = R.id.view_score;
      // Typed as plain View, so any view class in the layout with this id satisfies the lookup.
      View viewScore = ViewBindings.findChildViewById(rootView, id);
      if (viewScore == null) {
        break missingId;
      }

      id = R.id.wrapper_view_score;
      FrameLayout wrapperViewScore = ViewBindings.findChildViewById(rootView, id);
      if (wrapperViewScore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all the children were found.
      return new LayoutBookmarkComponentBinding((ConstraintLayout) rootView, cardFirstBookmark,
          imageViewMeal, layoutContent, layoutFrame, layoutPhoto, layoutText, textEmoji, textTitle,
          viewScore, wrapperViewScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
