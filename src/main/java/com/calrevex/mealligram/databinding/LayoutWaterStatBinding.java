/*
 * Wraps the water statistics layout. Inside a constraint-layout root it holds a bar chart, an
 * average label, a title, and three premium views: an image, a notice and a button. Both inflate
 * overloads produce the layout root and pass it to bind. bind searches for the six children in a
 * fixed order and builds the binding only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

import com.github.mikephil.charting.charts.BarChart;
import com.calrevex.mealligram.R;

public final class LayoutWaterStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noPremium;

  @NonNull
  public final AppCompatTextView premiumButton;

  @NonNull
  public final AppCompatTextView premiumNotice;

  @NonNull
  public final AppCompatTextView waterAverage;

  @NonNull
  public final BarChart waterChart;

  @NonNull
  public final AppCompatTextView waterTitle;

  private LayoutWaterStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noPremium, @NonNull AppCompatTextView premiumButton,
      @NonNull AppCompatTextView premiumNotice, @NonNull AppCompatTextView waterAverage,
      @NonNull BarChart waterChart, @NonNull AppCompatTextView waterTitle) {
    this.rootView = rootView;
    this.noPremium = noPremium;
    this.premiumButton = premiumButton;
    this.premiumNotice = premiumNotice;
    this.waterAverage = waterAverage;
    this.waterChart = waterChart;
    this.waterTitle = waterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the call returns the inflated root rather than the parent. bind
    // casts that root to ConstraintLayout, and attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.layout_water_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterStatBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The id variable is updated before every search, so breaking out leaves the failed view's id
    // behind. If water_chart is missing, the four lookups before it succeed and water_chart is
    // reported.
    missingId: {
      id = R.id.no_premium;
      AppCompatImageView noPremium = ViewBindings.findChildViewById(rootView, id);
      if (noPremium == null) {
        break missingId;
      }

      id = R.id.premium_button;
      AppCompatTextView premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.premium_notice;
      AppCompatTextView premiumNotice = ViewBindings.findChildViewById(rootView, id);
      if (premiumNotice == null) {
        break missingId;
      }

      id = R.id.water_average;
      AppCompatTextView waterAverage = ViewBindings.findChildViewById(rootView, id);
      if (waterAverage == null) {
        break missingId;
      }

      id = R.id.water_chart;
      BarChart waterChart = ViewBindings.findChildViewById(rootView, id);
      if (waterChart == null) {
        break missingId;
      }

      id = R.id.water_title;
      AppCompatTextView waterTitle = ViewBindings.findChildViewById(rootView, id);
      if (waterTitle == null) {
        break missingId;
      }

      // The root view is cast, not found by id, which requires the layout's outer element to be a
      // ConstraintLayout.
      return new LayoutWaterStatBinding((ConstraintLayout) rootView, noPremium, premiumButton,
          premiumNotice, waterAverage, waterChart, waterTitle);
    }
    // Only a break reaches this point. getResourceName expands the failed id into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
