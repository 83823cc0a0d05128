/*
 * Holds the add-group layout's views, found by id once in bind and kept as final fields so callers
 * need no further lookups. Both inflate methods create the layout and end in bind, which throws a
 * NullPointerException naming the first required view it cannot find.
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

public final class ActivityAddGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout invitationLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final AppCompatTextView title;

  private ActivityAddGroupBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addLayout,
      @NonNull LinearLayout buttonsLayout, @NonNull AppCompatImageView close,
      @NonNull LinearLayout invitationLayout, @NonNull LinearLayout searchLayout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.buttonsLayout = buttonsLayout;
    this.close = close;
    this.invitationLayout = invitationLayout;
    this.searchLayout = searchLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container is used for the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and added by hand, so the returned binding wraps the
    // inflated view, not the parent; passing attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id on the
    // view that was missing.
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, R.id.add_layout);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, R.id.buttons_layout);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.invitation_layout;
      LinearLayout invitationLayout = ViewBindings.findChildViewById(rootView, R.id.invitation_layout);
      if (invitationLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException once every child is found.
      return new ActivityAddGroupBinding((ConstraintLayout) rootView, addLayout, buttonsLayout,
          close, invitationLayout, searchLayout, title);
    }
    // Example: with no view of id close, id still holds R.id.close and getResourceName turns it
    // into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
