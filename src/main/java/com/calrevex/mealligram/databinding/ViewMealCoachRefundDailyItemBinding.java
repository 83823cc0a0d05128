/*
 * Holds typed references to the four children of the view_meal_coach_refund_daily_item layout,
 * which is rooted at a LinearLayoutCompat: two plain Views and two AppCompatTextViews. Both
 * inflate overloads produce a detached root and pass it to bind. bind resolves bgView,
 * dayTextView, gradientBorderView and priceTextView in that order and constructs the binding only
 * when all four exist. The fields are final, so the binding keeps the same views for its whole
 * life.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ViewMealCoachRefundDailyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as plain View, so bind checks only that the ID exists, not the widget type.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatTextView dayTextView;

  @NonNull
  public final View gradientBorderView;

  @NonNull
  public final AppCompatTextView priceTextView;

  private ViewMealCoachRefundDailyItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bgView, @NonNull AppCompatTextView dayTextView,
      @NonNull View gradientBorderView, @NonNull AppCompatTextView priceTextView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.dayTextView = dayTextView;
    this.gradientBorderView = gradientBorderView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMealCoachRefundDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMealCoachRefundDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_meal_coach_refund_daily_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMealCoachRefundDailyItemBinding bind(@NonNull View rootView) {
    int id;
    // On any null result the block exits with id set to the missing view's ID. For example, if
    // gradientBorderView is absent, bgView and dayTextView were found and priceTextView is never
    // looked up.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      AppCompatTextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.gradientBorderView;
      View gradientBorderView = ViewBindings.findChildViewById(rootView, id);
      if (gradientBorderView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ViewMealCoachRefundDailyItemBinding((LinearLayoutCompat) rootView, bgView,
          dayTextView, gradientBorderView, priceTextView);
    }
    // Converts the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
