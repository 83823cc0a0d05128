/*
 * Binds the item_added_search_result layout: a LinearLayoutCompat root holding a name text view
 * and a remove image view. inflate creates the tree and hands the root to bind, which looks up
 * name and then remove_button and throws on the first missing one. Only a fully resolved set of
 * views reaches the private constructor.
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

public final class ItemAddedSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView removeButton;

  private ItemAddedSearchResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView removeButton) {
    this.rootView = rootView;
    this.name = name;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddedSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddedSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the inflater returns the layout root itself, which bind needs. A true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_added_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddedSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, leaving this block by break keeps the missing view's
    // id for the message below.
    missingId: {
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remove_button;
      AppCompatImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat, even after both
      // children were found.
      return new ItemAddedSearchResultBinding((LinearLayoutCompat) rootView, name, removeButton);
    }
    // The message gets the full id name, e.g. "com.calrevex.mealligram:id/remove_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller gets a holder with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
