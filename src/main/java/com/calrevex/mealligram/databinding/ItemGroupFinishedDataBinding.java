/*
 * View binding for the finished-data row: it inflates item_group_finished_data and pulls out a
 * more button, an emoji text view inside a card, a message and a title. inflate hands the new tree
 * to bind. bind returns a binding only when all five views are found and throws otherwise. getRoot
 * exposes the ConstraintLayout root so a container can add the row.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemGroupFinishedDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final AppCompatTextView emoji;

  @NonNull
  public final CardView emojiCard;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private ItemGroupFinishedDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMore, @NonNull AppCompatTextView emoji,
      @NonNull CardView emojiCard, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.emoji = emoji;
    this.emojiCard = emojiCard;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupFinishedDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupFinishedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout's own root; attaching is done
    // afterwards, and only on request.
    View root = inflater.inflate(R.layout.item_group_finished_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupFinishedDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order, and the first null breaks out with id still naming that view, so
    // each failure reports one missing view.
    missingId: {
      id = R.id.btn_more;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.emoji;
      // The view under this id must be an AppCompatTextView, or the generic lookup fails with a
      // ClassCastException.
      AppCompatTextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.emoji_card;
      CardView emojiCard = ViewBindings.findChildViewById(rootView, id);
      if (emojiCard == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached with all five views found; the root is cast to ConstraintLayout to match getRoot's
      // return type.
      return new ItemGroupFinishedDataBinding((ConstraintLayout) rootView, btnMore, emoji, emojiCard,
          message, title);
    }
    // Turns the numeric id into its resource name so the message identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
