/*
 * Wraps the meal composition stat layout and exposes typed references to its pie chart, two
 * recycler lists, title and label texts, an empty-state image and legend, and the premium notice,
 * button and image. The inflate overloads create the view tree and hand it to bind. bind looks up
 * twelve children in a fixed order and stops at the first miss, so an instance exists only when
 * all twelve were found. Fields are final and set once in the private constructor, so a binding
 * always points at the views it was first bound to.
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

public final class LayoutMealCompositionStatBinding implements ViewBinding {
  /**
   * The view that was passed to bind. getRoot hands it back, and every public field was found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView color;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final ConstraintLayout emptyLegend;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final PieChart mealCompositionChart;

  @NonNull
  public final RecyclerView mealCompositionLegends;

  @NonNull
  public final AppCompatTextView mealCompositionTitle;

  @NonNull
  public final RecyclerView mealSections;

  @NonNull
  public final AppCompatImageView noPremium;

  @NonNull
  public final AppCompatTextView premiumButton;

  @NonNull
  public final AppCompatTextView premiumNotice;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Only bind calls this, so each argument has already passed its null check; the argument order
   * must match the field order used in bind's return statement.
   */
  private LayoutMealCompositionStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView color, @NonNull AppCompatImageView emptyImage,
      @NonNull ConstraintLayout emptyLegend, @NonNull AppCompatTextView label,
      @NonNull PieChart mealCompositionChart, @NonNull RecyclerView mealCompositionLegends,
      @NonNull AppCompatTextView mealCompositionTitle, @NonNull RecyclerView mealSections,
      @NonNull AppCompatImageView noPremium, @NonNull AppCompatTextView premiumButton,
      @NonNull AppCompatTextView premiumNotice, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.color = color;
    this.emptyImage = emptyImage;
    this.emptyLegend = emptyLegend;
    this.label = label;
    this.mealCompositionChart = mealCompositionChart;
    this.mealCompositionLegends = mealCompositionLegends;
    this.mealCompositionTitle = mealCompositionTitle;
    this.mealSections = mealSections;
    this.noPremium = noPremium;
    this.premiumButton = premiumButton;
    this.premiumNotice = premiumNotice;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCompositionStatBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for creating a detached view with no parent layout params; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCompositionStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the new root rather than
    // parent, which is what bind needs. parent is still passed so the root can receive layout
    // params suited to it.
    View root = inflater.inflate(R.layout.layout_meal_composition_stat, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCompositionStatBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Because id is set before each lookup, the value left after a break is exactly the child that
    // failed. With no children missing, control never leaves the block normally, because the
    // return inside ends the method.
    missingId: {
      id = R.id.color;
      // findChildViewById is generic, so the type comes from the variable. A child with this id
      // but a different view class throws ClassCastException here instead of being reported as
      // missing.
      AppCompatImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.empty_image;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_legend;
      ConstraintLayout emptyLegend = ViewBindings.findChildViewById(rootView, id);
      if (emptyLegend == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.meal_composition_chart;
      // The chart type comes from the charting library. The view in the layout must be this class
      // or a subclass, or the assignment fails with a cast error.
      PieChart mealCompositionChart = ViewBindings.findChildViewById(rootView, id);
      if (mealCompositionChart == null) {
        break missingId;
      }

      id = R.id.meal_composition_legends;
      RecyclerView mealCompositionLegends = ViewBindings.findChildViewById(rootView, id);
      if (mealCompositionLegends == null) {
        break missingId;
      }

      id = R.id.meal_composition_title;
      AppCompatTextView mealCompositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mealCompositionTitle == null) {
        break missingId;
      }

      id = R.id.meal_sections;
      RecyclerView mealSections = ViewBindings.findChildViewById(rootView, id);
      if (mealSections == null) {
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

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new LayoutMealCompositionStatBinding((ConstraintLayout) rootView, color, emptyImage,
          emptyLegend, label, mealCompositionChart, mealCompositionLegends, mealCompositionTitle,
          mealSections, noPremium, premiumButton, premiumNotice, value);
    }
    // This is reached only through a break. id names the first missing child in check order, so
    // with both no_premium and value absent, only no_premium appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
