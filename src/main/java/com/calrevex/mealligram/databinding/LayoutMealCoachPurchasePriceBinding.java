/*
 * Binds the purchase price layout, whose root is a CardView, to seven child views: a
 * MaterialTextView and its CardView container, four AppCompatTextView price texts and a
 * LinearLayoutCompat. Instances come only from bind, which inflate calls after inflating the
 * layout resource. bind resolves the seven ids in a fixed order and builds the binding once every
 * one is found; otherwise it throws, naming the first that is absent. Both the root and the
 * container use the androidx.cardview CardView, written fully qualified.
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

import com.google.android.material.textview.MaterialTextView;
import com.calrevex.mealligram.R;

public final class LayoutMealCoachPurchasePriceBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final MaterialTextView discountPriceOnlyHere;

  /**
   * Shares the CardView type with the root but is looked up by its own id under the root.
   */
  @NonNull
  public final androidx.cardview.widget.CardView discountPriceOnlyHereLayout;

  @NonNull
  public final AppCompatTextView originalPrice;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView realPrice;

  @NonNull
  public final AppCompatTextView realPriceDiscount;

  @NonNull
  public final LinearLayoutCompat realPriceLayout;

  /**
   * Four of the parameters are AppCompatTextView. Swapping originalPrice, price, realPrice or
   * realPriceDiscount in the call from bind would compile but bind the wrong views.
   */
  private LayoutMealCoachPurchasePriceBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull MaterialTextView discountPriceOnlyHere,
      @NonNull androidx.cardview.widget.CardView discountPriceOnlyHereLayout,
      @NonNull AppCompatTextView originalPrice, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView realPrice, @NonNull AppCompatTextView realPriceDiscount,
      @NonNull LinearLayoutCompat realPriceLayout) {
    this.rootView = rootView;
    this.discountPriceOnlyHere = discountPriceOnlyHere;
    this.discountPriceOnlyHereLayout = discountPriceOnlyHereLayout;
    this.originalPrice = originalPrice;
    this.price = price;
    this.realPrice = realPrice;
    this.realPriceDiscount = realPriceDiscount;
    this.realPriceLayout = realPriceLayout;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachPurchasePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachPurchasePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. The parent, if non-null, only
    // supplies layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_meal_coach_purchase_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachPurchasePriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // discount_price_only_here is checked before its container discount_price_only_here_layout, so
    // if both are absent the message names the text view.
    missingId: {
      id = R.id.discount_price_only_here;
      MaterialTextView discountPriceOnlyHere = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceOnlyHere == null) {
        break missingId;
      }

      id = R.id.discount_price_only_here_layout;
      androidx.cardview.widget.CardView discountPriceOnlyHereLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceOnlyHereLayout == null) {
        break missingId;
      }

      id = R.id.original_price;
      AppCompatTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.real_price;
      AppCompatTextView realPrice = ViewBindings.findChildViewById(rootView, id);
      if (realPrice == null) {
        break missingId;
      }

      id = R.id.real_price_discount;
      AppCompatTextView realPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (realPriceDiscount == null) {
        break missingId;
      }

      id = R.id.real_price_layout;
      LinearLayoutCompat realPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (realPriceLayout == null) {
        break missingId;
      }

      // Runs once all seven lookups succeed. The cast requires the root to be a CardView,
      // otherwise it throws ClassCastException.
      return new LayoutMealCoachPurchasePriceBinding((androidx.cardview.widget.CardView) rootView,
          discountPriceOnlyHere, discountPriceOnlyHereLayout, originalPrice, price, realPrice,
          realPriceDiscount, realPriceLayout);
    }
    // Builds the message from the id that ended the block, such as package:id/real_price when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
