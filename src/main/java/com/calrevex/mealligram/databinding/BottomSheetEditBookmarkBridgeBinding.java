/*
 * Wraps the bookmark-editing bottom sheet, holding references to its root LinearLayout, two
 * FrameLayout containers and a title text view. Callers get an instance from either inflate
 * overload, which inflates R.layout.bottom_sheet_edit_bookmark_bridge and hands the result to
 * bind, or by calling bind on a view that already holds that layout. bind resolves every child by
 * ID before building the object, so an instance never has a null field, and a missing child ends
 * in a NullPointerException instead.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class BottomSheetEditBookmarkBridgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout exerciseBookmark;

  @NonNull
  public final FrameLayout mealBookmark;

  @NonNull
  public final AppCompatTextView title;

  private BottomSheetEditBookmarkBridgeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout exerciseBookmark, @NonNull FrameLayout mealBookmark,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.exerciseBookmark = exerciseBookmark;
    this.mealBookmark = mealBookmark;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditBookmarkBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditBookmarkBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done on the next lines; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_bookmark_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditBookmarkBridgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      id = R.id.exercise_bookmark;
      FrameLayout exerciseBookmark = ViewBindings.findChildViewById(rootView, id);
      if (exerciseBookmark == null) {
        break missingId;
      }

      id = R.id.meal_bookmark;
      FrameLayout mealBookmark = ViewBindings.findChildViewById(rootView, id);
      if (mealBookmark == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and any other root type raises
      // ClassCastException here.
      return new BottomSheetEditBookmarkBridgeBinding((LinearLayout) rootView, exerciseBookmark,
          mealBookmark, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
