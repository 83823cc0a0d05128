/*
 * Wraps the view_meal_couch_refund_weekly_mission layout, a LinearLayoutCompat root holding a card
 * and three text views, in a typed holder. inflate loads the layout and delegates to bind, which
 * finds each child by id in a fixed order and constructs the holder only once all four are
 * present. Otherwise it throws, naming the first id that was not found.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ViewMealCouchRefundWeeklyMissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView completeTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView weekTextView;

  private ViewMealCouchRefundWeeklyMissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardView, @NonNull AppCompatTextView completeTextView,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatTextView weekTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.completeTextView = completeTextView;
    this.priceTextView = priceTextView;
    this.weekTextView = weekTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMealCouchRefundWeeklyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves the caller to add the returned
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMealCouchRefundWeeklyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_meal_couch_refund_weekly_mission, parent, false);
    // addView runs only after inflation with attachToRoot false, so the layout params built from
    // parent are kept, and the parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMealCouchRefundWeeklyMissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      // The lookup searches the root's descendants. The assignment to CardView throws
      // ClassCastException if the view with this id has another type.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.completeTextView;
      AppCompatTextView completeTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.weekTextView;
      AppCompatTextView weekTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what lets every field be
      // declared @NonNull.
      return new ViewMealCouchRefundWeeklyMissionBinding((LinearLayoutCompat) rootView, cardView,
          completeTextView, priceTextView, weekTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
