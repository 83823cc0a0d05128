/*
 * Holds typed references to the views of the item_meal_coach_list_final layout, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds fifteen child views by id in a fixed order and hands them, with the root, to
 * the private constructor. bind either returns a fully populated binding or throws, so every
 * public field is non-null once a caller holds an instance.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemMealCoachListFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as an image view here, while the weekly item layout binds an id of the same name as a
   * CardView, so the type belongs to each layout, not to the id.
   */
  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView finalReportBadgeImage;

  @NonNull
  public final AppCompatImageView finalReportBgImage;

  @NonNull
  public final AppCompatTextView finalReportDate;

  @NonNull
  public final FrameLayout finalReportOnlyLayout;

  @NonNull
  public final AppCompatTextView finalReportTitle;

  @NonNull
  public final CardView finalReportView;

  @NonNull
  public final LinearLayout openLayout;

  @NonNull
  public final LinearLayoutCompat preReportAndFinalReportLayout;

  @NonNull
  public final AppCompatImageView preReportBadgeImage;

  @NonNull
  public final AppCompatImageView preReportBgImage;

  @NonNull
  public final AppCompatTextView preReportDate;

  @NonNull
  public final CardView preReportView;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked; the
   * constructor itself checks nothing.
   */
  private ItemMealCoachListFinalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView finalReportBadgeImage,
      @NonNull AppCompatImageView finalReportBgImage, @NonNull AppCompatTextView finalReportDate,
      @NonNull FrameLayout finalReportOnlyLayout, @NonNull AppCompatTextView finalReportTitle,
      @NonNull CardView finalReportView, @NonNull LinearLayout openLayout,
      @NonNull LinearLayoutCompat preReportAndFinalReportLayout,
      @NonNull AppCompatImageView preReportBadgeImage, @NonNull AppCompatImageView preReportBgImage,
      @NonNull AppCompatTextView preReportDate, @NonNull CardView preReportView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.background = background;
    this.date = date;
    this.finalReportBadgeImage = finalReportBadgeImage;
    this.finalReportBgImage = finalReportBgImage;
    this.finalReportDate = finalReportDate;
    this.finalReportOnlyLayout = finalReportOnlyLayout;
    this.finalReportTitle = finalReportTitle;
    this.finalReportView = finalReportView;
    this.openLayout = openLayout;
    this.preReportAndFinalReportLayout = preReportAndFinalReportLayout;
    this.preReportBadgeImage = preReportBadgeImage;
    this.preReportBgImage = preReportBgImage;
    this.preReportDate = preReportDate;
    this.preReportView = preReportView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; same as calling
   * the three-argument overload with null and false.
   */
  @NonNull
  public static ItemMealCoachListFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealCoachListFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent. Passing parent still lets the inflater build layout params from it, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_meal_coach_list_final, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent ends in a
    // NullPointerException from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first id that yields null decides the error: with both
   * date and text absent, the message names date only.
   */
  @NonNull
  public static ItemMealCoachListFinalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block label and the String declared after the block share the name missingId; Java keeps
    // labels and variables in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.background;
      // findChildViewById returns the match cast to the declared type, so a view found under this
      // id but of another class fails with ClassCastException here instead of giving null.
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.final_report_badge_image;
      AppCompatImageView finalReportBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (finalReportBadgeImage == null) {
        break missingId;
      }

      id = R.id.final_report_bg_image;
      AppCompatImageView finalReportBgImage = ViewBindings.findChildViewById(rootView, id);
      if (finalReportBgImage == null) {
        break missingId;
      }

      id = R.id.final_report_date;
      AppCompatTextView finalReportDate = ViewBindings.findChildViewById(rootView, id);
      if (finalReportDate == null) {
        break missingId;
      }

      id = R.id.final_report_only_layout;
      FrameLayout finalReportOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalReportOnlyLayout == null) {
        break missingId;
      }

      id = R.id.final_report_title;
      AppCompatTextView finalReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (finalReportTitle == null) {
        break missingId;
      }

      id = R.id.final_report_view;
      CardView finalReportView = ViewBindings.findChildViewById(rootView, id);
      if (finalReportView == null) {
        break missingId;
      }

      id = R.id.open_layout;
      LinearLayout openLayout = ViewBindings.findChildViewById(rootView, id);
      if (openLayout == null) {
        break missingId;
      }

      id = R.id.pre_report_and_final_report_layout;
      LinearLayoutCompat preReportAndFinalReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (preReportAndFinalReportLayout == null) {
        break missingId;
      }

      id = R.id.pre_report_badge_image;
      AppCompatImageView preReportBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (preReportBadgeImage == null) {
        break missingId;
      }

      id = R.id.pre_report_bg_image;
      AppCompatImageView preReportBgImage = ViewBindings.findChildViewById(rootView, id);
      if (preReportBgImage == null) {
        break missingId;
      }

      id = R.id.pre_report_date;
      AppCompatTextView preReportDate = ViewBindings.findChildViewById(rootView, id);
      if (preReportDate == null) {
        break missingId;
      }

      id = R.id.pre_report_view;
      CardView preReportView = ViewBindings.findChildViewById(rootView, id);
      if (preReportView == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast assumes the bound root is a
      // LinearLayoutCompat; a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new ItemMealCoachListFinalBinding((LinearLayoutCompat) rootView, background, date,
          finalReportBadgeImage, finalReportBgImage, finalReportDate, finalReportOnlyLayout,
          finalReportTitle, finalReportView, openLayout, preReportAndFinalReportLayout,
          preReportBadgeImage, preReportBgImage, preReportDate, preReportView, text);
    }
    // Turns the numeric id into its full resource name, e.g. "com.calrevex.mealligram:id/date", so
    // the message names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces at bind time with its name, not later as a null field
    // access; e.g. without open_layout the message ends in id/open_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
