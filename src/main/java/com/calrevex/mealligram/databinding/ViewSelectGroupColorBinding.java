/*
 * Binds the view_select_group_color layout, a FrameLayout root holding two plain views, circle and
 * stroke. bind finds circle and then stroke by id, throwing with the name of the first missing id.
 * Otherwise it casts the root and builds the holder.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ViewSelectGroupColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as View, so a widget of any class with id circle satisfies the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final View stroke;

  private ViewSelectGroupColorBinding(@NonNull FrameLayout rootView, @NonNull View circle,
      @NonNull View stroke) {
    this.rootView = rootView;
    this.circle = circle;
    this.stroke = stroke;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectGroupColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectGroupColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the FrameLayout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.view_select_group_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectGroupColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.stroke;
      View stroke = ViewBindings.findChildViewById(rootView, id);
      if (stroke == null) {
        break missingId;
      }

      // At this point only the root cast can still fail, if the root is not a FrameLayout.
      return new ViewSelectGroupColorBinding((FrameLayout) rootView, circle, stroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
