/*
 * Gives typed access to the views of the layout_meal_coach_refund_weekly_mission layout: a
 * ConstraintLayout root with two LinearLayoutCompat and five AppCompatTextView children. Inflation
 * always ends in bind. bind searches for each of the seven children by ID and builds the binding
 * through the private constructor only once all are found. Any absent child makes bind throw, so
 * the public fields of an existing binding are never null.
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

public final class LayoutMealCoachRefundWeeklyMissionBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final LinearLayoutCompat weekRefundLayout;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private LayoutMealCoachRefundWeeklyMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailButton, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatTextView receivedRefundTextView, @NonNull LinearLayoutCompat refundLayout,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatTextView totalRefundTextView,
      @NonNull LinearLayoutCompat weekRefundLayout) {
    this.rootView = rootView;
    this.detailButton = detailButton;
    this.messageTextView = messageTextView;
    this.receivedRefundTextView = receivedRefundTextView;
    this.refundLayout = refundLayout;
    this.titleTextView = titleTextView;
    this.totalRefundTextView = totalRefundTextView;
    this.weekRefundLayout = weekRefundLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachRefundWeeklyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachRefundWeeklyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since an attaching call would return the parent and bind would
    // receive the wrong view. The parent still provides layout params, and attachToParent true
    // requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.layout_meal_coach_refund_weekly_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachRefundWeeklyMissionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id holding
    // the first ID whose lookup came back null.
    missingId: {
      id = R.id.detailButton;
      // The assigned type drives the lookup's generic result, so a view with this ID of another
      // class throws ClassCastException here.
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

      id = R.id.weekRefundLayout;
      LinearLayoutCompat weekRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekRefundLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutMealCoachRefundWeeklyMissionBinding((ConstraintLayout) rootView, detailButton,
          messageTextView, receivedRefundTextView, refundLayout, titleTextView, totalRefundTextView,
          weekRefundLayout);
    }
    // For example, if detailButton is found but messageTextView is not, the exception message ends
    // with package:id/messageTextView and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
