/*
 * Holds the ConstraintLayout root of item_chat and eight child views: text views for date, leader,
 * name, chat and timestamp, an image view, a LinearLayout name wrapper and a ProfileView. Both
 * inflate overloads end in bind. bind finds the eight views by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Until all eight are found, no binding
 * object is built.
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
import com.calrevex.mealligram.ui.common.ProfileView;

/**
 * Holds the views of item_chat that its callers read.
 */
public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chat;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView leader;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayout nameWrapper;

  @NonNull
  public final ProfileView profile;

  @NonNull
  public final AppCompatTextView timestamp;

  private ItemChatBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView chat,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView leader, @NonNull AppCompatTextView name,
      @NonNull LinearLayout nameWrapper, @NonNull ProfileView profile,
      @NonNull AppCompatTextView timestamp) {
    this.rootView = rootView;
    this.chat = chat;
    this.date = date;
    this.image = image;
    this.leader = leader;
    this.name = name;
    this.nameWrapper = nameWrapper;
    this.profile = profile;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; the view is
    // added to the parent afterwards only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // The search order is date, profile, name_wrapper, leader, name, chat, image, timestamp, and
    // it stops at the first miss. For example, if the first four are found but name is absent, id
    // is R.id.name, chat, image and timestamp are never searched, and the message names name.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.profile;
      // findChildViewById is generic, so the result is assigned as a ProfileView without an
      // explicit cast.
      ProfileView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.name_wrapper;
      LinearLayout nameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nameWrapper == null) {
        break missingId;
      }

      id = R.id.leader;
      AppCompatTextView leader = ViewBindings.findChildViewById(rootView, id);
      if (leader == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.chat;
      AppCompatTextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.timestamp;
      AppCompatTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The constructor takes its views alphabetically by field name (chat, date, image, leader,
      // name, nameWrapper, profile, timestamp), not in lookup order, so arguments must match by
      // name; the cast assumes a ConstraintLayout root.
      return new ItemChatBinding((ConstraintLayout) rootView, chat, date, image, leader, name,
          nameWrapper, profile, timestamp);
    }
    // Reached only through a break, so id is the missing view's id, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
