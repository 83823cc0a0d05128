/*
 * Binds the two views of the item_meal_coach_list_rule_book layout, an arrow image and a title
 * text, under a ConstraintLayout root. inflate builds the tree and calls bind, which looks up
 * arrow and then title. bind either returns the binding or throws, naming the first view it could
 * not find.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemMealCoachListRuleBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView title;

  private ItemMealCoachListRuleBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealCoachListRuleBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealCoachListRuleBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so the returned root is always
    // the layout's root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meal_coach_list_rule_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealCoachListRuleBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout needs the bound view to be this layout's root type; any other
      // root type fails here with ClassCastException.
      return new ItemMealCoachListRuleBookBinding((ConstraintLayout) rootView, arrow, title);
    }
    // Reached only after a break, when id still holds the lookup that returned null, e.g.
    // R.id.title if only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
