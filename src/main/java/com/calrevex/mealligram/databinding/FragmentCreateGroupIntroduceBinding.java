/*
 * Wraps the create-group introduction layout and gives typed access to its two text edit fields,
 * the emoji edit field and emoji popup layout from the emojiview library, a color row, a top card,
 * labels and a plain background view. Instances are made only through bind, whose required lookups
 * each must succeed. Both inflate overloads inflate the same layout and then hand the root to
 * bind, so all three entry points share one validation path. The root must be a ConstraintLayout,
 * and every public field is non-null once an instance exists.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aghajari.emojiview.view.AXEmojiEditText;
import com.aghajari.emojiview.view.AXEmojiPopupLayout;
import com.calrevex.mealligram.R;

public final class FragmentCreateGroupIntroduceBinding implements ViewBinding {
  /**
   * This field holds the layout root that getRoot returns. It is the same view bind was given,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AXEmojiEditText editEmoji;

  @NonNull
  public final AppCompatEditText editNotice;

  @NonNull
  public final AppCompatEditText editTitle;

  @NonNull
  public final LinearLayout groupColorLayout;

  @NonNull
  public final AXEmojiPopupLayout layoutEmoji;

  @NonNull
  public final CardView layoutTop;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final AppCompatTextView textEmoji;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as a plain View, so any view class placed under view_emoji_background in the layout
   * satisfies this field.
   */
  @NonNull
  public final View viewEmojiBackground;

  /**
   * Private, so an instance exists only after bind has found all ten children.
   */
  private FragmentCreateGroupIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AXEmojiEditText editEmoji, @NonNull AppCompatEditText editNotice,
      @NonNull AppCompatEditText editTitle, @NonNull LinearLayout groupColorLayout,
      @NonNull AXEmojiPopupLayout layoutEmoji, @NonNull CardView layoutTop,
      @NonNull NestedScrollView scrollLayout, @NonNull AppCompatTextView textEmoji,
      @NonNull AppCompatTextView title, @NonNull View viewEmojiBackground) {
    this.rootView = rootView;
    this.editEmoji = editEmoji;
    this.editNotice = editNotice;
    this.editTitle = editTitle;
    this.groupColorLayout = groupColorLayout;
    this.layoutEmoji = layoutEmoji;
    this.layoutTop = layoutTop;
    this.scrollLayout = scrollLayout;
    this.textEmoji = textEmoji;
    this.title = title;
    this.viewEmojiBackground = viewEmojiBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The caller must attach getRoot itself and apply any layout
    // params it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's own root. Real
    // attachment, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_create_group_introduce, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupIntroduceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.edit_emoji;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of another class under edit_emoji throws ClassCastException instead of being
      // reported as missing.
      AXEmojiEditText editEmoji = ViewBindings.findChildViewById(rootView, id);
      if (editEmoji == null) {
        break missingId;
      }

      id = R.id.edit_notice;
      AppCompatEditText editNotice = ViewBindings.findChildViewById(rootView, id);
      if (editNotice == null) {
        break missingId;
      }

      id = R.id.edit_title;
      AppCompatEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.group_color_layout;
      LinearLayout groupColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupColorLayout == null) {
        break missingId;
      }

      id = R.id.layout_emoji;
      AXEmojiPopupLayout layoutEmoji = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmoji == null) {
        break missingId;
      }

      id = R.id.layout_top;
      CardView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.text_emoji;
      AppCompatTextView textEmoji = ViewBindings.findChildViewById(rootView, id);
      if (textEmoji == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_emoji_background;
      // This is the last lookup, so reaching the constructor below means all ten ids resolved.
      View viewEmojiBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewEmojiBackground == null) {
        break missingId;
      }

      // Casting rootView fails if the layout root is not a ConstraintLayout.
      return new FragmentCreateGroupIntroduceBinding((ConstraintLayout) rootView, editEmoji,
          editNotice, editTitle, groupColorLayout, layoutEmoji, layoutTop, scrollLayout, textEmoji,
          title, viewEmojiBackground);
    }
    // Only the first absent id in lookup order is named. If both layout_top and title are missing,
    // the message reports layout_top, since its check comes earlier and breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
