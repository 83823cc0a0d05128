/*
 * Wraps the view_meal_couch_refund_weekly_level layout, rooted in a LinearLayoutCompat, in a
 * holder with typed references to its card, icon and three text views. Both inflate overloads load
 * the layout and pass the root to bind, which resolves every required child by id before it builds
 * the holder, so a returned binding never has an empty field. bind also works on a view inflated
 * elsewhere, as long as its tree carries the same ids.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ViewMealCouchRefundWeeklyLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView receivedRefundTextView;

  @NonNull
  public final AppCompatTextView totalRefundTextView;

  @NonNull
  public final AppCompatTextView weekTextView;

  private ViewMealCouchRefundWeeklyLevelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView iconImageView,
      @NonNull AppCompatTextView receivedRefundTextView,
      @NonNull AppCompatTextView totalRefundTextView, @NonNull AppCompatTextView weekTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconImageView = iconImageView;
    this.receivedRefundTextView = receivedRefundTextView;
    this.totalRefundTextView = totalRefundTextView;
    this.weekTextView = weekTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMealCouchRefundWeeklyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMealCouchRefundWeeklyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. The parent
    // only supplies layout params for the root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_meal_couch_refund_weekly_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMealCouchRefundWeeklyLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id set to the first
    // child not found. For example, with cardView present and iconImageView absent, the message
    // names iconImageView and the later lookups are skipped.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.receivedRefundTextView;
      AppCompatTextView receivedRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (receivedRefundTextView == null) {
        break missingId;
      }

      id = R.id.totalRefundTextView;
      AppCompatTextView totalRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRefundTextView == null) {
        break missingId;
      }

      id = R.id.weekTextView;
      AppCompatTextView weekTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayoutCompat.
      return new ViewMealCouchRefundWeeklyLevelBinding((LinearLayoutCompat) rootView, cardView,
          iconImageView, receivedRefundTextView, totalRefundTextView, weekTextView);
    }
    // Converts the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
