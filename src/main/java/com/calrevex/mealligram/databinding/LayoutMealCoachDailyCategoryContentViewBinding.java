/*
 * Binds a layout whose LinearLayoutCompat root holds four required LinearLayoutCompat children,
 * none of them wrapped in nested bindings. inflate creates the tree and calls bind. Bind checks
 * each id in turn and either builds the binding through the private constructor or throws naming
 * the first missing id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCoachDailyCategoryContentViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All four child fields are typed as LinearLayoutCompat, so a view with one of these ids but
   * another type fails at its lookup with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat badFeedbackLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat goodFeedbackLayout;

  @NonNull
  public final LinearLayoutCompat sosoFeedbackLayout;

  private LayoutMealCoachDailyCategoryContentViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat badFeedbackLayout,
      @NonNull LinearLayoutCompat contentLayout,
      @NonNull LinearLayoutCompat goodFeedbackLayout,
      @NonNull LinearLayoutCompat sosoFeedbackLayout) {
    this.rootView = rootView;
    this.badFeedbackLayout = badFeedbackLayout;
    this.contentLayout = contentLayout;
    this.goodFeedbackLayout = goodFeedbackLayout;
    this.sosoFeedbackLayout = sosoFeedbackLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachDailyCategoryContentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachDailyCategoryContentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_meal_coach_daily_category_content_view, parent, false);
    // Needs a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachDailyCategoryContentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run bad_feedback_layout, content_layout, good_feedback_layout, soso_feedback_layout.
    // If content_layout and soso_feedback_layout are both absent, the error names content_layout.
    missingId: {
      id = R.id.bad_feedback_layout;
      LinearLayoutCompat badFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (badFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.good_feedback_layout;
      LinearLayoutCompat goodFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.soso_feedback_layout;
      LinearLayoutCompat sosoFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (sosoFeedbackLayout == null) {
        break missingId;
      }

      return new LayoutMealCoachDailyCategoryContentViewBinding((LinearLayoutCompat) rootView,
          badFeedbackLayout, contentLayout, goodFeedbackLayout, sosoFeedbackLayout);
    }
    // id was taken from R.id just before the failing lookup, so getResourceName resolves it to the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
