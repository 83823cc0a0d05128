/*
 * Wraps layout_icon_title_caption, a CardView root holding a caption text, an icon image and a
 * title text. Both inflate overloads build the view tree and pass it to bind. bind looks up the
 * three children by id and either returns a binding holding all of them or throws an exception
 * naming the first one missing.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutIconTitleCaptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  private LayoutIconTitleCaptionBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView caption, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.caption = caption;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconTitleCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconTitleCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_icon_title_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconTitleCaptionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in the order caption, icon, title; when several are missing, this order
      // decides which id the exception reports.
      id = R.id.caption;
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new LayoutIconTitleCaptionBinding((CardView) rootView, caption, icon, title);
    }
    // For example, with caption and icon present but title absent, id still holds R.id.title here,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
