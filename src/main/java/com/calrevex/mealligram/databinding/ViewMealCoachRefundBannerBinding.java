/*
 * Binds the view_meal_coach_refund_banner layout, whose root is a MaterialCardView, to its single
 * refundTextView child. Both inflate overloads delegate to bind. bind resolves that one ID and
 * either returns the binding or throws with the ID's resource name.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calrevex.mealligram.R;

public final class ViewMealCoachRefundBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView refundTextView;

  private ViewMealCoachRefundBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView refundTextView) {
    this.rootView = rootView;
    this.refundTextView = refundTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMealCoachRefundBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is returned detached, with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMealCoachRefundBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the card itself, which bind requires as the root.
    View root = inflater.inflate(R.layout.view_meal_coach_refund_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMealCoachRefundBannerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only possible failure is a missing refundTextView, so the error
    // always names it.
    missingId: {
      id = R.id.refundTextView;
      AppCompatTextView refundTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundTextView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed.
      return new ViewMealCoachRefundBannerBinding((MaterialCardView) rootView, refundTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
