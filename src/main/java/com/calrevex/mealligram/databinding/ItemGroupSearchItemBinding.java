/*
 * Maps the item_group_search_item layout, a ConstraintLayout row, onto fifteen final view fields.
 * These are image badges, several AppCompat texts, plain TextViews, a CardView, two linear
 * containers and a plain View. Callers reach it through inflate, which inflates the layout and
 * then calls bind, or through bind on a view that already exists. bind resolves every id in
 * alphabetical order. It either returns a complete holder or throws, naming the first id it could
 * not find, so no field is ever null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemGroupSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at bottom_line passes the lookup; only base View
   * properties are reachable without a cast.
   */
  @NonNull
  public final View bottomLine;

  /**
   * The AppCompat-typed fields need the inflated views to be those AppCompat classes; whether a
   * plain widget tag yields one depends on the LayoutInflater in use.
   */
  @NonNull
  public final AppCompatImageView coachBadge;

  @NonNull
  public final TextView dividerDot;

  @NonNull
  public final AppCompatTextView emoji;

  @NonNull
  public final CardView emojiCard;

  @NonNull
  public final AppCompatTextView fullTag;

  @NonNull
  public final AppCompatTextView intensityTag;

  @NonNull
  public final AppCompatImageView lockBadge;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatTextView periodTag;

  @NonNull
  public final TextView recentRecord;

  /**
   * sharedDataTagLayout is LinearLayoutCompat while titleLayout is the framework LinearLayout.
   * These are unrelated classes, so each id must carry its own type.
   */
  @NonNull
  public final LinearLayoutCompat sharedDataTagLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, and bind is the only caller, so every instance has passed all fifteen null checks.
   */
  private ItemGroupSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull AppCompatImageView coachBadge, @NonNull TextView dividerDot,
      @NonNull AppCompatTextView emoji, @NonNull CardView emojiCard,
      @NonNull AppCompatTextView fullTag, @NonNull AppCompatTextView intensityTag,
      @NonNull AppCompatImageView lockBadge, @NonNull TextView memberCountText,
      @NonNull TextView message, @NonNull AppCompatTextView periodTag,
      @NonNull TextView recentRecord, @NonNull LinearLayoutCompat sharedDataTagLayout,
      @NonNull TextView title, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.coachBadge = coachBadge;
    this.dividerDot = dividerDot;
    this.emoji = emoji;
    this.emojiCard = emojiCard;
    this.fullTag = fullTag;
    this.intensityTag = intensityTag;
    this.lockBadge = lockBadge;
    this.memberCountText = memberCountText;
    this.message = message;
    this.periodTag = periodTag;
    this.recentRecord = recentRecord;
    this.sharedDataTagLayout = sharedDataTagLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSearchItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step first records the id it is about to look up, then breaks out on null. The block's
    // return is the only way past the error path below.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.coach_badge;
      AppCompatImageView coachBadge = ViewBindings.findChildViewById(rootView, R.id.coach_badge);
      if (coachBadge == null) {
        break missingId;
      }

      id = R.id.divider_dot;
      TextView dividerDot = ViewBindings.findChildViewById(rootView, R.id.divider_dot);
      if (dividerDot == null) {
        break missingId;
      }

      id = R.id.emoji;
      // emoji is looked up before emoji_card, so if both are missing the message names emoji.
      AppCompatTextView emoji = ViewBindings.findChildViewById(rootView, R.id.emoji);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.emoji_card;
      CardView emojiCard = ViewBindings.findChildViewById(rootView, R.id.emoji_card);
      if (emojiCard == null) {
        break missingId;
      }

      id = R.id.full_tag;
      AppCompatTextView fullTag = ViewBindings.findChildViewById(rootView, R.id.full_tag);
      if (fullTag == null) {
        break missingId;
      }

      id = R.id.intensity_tag;
      AppCompatTextView intensityTag = ViewBindings.findChildViewById(rootView, R.id.intensity_tag);
      if (intensityTag == null) {
        break missingId;
      }

      id = R.id.lock_badge;
      AppCompatImageView lockBadge = ViewBindings.findChildViewById(rootView, R.id.lock_badge);
      if (lockBadge == null) {
        break missingId;
      }

      id = R.id.member_count_text;
      TextView memberCountText = ViewBindings.findChildViewById(rootView, R.id.member_count_text);
      if (memberCountText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.period_tag;
      AppCompatTextView periodTag = ViewBindings.findChildViewById(rootView, R.id.period_tag);
      if (periodTag == null) {
        break missingId;
      }

      id = R.id.recent_record;
      TextView recentRecord = ViewBindings.findChildViewById(rootView, R.id.recent_record);
      if (recentRecord == null) {
        break missingId;
      }

      id = R.id.shared_data_tag_layout;
      LinearLayoutCompat sharedDataTagLayout = ViewBindings.findChildViewById(rootView, R.id.shared_data_tag_layout);
      if (sharedDataTagLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order. The
      // four AppCompatTextView fields share a type, so swapping any two would still compile but
      // bind the wrong views.
      return new ItemGroupSearchItemBinding((ConstraintLayout) rootView, bottomLine, coachBadge,
          dividerDot, emoji, emojiCard, fullTag, intensityTag, lockBadge, memberCountText, message,
          periodTag, recentRecord, sharedDataTagLayout, title, titleLayout);
    }
    // Example: if every view but period_tag is found, id holds R.id.period_tag and the message
    // ends in ":id/period_tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
