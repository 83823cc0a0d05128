/*
 * Gives typed access to the step statistics layout. Inside a constraint-layout root it holds a bar
 * chart, an average label, a title, and three premium views: an image, a notice and a button. The
 * inflate overloads create the layout and hand its root to bind. bind looks up the six children by
 * id in a fixed order and builds the binding only if every lookup succeeds. The first missing
 * child ends the search with a NullPointerException that names its resource id.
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

public final class LayoutStepStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noPremium;

  @NonNull
  public final AppCompatTextView premiumButton;

  @NonNull
  public final AppCompatTextView premiumNotice;

  @NonNull
  public final AppCompatTextView stepAverage;

  @NonNull
  public final BarChart stepChart;

  @NonNull
  public final AppCompatTextView stepTitle;

  private LayoutStepStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noPremium, @NonNull AppCompatTextView premiumButton,
      @NonNull AppCompatTextView premiumNotice, @NonNull AppCompatTextView stepAverage,
      @NonNull BarChart stepChart, @NonNull AppCompatTextView stepTitle) {
    this.rootView = rootView;
    this.noPremium = noPremium;
    this.premiumButton = premiumButton;
    this.premiumNotice = premiumNotice;
    this.stepAverage = stepAverage;
    this.stepChart = stepChart;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which
    // keeps bind's cast valid. The addView below then gives the same attached result.
    View root = inflater.inflate(R.layout.layout_step_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepStatBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each lookup writes its id into id before searching, so a break reports exactly the view that
    // failed. If premium_notice is absent, no_premium and premium_button succeed first and the
    // message names premium_notice.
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

      id = R.id.step_average;
      AppCompatTextView stepAverage = ViewBindings.findChildViewById(rootView, id);
      if (stepAverage == null) {
        break missingId;
      }

      id = R.id.step_chart;
      BarChart stepChart = ViewBindings.findChildViewById(rootView, id);
      if (stepChart == null) {
        break missingId;
      }

      id = R.id.step_title;
      AppCompatTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so the layout's outer element must be a
      // ConstraintLayout.
      return new LayoutStepStatBinding((ConstraintLayout) rootView, noPremium, premiumButton,
          premiumNotice, stepAverage, stepChart, stepTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id held in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
