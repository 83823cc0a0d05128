/*
 * Binds the item_group_meal_coach_ranking_good_divider layout, whose only looked-up child is one
 * text view. inflate creates the tree and hands it to bind. bind returns the binding, or throws
 * naming the id if the text view is absent.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemGroupMealCoachRankingGoodDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView text;

  private ItemGroupMealCoachRankingGoodDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMealCoachRankingGoodDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMealCoachRankingGoodDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching waits for the check below; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_group_meal_coach_ranking_good_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMealCoachRankingGoodDividerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      // The id is assigned before the lookup so that, on a miss, the error message below names
      // this view.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ItemGroupMealCoachRankingGoodDividerBinding((ConstraintLayout) rootView, text);
    }
    // The message carries the full resource name, for example "com.calrevex.mealligram:id/text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
