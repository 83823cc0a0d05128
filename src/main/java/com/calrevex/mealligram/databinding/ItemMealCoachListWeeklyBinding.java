/*
 * Binds the item_meal_coach_list_weekly layout: a FrameLayout root holding a CardView background,
 * a date text, a SquareLayout content area and a level badge image. inflate creates the tree and
 * defers to bind, which resolves the four ids in that order. bind returns a binding only when all
 * four are present; otherwise it throws with the resource name of the first absent one.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.util.SquareLayout;

public final class ItemMealCoachListWeeklyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as a CardView, while the final-report item binds an id of the same name as an image
   * view, so code shared across item types cannot treat this field as one type.
   */
  @NonNull
  public final CardView background;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final SquareLayout layoutContent;

  @NonNull
  public final AppCompatImageView levelBadge;

  private ItemMealCoachListWeeklyBinding(@NonNull FrameLayout rootView,
      @NonNull CardView background, @NonNull AppCompatTextView dateText,
      @NonNull SquareLayout layoutContent, @NonNull AppCompatImageView levelBadge) {
    this.rootView = rootView;
    this.background = background;
    this.dateText = dateText;
    this.layoutContent = layoutContent;
    this.levelBadge = levelBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealCoachListWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealCoachListWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. When attachToParent is true the root
    // is attached afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meal_coach_list_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealCoachListWeeklyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.background;
      CardView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.date_text;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The lookup is typed to the project's SquareLayout, so any other view class under
      // layout_content fails the cast instead of returning null.
      SquareLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.level_badge;
      AppCompatImageView levelBadge = ViewBindings.findChildViewById(rootView, id);
      if (levelBadge == null) {
        break missingId;
      }

      return new ItemMealCoachListWeeklyBinding((FrameLayout) rootView, background, dateText,
          layoutContent, levelBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
