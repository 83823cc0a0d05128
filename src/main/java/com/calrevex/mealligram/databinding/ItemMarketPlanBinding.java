/*
 * Binds the item_market_plan layout. inflate creates the view tree, and bind looks up each
 * required child by id, failing on the first one that is missing. The detail child is itself
 * wrapped by LayoutPlanDetailBinding.bind, so the result nests that binding. The root view must be
 * a ConstraintLayout.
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

/**
 * Holds the views of item_market_plan that its callers read.
 */
public final class ItemMarketPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final AppCompatImageView autoCheck;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final LayoutPlanDetailBinding detail;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  private ItemMarketPlanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView add,
      @NonNull AppCompatImageView autoCheck, @NonNull AppCompatTextView desc,
      @NonNull LayoutPlanDetailBinding detail, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.add = add;
    this.autoCheck = autoCheck;
    this.desc = desc;
    this.detail = detail;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, but it returns
    // the layout's own root rather than parent, which bind needs. Attaching is done by hand
    // afterward.
    View root = inflater.inflate(R.layout.item_market_plan, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketPlanBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    missingId: {
      id = R.id.icon;
      // Lookups run in this order, so if both icon and title are missing, the exception names
      // icon.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.auto_check;
      AppCompatImageView autoCheck = ViewBindings.findChildViewById(rootView, id);
      if (autoCheck == null) {
        break missingId;
      }

      id = R.id.add;
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.detail;
      View detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }
      // Wraps the detail child in its own binding, so callers reach its views through this field.
      LayoutPlanDetailBinding binding_detail = LayoutPlanDetailBinding.bind(detail);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMarketPlanBinding((ConstraintLayout) rootView, add, autoCheck, desc,
          binding_detail, icon, title);
    }
    // id still holds the last id looked up, which is the one that failed. getResourceName turns it
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
