/*
 * Binds the condition composition statistics layout, a ConstraintLayout root holding a pie chart,
 * a RecyclerView of legends, a title, an empty image, a noPremium image and two text views,
 * premiumButton and premiumNotice. Every child is required: bind looks them up in declaration
 * order and either builds the binding with all seven or throws naming the first missing id. Both
 * inflate overloads end in bind, and nothing here puts data into the chart or legends or decides
 * which views are visible.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.calrevex.mealligram.R;

public final class LayoutConditionCompositionStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * PieChart comes from the MPAndroidChart library; the binding only holds the reference, so
   * entries and styling are set by the caller.
   */
  @NonNull
  public final PieChart conditionCompositionChart;

  /**
   * Holds the legend list only; its adapter must be supplied elsewhere before any legend rows
   * appear.
   */
  @NonNull
  public final RecyclerView conditionCompositionLegends;

  @NonNull
  public final AppCompatTextView conditionCompositionTitle;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatImageView noPremium;

  @NonNull
  public final AppCompatTextView premiumButton;

  @NonNull
  public final AppCompatTextView premiumNotice;

  private LayoutConditionCompositionStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart conditionCompositionChart,
      @NonNull RecyclerView conditionCompositionLegends,
      @NonNull AppCompatTextView conditionCompositionTitle, @NonNull AppCompatImageView emptyImage,
      @NonNull AppCompatImageView noPremium, @NonNull AppCompatTextView premiumButton,
      @NonNull AppCompatTextView premiumNotice) {
    this.rootView = rootView;
    this.conditionCompositionChart = conditionCompositionChart;
    this.conditionCompositionLegends = conditionCompositionLegends;
    this.conditionCompositionTitle = conditionCompositionTitle;
    this.emptyImage = emptyImage;
    this.noPremium = noPremium;
    this.premiumButton = premiumButton;
    this.premiumNotice = premiumNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConditionCompositionStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConditionCompositionStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens in the addView call below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_condition_composition_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConditionCompositionStatBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for the error: with several children absent, the chart id is reported
      // because it is checked first.
      id = R.id.condition_composition_chart;
      PieChart conditionCompositionChart = ViewBindings.findChildViewById(rootView, id);
      if (conditionCompositionChart == null) {
        break missingId;
      }

      id = R.id.condition_composition_legends;
      RecyclerView conditionCompositionLegends = ViewBindings.findChildViewById(rootView, id);
      if (conditionCompositionLegends == null) {
        break missingId;
      }

      id = R.id.condition_composition_title;
      AppCompatTextView conditionCompositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionCompositionTitle == null) {
        break missingId;
      }

      id = R.id.empty_image;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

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

      // All seven lookups succeeded to reach here; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutConditionCompositionStatBinding((ConstraintLayout) rootView,
          conditionCompositionChart, conditionCompositionLegends, conditionCompositionTitle,
          emptyImage, noPremium, premiumButton, premiumNotice);
    }
    // id holds the last lookup attempted, which is the one that returned null, so the message
    // names exactly that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
