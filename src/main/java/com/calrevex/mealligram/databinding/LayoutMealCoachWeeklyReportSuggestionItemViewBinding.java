/*
 * Binds a suggestion item layout, a FrameLayout root with one AppCompatImageView and one
 * AppCompatTextView. inflate builds the tree and passes it to bind, which checks both children
 * before the private constructor runs, so image and text are non-null on every instance.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCoachWeeklyReportSuggestionItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  private LayoutMealCoachWeeklyReportSuggestionItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportSuggestionItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportSuggestionItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is attached separately so that bind receives
    // the item's own FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.layout_meal_coach_weekly_report_suggestion_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachWeeklyReportSuggestionItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks image first, then text; if both are missing, only image is named in the exception.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Passing a root that is not a FrameLayout fails with a ClassCastException here.
      return new LayoutMealCoachWeeklyReportSuggestionItemViewBinding((FrameLayout) rootView, image,
          text);
    }
    // id still holds the child that was missing when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
