/*
 * Binds one cell of the coach daily list. The FrameLayout root holds a background card, a date
 * text, a lock icon, a SquareLayout content area, five separate star images and the layout that
 * contains them. inflate creates the cell and forwards to bind, which resolves all ten children in
 * declaration order and builds the binding only when every one is present. The fields are public
 * and final, so adapters address each star individually through star1 to star5 rather than through
 * a collection. A missing child ends bind with a NullPointerException naming the first absent id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.util.SquareLayout;

public final class ItemMealCoachListDailyBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView background;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageView iconLock;

  /**
   * Typed as the project's SquareLayout, so the layout must use that exact class, or a subclass of
   * it, for this id.
   */
  @NonNull
  public final SquareLayout layoutContent;

  /**
   * star1 to star5 are distinct fields, not an array; code that shows a star count must set each
   * one by name, for example hiding star4 and star5 for a count of three.
   */
  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatImageView star4;

  @NonNull
  public final AppCompatImageView star5;

  /**
   * The container of the five stars, bound separately so it can be handled as one view.
   */
  @NonNull
  public final LinearLayoutCompat starLayout;

  private ItemMealCoachListDailyBinding(@NonNull FrameLayout rootView,
      @NonNull CardView background, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatImageView iconLock, @NonNull SquareLayout layoutContent,
      @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4,
      @NonNull AppCompatImageView star5, @NonNull LinearLayoutCompat starLayout) {
    this.rootView = rootView;
    this.background = background;
    this.dateText = dateText;
    this.iconLock = iconLock;
    this.layoutContent = layoutContent;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starLayout = starLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealCoachListDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place the returned cell in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealCoachListDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView below attaches the cell when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_meal_coach_list_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealCoachListDailyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      // Ten lookups run in field order and the first null leaves the block, so a layout missing
      // both star2 and star_layout reports star2, not star_layout.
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

      id = R.id.icon_lock;
      AppCompatImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // SquareLayout throws ClassCastException instead of the NullPointerException below.
      SquareLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.star1;
      AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      AppCompatImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      AppCompatImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayoutCompat starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      // Runs only after all ten children are found; the root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new ItemMealCoachListDailyBinding((FrameLayout) rootView, background, dateText,
          iconLock, layoutContent, star1, star2, star3, star4, star5, starLayout);
    }
    // id still holds the value from the failed lookup, for example R.id.star3 when only star3 is
    // absent, and getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
