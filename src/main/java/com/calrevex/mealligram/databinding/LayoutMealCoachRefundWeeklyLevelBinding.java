/*
 * Gives typed access to the views of the layout_meal_coach_refund_weekly_level layout: a
 * ConstraintLayout root, two LinearLayoutCompat containers and five AppCompatTextView children.
 * The inflate overloads produce the tree and pass it to bind. bind resolves the seven children in
 * a fixed order and only then calls the private constructor. A missing child ends bind with an
 * exception, so a binding that exists has no null fields.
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

public final class LayoutMealCoachRefundWeeklyLevelBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, in its ConstraintLayout form.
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
   * Only bind calls this, after every argument has been found.
   */
  private LayoutMealCoachRefundWeeklyLevelBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutMealCoachRefundWeeklyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachRefundWeeklyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root. Passing true would return the
    // parent, and bind would look for children in the wrong tree. The parent still yields layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_meal_coach_refund_weekly_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachRefundWeeklyLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every null result breaks out to the code after this block with id left at the failing ID,
    // and later views are not looked up.
    missingId: {
      id = R.id.detailButton;
      // The target type is inferred, so a view with this ID but of another class throws
      // ClassCastException instead of reaching the null check.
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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutMealCoachRefundWeeklyLevelBinding((ConstraintLayout) rootView, detailButton,
          messageTextView, receivedRefundTextView, refundLayout, titleTextView, totalRefundTextView,
          weekRefundLayout);
    }
    // For example, with detailButton through totalRefundTextView all found but weekRefundLayout
    // absent, the message ends with package:id/weekRefundLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
