/*
 * Binds the item_day_list_survival row, a ConstraintLayout root holding a title text and an
 * hours-left text. The two-argument inflate inflates unattached and adds the view to the parent
 * itself, then hands the root to bind. bind looks up both children by id and throws, naming the
 * missing id's resource, if either is absent.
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

/**
 * Holds the views of item_day_list_survival that its callers read.
 */
public final class ItemDayListSurvivalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hoursLeft;

  @NonNull
  public final AppCompatTextView title;

  private ItemDayListSurvivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hoursLeft, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.hoursLeft = hoursLeft;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayListSurvivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayListSurvivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent supplies layout params without the inflater attaching. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_day_list_survival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayListSurvivalBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. title is checked
    // before hours_left, so when both are absent the message names title and hours_left is never
    // searched.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.hours_left;
      AppCompatTextView hoursLeft = ViewBindings.findChildViewById(rootView, id);
      if (hoursLeft == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDayListSurvivalBinding((ConstraintLayout) rootView, hoursLeft, title);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
