/*
 * Holds direct references to the eleven child views of the item_one_click_search_food layout,
 * rooted at a ConstraintLayout, so callers can reach them without repeated lookups. Either inflate
 * overload creates the layout and hands its root to bind. bind looks up each child by ID in a
 * fixed order and builds the holder only when all of them are found. When a child is absent, the
 * lookup stops at that ID and raises a NullPointerException naming that resource. The references
 * are final and are set once in the private constructor, so a holder reflects one inflated tree.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemOneClickSearchFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three CardView children, the others being checkButton and removeButton; bind requires
   * each of them, so a layout that lacks any one fails at bind time.
   */
  @NonNull
  public final CardView addButton;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CardView checkButton;

  @NonNull
  public final AppCompatTextView date;

  /**
   * Typed as a plain View, so bind accepts any view class that carries this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView madeByMe;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView nutrient;

  @NonNull
  public final AppCompatTextView nutrientDivider;

  @NonNull
  public final CardView removeButton;

  private ItemOneClickSearchFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addButton, @NonNull AppCompatTextView amount,
      @NonNull AppCompatButton button, @NonNull CardView checkButton,
      @NonNull AppCompatTextView date, @NonNull View line, @NonNull AppCompatImageView madeByMe,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView nutrient,
      @NonNull AppCompatTextView nutrientDivider, @NonNull CardView removeButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.amount = amount;
    this.button = button;
    this.checkButton = checkButton;
    this.date = date;
    this.line = line;
    this.madeByMe = madeByMe;
    this.name = name;
    this.nutrient = nutrient;
    this.nutrientDivider = nutrientDivider;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneClickSearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is no container to build the root's layout params from,
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneClickSearchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached (attach false) but still passes parent, so the root's layout params are
    // built from it. Attaching happens separately below, so bind always receives this layout's own
    // root and never the parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_one_click_search_food, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneClickSearchFoodBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The ID is stored in id before each lookup so that the code after the block can name
      // whichever lookup failed. For example, if add_button and amount are found but button is
      // not, id still holds R.id.button when the break happens.
      id = R.id.add_button;
      CardView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.check_button;
      CardView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.made_by_me;
      AppCompatImageView madeByMe = ViewBindings.findChildViewById(rootView, id);
      if (madeByMe == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nutrient;
      AppCompatTextView nutrient = ViewBindings.findChildViewById(rootView, id);
      if (nutrient == null) {
        break missingId;
      }

      id = R.id.nutrient_divider;
      AppCompatTextView nutrientDivider = ViewBindings.findChildViewById(rootView, id);
      if (nutrientDivider == null) {
        break missingId;
      }

      id = R.id.remove_button;
      CardView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // Reached only when every one of the eleven lookups succeeded; the cast assumes the layout
      // root is a ConstraintLayout.
      return new ItemOneClickSearchFoodBinding((ConstraintLayout) rootView, addButton, amount,
          button, checkButton, date, line, madeByMe, name, nutrient, nutrientDivider, removeButton);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
