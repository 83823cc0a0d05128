/*
 * Binds the item_medium_tag layout, a LinearLayoutCompat root holding an image view and a text
 * view. inflate builds the tree and calls bind. bind requires both children and reports the first
 * missing one by resource name.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of item_medium_tag that its callers read: an optional icon before the text.
 */
public final class ItemMediumTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  private ItemMediumTagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediumTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediumTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's own root. addView attaches it afterward,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_medium_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediumTagBinding bind(@NonNull View rootView) {
    // Nested checks do the work of a labeled block. id is updated before each lookup, so the throw
    // below names the view that failed.
    int id = R.id.image_view;
    AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView != null) {
      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView != null) {
        // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
        return new ItemMediumTagBinding((LinearLayoutCompat) rootView, imageView, textView);
      }
    }
    // Reached when either lookup is null. For example, with image_view present and text_view
    // absent, id is R.id.text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
