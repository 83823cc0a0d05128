/*
 * Binds the view_report_2022_6_item layout, whose root is a HeightSquareLayout holding an emoji
 * view and a text view. bind looks up emoji and then text by id and throws, naming the first one
 * that is missing. Only when both exist is the root cast and the holder built.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.util.HeightSquareLayout;

public final class ViewReport20226ItemBinding implements ViewBinding {
  @NonNull
  private final HeightSquareLayout rootView;

  /**
   * Declared as AppCompatTextView, so the emoji id must belong to a text view, not an image.
   */
  @NonNull
  public final AppCompatTextView emoji;

  @NonNull
  public final TextView text;

  private ViewReport20226ItemBinding(@NonNull HeightSquareLayout rootView,
      @NonNull AppCompatTextView emoji, @NonNull TextView text) {
    this.rootView = rootView;
    this.emoji = emoji;
    this.text = text;
  }

  @Override
  @NonNull
  public HeightSquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReport20226ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReport20226ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_report_2022_6_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReport20226ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emoji;
      AppCompatTextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a HeightSquareLayout, and the getRoot()
      // return type depends on this cast.
      return new ViewReport20226ItemBinding((HeightSquareLayout) rootView, emoji, text);
    }
    // Reached only through a break, with id naming emoji or text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
