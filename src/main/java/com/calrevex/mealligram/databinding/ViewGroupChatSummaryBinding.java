/*
 * Holds direct references to the three child views (message, participating, thumbnail) of the
 * view_group_chat_summary layout, whose root is a FrameLayout. Both inflate overloads inflate the
 * layout detached and hand the root to bind. bind looks up each child by ID in order and
 * constructs the binding only if all three exist; otherwise it throws, naming the first missing
 * ID. The references are final and fixed by the private constructor.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ViewGroupChatSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView participating;

  @NonNull
  public final AppCompatImageView thumbnail;

  private ViewGroupChatSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView participating,
      @NonNull AppCompatImageView thumbnail) {
    this.rootView = rootView;
    this.message = message;
    this.participating = participating;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupChatSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached; the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupChatSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root rather than the
    // parent, which bind needs. Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.view_group_chat_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupChatSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the missing view's ID and jumps past the return. With
    // message and participating present but thumbnail absent, id ends as R.id.thumbnail.
    missingId: {
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.participating;
      AppCompatTextView participating = ViewBindings.findChildViewById(rootView, id);
      if (participating == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new ViewGroupChatSummaryBinding((FrameLayout) rootView, message, participating,
          thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, in package:type/entry form, returned by
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
