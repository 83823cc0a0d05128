/*
 * Gives typed access to the layout_add_record_item layout: a ConstraintLayout root holding two
 * text views, an image view and a plain View. inflate creates the tree and passes it to bind,
 * which finds the four children by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutAddRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Typed only as View, so bind accepts a view of any class under progress_view.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final AppCompatTextView title;

  private LayoutAddRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView iconView,
      @NonNull View progressView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.iconView = iconView;
    this.progressView = progressView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and attachToParent false; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps parent-based layout params
    // while leaving attachment to the flag; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_add_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Lookups run content, icon_view, progress_view, title; if several are absent, the message
    // names only the first in that order.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout, or it throws ClassCastException after
      // every lookup has passed.
      return new LayoutAddRecordItemBinding((ConstraintLayout) rootView, content, iconView,
          progressView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
