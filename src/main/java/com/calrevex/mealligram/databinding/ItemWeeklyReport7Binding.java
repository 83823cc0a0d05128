/*
 * Binds the item_weekly_report_7 layout, whose root is a FrameLayout, to sixteen typed children:
 * nine with current_ ids, five with previous_ ids, and two Guidelines. Construction goes through
 * inflate and then bind. inflate builds the tree, and bind finds each child by id in a fixed
 * order, throwing as soon as one is missing. Once built, the instance holds only final references,
 * so its fields keep pointing at the views found at bind time.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemWeeklyReport7Binding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout; callers reach it through getRoot, whose return type
   * matches.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final TextView currentFat;

  @NonNull
  public final TextView currentFatDiff;

  @NonNull
  public final AppCompatImageView currentImage;

  @NonNull
  public final TextView currentMuscle;

  @NonNull
  public final TextView currentMuscleDiff;

  @NonNull
  public final TextView currentWeight;

  @NonNull
  public final TextView currentWeightDiff;

  @NonNull
  public final LinearLayout currentWeightLayout;

  /**
   * bind requires both guideline ids to be present under the root, so removing either one from the
   * layout makes binding throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView previousDate;

  @NonNull
  public final TextView previousFat;

  @NonNull
  public final AppCompatImageView previousImage;

  @NonNull
  public final TextView previousMuscle;

  @NonNull
  public final TextView previousWeight;

  /**
   * Private, so the only way in is bind, which supplies all sixteen children already checked for
   * null.
   */
  private ItemWeeklyReport7Binding(@NonNull FrameLayout rootView, @NonNull TextView currentDate,
      @NonNull TextView currentFat, @NonNull TextView currentFatDiff,
      @NonNull AppCompatImageView currentImage, @NonNull TextView currentMuscle,
      @NonNull TextView currentMuscleDiff, @NonNull TextView currentWeight,
      @NonNull TextView currentWeightDiff, @NonNull LinearLayout currentWeightLayout,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineCenter,
      @NonNull TextView previousDate, @NonNull TextView previousFat,
      @NonNull AppCompatImageView previousImage, @NonNull TextView previousMuscle,
      @NonNull TextView previousWeight) {
    this.rootView = rootView;
    this.currentDate = currentDate;
    this.currentFat = currentFat;
    this.currentFatDiff = currentFatDiff;
    this.currentImage = currentImage;
    this.currentMuscle = currentMuscle;
    this.currentMuscleDiff = currentMuscleDiff;
    this.currentWeight = currentWeight;
    this.currentWeightDiff = currentWeightDiff;
    this.currentWeightLayout = currentWeightLayout;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.previousDate = previousDate;
    this.previousFat = previousFat;
    this.previousImage = previousImage;
    this.previousMuscle = previousMuscle;
    this.previousWeight = previousWeight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyReport7Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, leaving its layout params to whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyReport7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root rather than the parent. The
    // optional addView below attaches it, which requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_weekly_report_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyReport7Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and each one records its id first, so the first miss
    // breaks out with id still naming it. For example, if current_image is absent, the lookups
    // from current_muscle onward never run and the message names current_image.
    missingId: {
      id = R.id.current_date;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.current_fat;
      TextView currentFat = ViewBindings.findChildViewById(rootView, id);
      if (currentFat == null) {
        break missingId;
      }

      id = R.id.current_fat_diff;
      TextView currentFatDiff = ViewBindings.findChildViewById(rootView, id);
      if (currentFatDiff == null) {
        break missingId;
      }

      id = R.id.current_image;
      AppCompatImageView currentImage = ViewBindings.findChildViewById(rootView, id);
      if (currentImage == null) {
        break missingId;
      }

      id = R.id.current_muscle;
      TextView currentMuscle = ViewBindings.findChildViewById(rootView, id);
      if (currentMuscle == null) {
        break missingId;
      }

      id = R.id.current_muscle_diff;
      TextView currentMuscleDiff = ViewBindings.findChildViewById(rootView, id);
      if (currentMuscleDiff == null) {
        break missingId;
      }

      id = R.id.current_weight;
      TextView currentWeight = ViewBindings.findChildViewById(rootView, id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.current_weight_diff;
      TextView currentWeightDiff = ViewBindings.findChildViewById(rootView, id);
      if (currentWeightDiff == null) {
        break missingId;
      }

      id = R.id.current_weight_layout;
      LinearLayout currentWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentWeightLayout == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.previous_date;
      TextView previousDate = ViewBindings.findChildViewById(rootView, id);
      if (previousDate == null) {
        break missingId;
      }

      id = R.id.previous_fat;
      TextView previousFat = ViewBindings.findChildViewById(rootView, id);
      if (previousFat == null) {
        break missingId;
      }

      id = R.id.previous_image;
      AppCompatImageView previousImage = ViewBindings.findChildViewById(rootView, id);
      if (previousImage == null) {
        break missingId;
      }

      id = R.id.previous_muscle;
      TextView previousMuscle = ViewBindings.findChildViewById(rootView, id);
      if (previousMuscle == null) {
        break missingId;
      }

      id = R.id.previous_weight;
      TextView previousWeight = ViewBindings.findChildViewById(rootView, id);
      if (previousWeight == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root is another type fails here
      // with ClassCastException, after all lookups have succeeded.
      return new ItemWeeklyReport7Binding((FrameLayout) rootView, currentDate, currentFat,
          currentFatDiff, currentImage, currentMuscle, currentMuscleDiff, currentWeight,
          currentWeightDiff, currentWeightLayout, guidelineBottom, guidelineCenter, previousDate,
          previousFat, previousImage, previousMuscle, previousWeight);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
