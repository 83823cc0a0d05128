/*
 * Binds one bar of the coach level graph: a ConstraintLayout root holding a bottom text, a
 * CardView foreground bar and an image badge. inflate builds the view tree and passes it to bind,
 * which resolves bottom_text, foreground_bar and level_badge in that order. The first missing
 * child aborts with a NullPointerException naming it. A complete lookup returns the binding with
 * three final public fields fixed to those views.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemMealCoachLevelBarGraphBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final CardView foregroundBar;

  @NonNull
  public final AppCompatImageView levelBadge;

  private ItemMealCoachLevelBarGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomText, @NonNull CardView foregroundBar,
      @NonNull AppCompatImageView levelBadge) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.foregroundBar = foregroundBar;
    this.levelBadge = levelBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealCoachLevelBarGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the bar with no parent, so it has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealCoachLevelBarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; addView below attaches the view when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_meal_coach_level_bar_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealCoachLevelBarGraphBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      // Order matters for the error: if foreground_bar and level_badge are both absent, the
      // message names foreground_bar.
      id = R.id.bottom_text;
      AppCompatTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.foreground_bar;
      // The generic lookup is cast to CardView at this assignment, so a view of another class with
      // this id throws ClassCastException rather than the NullPointerException below.
      CardView foregroundBar = ViewBindings.findChildViewById(rootView, id);
      if (foregroundBar == null) {
        break missingId;
      }

      id = R.id.level_badge;
      AppCompatImageView levelBadge = ViewBindings.findChildViewById(rootView, id);
      if (levelBadge == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root element.
      return new ItemMealCoachLevelBarGraphBinding((ConstraintLayout) rootView, bottomText,
          foregroundBar, levelBadge);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources,
    // replacing the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
