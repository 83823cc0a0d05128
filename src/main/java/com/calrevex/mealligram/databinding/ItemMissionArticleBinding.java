/*
 * Binds the item_mission_article layout, a LinearLayout root holding a thumbnail image and a title
 * text view. inflate builds the tree and passes it to bind. bind finds thumbnail, then title, and
 * throws a NullPointerException naming the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of item_mission_article that its callers read.
 */
public final class ItemMissionArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView title;

  private ItemMissionArticleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView thumbnail, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's root, not parent, is returned; parent
    // may still give it layout parameters.
    View root = inflater.inflate(R.layout.item_mission_article, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionArticleBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    missingId: {
      id = R.id.thumbnail;
      // Looked up first, so a layout missing both views reports thumbnail.
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemMissionArticleBinding((LinearLayout) rootView, thumbnail, title);
    }
    // id is the lookup that broke out of the block; getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
