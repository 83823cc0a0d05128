/*
 * Gives typed access to the views of the new-member search item layout, whose root must be a
 * ConstraintLayout. Either inflate method produces the view tree and passes its root to bind. bind
 * looks up eight required children by id in a fixed order and builds the binding only when all are
 * found. The first child that cannot be found stops the lookup and is reported by its resource
 * name in a NullPointerException.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemGroupUserAddNewSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emoji;

  @NonNull
  public final CardView emojiCard;

  @NonNull
  public final AppCompatImageView lockBadge;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView recentRecord;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  private ItemGroupUserAddNewSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emoji, @NonNull CardView emojiCard,
      @NonNull AppCompatImageView lockBadge, @NonNull TextView memberCountText,
      @NonNull TextView message, @NonNull TextView recentRecord, @NonNull TextView title,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.emoji = emoji;
    this.emojiCard = emojiCard;
    this.lockBadge = lockBadge;
    this.memberCountText = memberCountText;
    this.message = message;
    this.recentRecord = recentRecord;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupUserAddNewSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupUserAddNewSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always the layout root, which bind needs;
    // letting inflate attach would instead return the parent.
    View root = inflater.inflate(R.layout.item_group_user_add_new_search_item, parent, false);
    if (attachToParent) {
      // Adds the root manually when requested; parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupUserAddNewSearchItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when a break leaves the block it still names the
    // child that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null, skipping the constructor call and
    // falling through to the exception below.
    missingId: {
      id = R.id.emoji;
      AppCompatTextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.emoji_card;
      CardView emojiCard = ViewBindings.findChildViewById(rootView, id);
      if (emojiCard == null) {
        break missingId;
      }

      id = R.id.lock_badge;
      AppCompatImageView lockBadge = ViewBindings.findChildViewById(rootView, id);
      if (lockBadge == null) {
        break missingId;
      }

      id = R.id.member_count_text;
      TextView memberCountText = ViewBindings.findChildViewById(rootView, id);
      if (memberCountText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recent_record;
      TextView recentRecord = ViewBindings.findChildViewById(rootView, id);
      if (recentRecord == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all eight children exist; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemGroupUserAddNewSearchItemBinding((ConstraintLayout) rootView, emoji, emojiCard,
          lockBadge, memberCountText, message, recentRecord, title, titleLayout);
    }
    // Example: if lock_badge is absent, id still equals R.id.lock_badge here, and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
