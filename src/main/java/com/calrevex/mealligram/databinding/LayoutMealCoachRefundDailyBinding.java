/*
 * Gives typed access to the views of the layout_meal_coach_refund_daily layout, a ConstraintLayout
 * root with three LinearLayoutCompat and five AppCompatTextView children. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each child by ID and hands them all to
 * the private constructor. Since bind throws on the first missing child, every field of a returned
 * binding refers to a view.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCoachRefundDailyBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat dayOfWeekLayout;

  @NonNull
  public final LinearLayoutCompat daysRefundLayout;

  @NonNull
  public final AppCompatTextView detailButton;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView receivedRefundTextView;

  @NonNull
  public final LinearLayoutCompat refundLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView totalRefundTextView;

  private LayoutMealCoachRefundDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat dayOfWeekLayout, @NonNull LinearLayoutCompat daysRefundLayout,
      @NonNull AppCompatTextView detailButton, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatTextView receivedRefundTextView, @NonNull LinearLayoutCompat refundLayout,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatTextView totalRefundTextView) {
    this.rootView = rootView;
    this.dayOfWeekLayout = dayOfWeekLayout;
    this.daysRefundLayout = daysRefundLayout;
    this.detailButton = detailButton;
    this.messageTextView = messageTextView;
    this.receivedRefundTextView = receivedRefundTextView;
    this.refundLayout = refundLayout;
    this.titleTextView = titleTextView;
    this.totalRefundTextView = totalRefundTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachRefundDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, because with attach set it returns the parent
   * instead of the inflated root, and bind would then search the wrong view. The parent is still
   * passed so the root gets matching layout params. When attachToParent is true the parent must be
   * non-null for the addView call.
   */
  @NonNull
  public static LayoutMealCoachRefundDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_meal_coach_refund_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachRefundDailyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID that was not
    // found, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.dayOfWeekLayout;
      // The result type is inferred from the variable, so a view with this ID but of another class
      // throws ClassCastException here rather than the missing-view error.
      LinearLayoutCompat dayOfWeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekLayout == null) {
        break missingId;
      }

      id = R.id.daysRefundLayout;
      LinearLayoutCompat daysRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysRefundLayout == null) {
        break missingId;
      }

      id = R.id.detailButton;
      AppCompatTextView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.receivedRefundTextView;
      AppCompatTextView receivedRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (receivedRefundTextView == null) {
        break missingId;
      }

      id = R.id.refundLayout;
      LinearLayoutCompat refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.totalRefundTextView;
      AppCompatTextView totalRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRefundTextView == null) {
        break missingId;
      }

      return new LayoutMealCoachRefundDailyBinding((ConstraintLayout) rootView, dayOfWeekLayout,
          daysRefundLayout, detailButton, messageTextView, receivedRefundTextView, refundLayout,
          titleTextView, totalRefundTextView);
    }
    // For example, if both layouts are found but detailButton is not, id holds R.id.detailButton
    // and the message ends with a name of the form package:id/detailButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
