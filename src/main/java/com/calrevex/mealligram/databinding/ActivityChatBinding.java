/*
 * Looks up each required view of activity_chat by id once and keeps it in a final field, so
 * callers reach the views without searching again. inflate creates the layout and hands its root
 * to bind. bind checks the seven ids in turn and builds the holder only when all of them are
 * found; otherwise it throws an exception naming the first id that is missing.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of activity_chat that its callers read.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final AppCompatImageView alarmSetting;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView chats;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatTextView roomName;

  @NonNull
  public final AppCompatImageView send;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView add,
      @NonNull AppCompatImageView alarmSetting, @NonNull AppCompatImageView back,
      @NonNull RecyclerView chats, @NonNull AppCompatEditText input,
      @NonNull AppCompatTextView roomName, @NonNull AppCompatImageView send) {
    this.rootView = rootView;
    this.add = add;
    this.alarmSetting = alarmSetting;
    this.back = back;
    this.chats = chats;
    this.input = input;
    this.roomName = roomName;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the inflated layout; inflating with true would
    // return the parent instead, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id that was not found,
    // and only a full pass through all the lookups reaches the return.
    missingId: {
      id = R.id.back;
      // Searches only the descendants of rootView, so a view with this id elsewhere in the window
      // is not found.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.room_name;
      AppCompatTextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.alarm_setting;
      AppCompatImageView alarmSetting = ViewBindings.findChildViewById(rootView, id);
      if (alarmSetting == null) {
        break missingId;
      }

      id = R.id.chats;
      RecyclerView chats = ViewBindings.findChildViewById(rootView, id);
      if (chats == null) {
        break missingId;
      }

      id = R.id.add;
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order above.
      return new ActivityChatBinding((ConstraintLayout) rootView, add, alarmSetting, back, chats,
          input, roomName, send);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
