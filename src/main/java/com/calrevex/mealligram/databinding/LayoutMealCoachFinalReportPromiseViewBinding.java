/*
 * Inflates the promise layout, whose root is a FrameLayout, and exposes its content text view and
 * its SmallTagView child as final fields. inflate leads to bind, which looks up both ids and
 * either builds the binding or throws naming the first absent id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.SmallTagView;

public final class LayoutMealCoachFinalReportPromiseViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final SmallTagView tagView;

  /**
   * Private, so bind is the only path that creates a binding; the arguments are stored unchanged.
   */
  private LayoutMealCoachFinalReportPromiseViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView content, @NonNull SmallTagView tagView) {
    this.rootView = rootView;
    this.content = content;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachFinalReportPromiseViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root element are not turned into layout
    // parameters, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachFinalReportPromiseViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_meal_coach_final_report_promise_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachFinalReportPromiseViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // content is checked before tag_view, so a layout missing both reports content.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tag_view;
      SmallTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a FrameLayout.
      return new LayoutMealCoachFinalReportPromiseViewBinding((FrameLayout) rootView, content,
          tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
