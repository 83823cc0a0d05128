/*
 * Gives typed access to the views of the layout_meal_coach_refund_review layout: a
 * ConstraintLayout root, three AppCompatTextView children, one AppCompatButton and one
 * LinearLayoutCompat. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up all five children and only then calls the private constructor, so a returned binding
 * never holds a null view.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCoachRefundReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatButton passConditionCheckButton;

  @NonNull
  public final AppCompatTextView receivedRefundTextView;

  /**
   * Holds a LinearLayoutCompat despite its name, so TextView methods such as setText cannot be
   * called on it.
   */
  @NonNull
  public final LinearLayoutCompat refundTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private LayoutMealCoachRefundReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatButton passConditionCheckButton,
      @NonNull AppCompatTextView receivedRefundTextView,
      @NonNull LinearLayoutCompat refundTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.passConditionCheckButton = passConditionCheckButton;
    this.receivedRefundTextView = receivedRefundTextView;
    this.refundTextView = refundTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachRefundReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachRefundReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the inflated root, not the parent. The root
    // is added by hand afterwards, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_meal_coach_refund_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachRefundReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Null from any lookup jumps past the return to the throw below, with id naming the view that
    // was missing.
    missingId: {
      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.passConditionCheckButton;
      AppCompatButton passConditionCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (passConditionCheckButton == null) {
        break missingId;
      }

      id = R.id.receivedRefundTextView;
      AppCompatTextView receivedRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (receivedRefundTextView == null) {
        break missingId;
      }

      id = R.id.refundTextView;
      LinearLayoutCompat refundTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new LayoutMealCoachRefundReviewBinding((ConstraintLayout) rootView, messageTextView,
          passConditionCheckButton, receivedRefundTextView, refundTextView, titleTextView);
    }
    // For instance, with messageTextView present but passConditionCheckButton absent, the message
    // names that ID in the form package:id/passConditionCheckButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
