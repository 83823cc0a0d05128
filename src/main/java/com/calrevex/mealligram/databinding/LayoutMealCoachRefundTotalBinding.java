/*
 * Gives typed access to the views of the layout_meal_coach_refund_total layout, whose root is a
 * LinearLayoutCompat rather than a ConstraintLayout. The children are two CardView containers, a
 * nested LinearLayoutCompat, one AppCompatButton and four AppCompatTextView views. The inflate
 * overloads build the tree and call bind. bind collects all eight children by ID before the
 * private constructor runs, so any binding it returns has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCoachRefundTotalBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind's cast fails with
   * ClassCastException for any other root class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up and stored as an AppCompatTextView, so code expecting a Button type cannot use this
   * field as one.
   */
  @NonNull
  public final AppCompatTextView askEditButton;

  @NonNull
  public final CardView checkView;

  @NonNull
  public final AppCompatTextView receivedRefundTextView;

  @NonNull
  public final CardView refreshView;

  @NonNull
  public final LinearLayoutCompat refundAvailableLayout;

  @NonNull
  public final AppCompatTextView refundLeftDayTextView;

  @NonNull
  public final AppCompatButton requestRefundButton;

  @NonNull
  public final AppCompatTextView totalRefundTextView;

  /**
   * Private, so the only way to get an instance is through bind after all views are found.
   */
  private LayoutMealCoachRefundTotalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView askEditButton, @NonNull CardView checkView,
      @NonNull AppCompatTextView receivedRefundTextView, @NonNull CardView refreshView,
      @NonNull LinearLayoutCompat refundAvailableLayout,
      @NonNull AppCompatTextView refundLeftDayTextView,
      @NonNull AppCompatButton requestRefundButton, @NonNull AppCompatTextView totalRefundTextView) {
    this.rootView = rootView;
    this.askEditButton = askEditButton;
    this.checkView = checkView;
    this.receivedRefundTextView = receivedRefundTextView;
    this.refreshView = refreshView;
    this.refundAvailableLayout = refundAvailableLayout;
    this.refundLeftDayTextView = refundLeftDayTextView;
    this.requestRefundButton = requestRefundButton;
    this.totalRefundTextView = totalRefundTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachRefundTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachRefundTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout's own root, which bind needs.
    // Attaching then happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_meal_coach_refund_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachRefundTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the block early. Views after the failing one are never searched,
    // and only that first missing ID is reported.
    missingId: {
      id = R.id.askEditButton;
      AppCompatTextView askEditButton = ViewBindings.findChildViewById(rootView, id);
      if (askEditButton == null) {
        break missingId;
      }

      id = R.id.checkView;
      // The type comes from the variable, so a view carrying this ID that is not a CardView throws
      // ClassCastException at this assignment.
      CardView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.receivedRefundTextView;
      AppCompatTextView receivedRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (receivedRefundTextView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CardView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.refundAvailableLayout;
      LinearLayoutCompat refundAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundAvailableLayout == null) {
        break missingId;
      }

      id = R.id.refundLeftDayTextView;
      AppCompatTextView refundLeftDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundLeftDayTextView == null) {
        break missingId;
      }

      id = R.id.requestRefundButton;
      AppCompatButton requestRefundButton = ViewBindings.findChildViewById(rootView, id);
      if (requestRefundButton == null) {
        break missingId;
      }

      id = R.id.totalRefundTextView;
      AppCompatTextView totalRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRefundTextView == null) {
        break missingId;
      }

      return new LayoutMealCoachRefundTotalBinding((LinearLayoutCompat) rootView, askEditButton,
          checkView, receivedRefundTextView, refreshView, refundAvailableLayout,
          refundLeftDayTextView, requestRefundButton, totalRefundTextView);
    }
    // Example: if askEditButton, checkView and receivedRefundTextView are found but refreshView is
    // not, the exception names it as package:id/refreshView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
