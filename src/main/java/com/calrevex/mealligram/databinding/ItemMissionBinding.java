/*
 * Binds the item_mission layout: a ConstraintLayout root with check, auto_check and arrow image
 * views, title and condition text views, and a detail child. bind looks these up one by one and
 * wraps detail in LayoutPlanDetailBinding, so callers reach its views through a nested binding.
 * Any missing view stops the lookups and throws a NullPointerException naming its id.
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
 * Holds the views of item_mission that its callers read.
 */
public final class ItemMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView autoCheck;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatTextView condition;

  @NonNull
  public final LayoutPlanDetailBinding detail;

  @NonNull
  public final AppCompatTextView title;

  private ItemMissionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatImageView autoCheck, @NonNull AppCompatImageView check,
      @NonNull AppCompatTextView condition, @NonNull LayoutPlanDetailBinding detail,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.autoCheck = autoCheck;
    this.check = check;
    this.condition = condition;
    this.detail = detail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the layout's own root for bind rather than
    // parent; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_mission, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    missingId: {
      id = R.id.check;
      // Lookups run in the order check, title, condition, auto_check, arrow, detail; only the
      // first missing one is reported.
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.condition;
      AppCompatTextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.auto_check;
      AppCompatImageView autoCheck = ViewBindings.findChildViewById(rootView, id);
      if (autoCheck == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.detail;
      // Fetched as a plain View because only its binding, not the view itself, is stored.
      View detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }
      // Wraps detail, so this binding holds its views through a LayoutPlanDetailBinding rather
      // than the raw View.
      LayoutPlanDetailBinding binding_detail = LayoutPlanDetailBinding.bind(detail);

      // Arguments follow the constructor's parameter order, not the lookup order.
      return new ItemMissionBinding((ConstraintLayout) rootView, arrow, autoCheck, check, condition,
          binding_detail, title);
    }
    // For example, if arrow is absent, id is R.id.arrow here and detail was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
