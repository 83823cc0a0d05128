/*
 * Binds the nutrition statistics layout, a ConstraintLayout holding a bar chart, a RecyclerView of
 * sections, title and average texts, three macro legends, and premium-related image, notice and
 * button views. inflate builds the view tree and hands it to bind, and bind can also be called on
 * its own with an existing root. bind resolves all ten child views by id before building the
 * holder, whose fields are final. A missing child stops binding with an exception that names the
 * absent id.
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

import com.github.mikephil.charting.charts.BarChart;
import com.calrevex.mealligram.R;

/**
 * Instances come only from bind, so every public field refers to a view found under the same root.
 */
public final class LayoutNutritionStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView carbsLegend;

  @NonNull
  public final AppCompatTextView fatLegend;

  @NonNull
  public final AppCompatImageView noPremium;

  @NonNull
  public final AppCompatTextView nutritionAverage;

  /**
   * The chart is a BarChart from the charting library, so the view carrying this id in the layout
   * must be that class for bind's typed lookup to succeed.
   */
  @NonNull
  public final BarChart nutritionChart;

  @NonNull
  public final RecyclerView nutritionSections;

  @NonNull
  public final AppCompatTextView nutritionTitle;

  @NonNull
  public final AppCompatTextView premiumButton;

  @NonNull
  public final AppCompatTextView premiumNotice;

  @NonNull
  public final AppCompatTextView proteinLegend;

  /**
   * Plain assignment; the non-null annotations rely on bind passing only values it has already
   * tested.
   */
  private LayoutNutritionStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView carbsLegend, @NonNull AppCompatTextView fatLegend,
      @NonNull AppCompatImageView noPremium, @NonNull AppCompatTextView nutritionAverage,
      @NonNull BarChart nutritionChart, @NonNull RecyclerView nutritionSections,
      @NonNull AppCompatTextView nutritionTitle, @NonNull AppCompatTextView premiumButton,
      @NonNull AppCompatTextView premiumNotice, @NonNull AppCompatTextView proteinLegend) {
    this.rootView = rootView;
    this.carbsLegend = carbsLegend;
    this.fatLegend = fatLegend;
    this.noPremium = noPremium;
    this.nutritionAverage = nutritionAverage;
    this.nutritionChart = nutritionChart;
    this.nutritionSections = nutritionSections;
    this.nutritionTitle = nutritionTitle;
    this.premiumButton = premiumButton;
    this.premiumNotice = premiumNotice;
    this.proteinLegend = proteinLegend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNutritionStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNutritionStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nutrition_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNutritionStatBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // Every failed check breaks out of this block to the throw below, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.carbs_legend;
      AppCompatTextView carbsLegend = ViewBindings.findChildViewById(rootView, id);
      if (carbsLegend == null) {
        break missingId;
      }

      id = R.id.fat_legend;
      AppCompatTextView fatLegend = ViewBindings.findChildViewById(rootView, id);
      if (fatLegend == null) {
        break missingId;
      }

      id = R.id.no_premium;
      AppCompatImageView noPremium = ViewBindings.findChildViewById(rootView, id);
      if (noPremium == null) {
        break missingId;
      }

      id = R.id.nutrition_average;
      AppCompatTextView nutritionAverage = ViewBindings.findChildViewById(rootView, id);
      if (nutritionAverage == null) {
        break missingId;
      }

      id = R.id.nutrition_chart;
      // If a view carries this id but is not a BarChart, the inferred cast throws
      // ClassCastException rather than reporting a missing view.
      BarChart nutritionChart = ViewBindings.findChildViewById(rootView, id);
      if (nutritionChart == null) {
        break missingId;
      }

      id = R.id.nutrition_sections;
      RecyclerView nutritionSections = ViewBindings.findChildViewById(rootView, id);
      if (nutritionSections == null) {
        break missingId;
      }

      id = R.id.nutrition_title;
      AppCompatTextView nutritionTitle = ViewBindings.findChildViewById(rootView, id);
      if (nutritionTitle == null) {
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

      id = R.id.protein_legend;
      AppCompatTextView proteinLegend = ViewBindings.findChildViewById(rootView, id);
      if (proteinLegend == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new LayoutNutritionStatBinding((ConstraintLayout) rootView, carbsLegend, fatLegend,
          noPremium, nutritionAverage, nutritionChart, nutritionSections, nutritionTitle,
          premiumButton, premiumNotice, proteinLegend);
    }
    // getResourceName yields a "package:type/entry" string; for example, a missing premium_notice
    // shows as "<package>:id/premium_notice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
