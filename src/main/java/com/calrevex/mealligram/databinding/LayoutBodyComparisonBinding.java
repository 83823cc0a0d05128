/*
 * Gives typed access to the layout_body_comparison layout, a ConstraintLayout with 26 required
 * children. These form two parallel groups of nine, one prefixed now and one prefixed previous,
 * plus three gap text views, three premium-named views, a title and a Guideline. inflate builds
 * the tree and forwards its root to bind, which looks up every child by id in alphabetical order
 * of id name and passes them all to the private constructor. Each view ends up in a final field,
 * and any missing child makes bind throw with that child's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutBodyComparisonBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id name, body_change_title, as LayoutBodyChangeStatBinding; lookups are scoped
   * to rootView's tree, so each binding finds the view inside its own layout.
   */
  @NonNull
  public final AppCompatTextView bodyChangeTitle;

  /**
   * A Guideline is a ConstraintLayout helper view; it is still a required child, and bind fails if
   * center is absent.
   */
  @NonNull
  public final Guideline center;

  /**
   * fatGap, muscleGap and weightGap share their suffixes with the fat, muscle and weight views of
   * the two groups; this class only holds them and sets no text.
   */
  @NonNull
  public final AppCompatTextView fatGap;

  @NonNull
  public final AppCompatTextView muscleGap;

  /**
   * noPremium, premiumButton and premiumNotice are required like every other child; bind has no
   * case in which some views may be left out.
   */
  @NonNull
  public final AppCompatImageView noPremium;

  /**
   * Each now field has a previous counterpart with the same suffix: date, fat, muscle and weight
   * values with their labels, plus an image and a placeholder.
   */
  @NonNull
  public final AppCompatTextView nowDate;

  @NonNull
  public final AppCompatTextView nowFat;

  @NonNull
  public final AppCompatTextView nowFatLabel;

  @NonNull
  public final AppCompatImageView nowImage;

  /**
   * The placeholder is a text view rather than an image view, and it is required just as nowImage
   * is.
   */
  @NonNull
  public final AppCompatTextView nowImagePlaceholder;

  @NonNull
  public final AppCompatTextView nowMuscle;

  @NonNull
  public final AppCompatTextView nowMuscleLabel;

  @NonNull
  public final AppCompatTextView nowWeight;

  @NonNull
  public final AppCompatTextView nowWeightLabel;

  @NonNull
  public final AppCompatTextView premiumButton;

  @NonNull
  public final AppCompatTextView premiumNotice;

  @NonNull
  public final AppCompatTextView previousDate;

  @NonNull
  public final AppCompatTextView previousFat;

  @NonNull
  public final AppCompatTextView previousFatLabel;

  @NonNull
  public final AppCompatImageView previousImage;

  @NonNull
  public final AppCompatTextView previousImagePlaceholder;

  @NonNull
  public final AppCompatTextView previousMuscle;

  @NonNull
  public final AppCompatTextView previousMuscleLabel;

  @NonNull
  public final AppCompatTextView previousWeight;

  @NonNull
  public final AppCompatTextView previousWeightLabel;

  @NonNull
  public final AppCompatTextView weightGap;

  /**
   * Many parameters share the AppCompatTextView type, so if the order here and the argument order
   * in bind's constructor call drift apart, the code still compiles but fields point at the wrong
   * views.
   */
  private LayoutBodyComparisonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bodyChangeTitle, @NonNull Guideline center,
      @NonNull AppCompatTextView fatGap, @NonNull AppCompatTextView muscleGap,
      @NonNull AppCompatImageView noPremium, @NonNull AppCompatTextView nowDate,
      @NonNull AppCompatTextView nowFat, @NonNull AppCompatTextView nowFatLabel,
      @NonNull AppCompatImageView nowImage, @NonNull AppCompatTextView nowImagePlaceholder,
      @NonNull AppCompatTextView nowMuscle, @NonNull AppCompatTextView nowMuscleLabel,
      @NonNull AppCompatTextView nowWeight, @NonNull AppCompatTextView nowWeightLabel,
      @NonNull AppCompatTextView premiumButton, @NonNull AppCompatTextView premiumNotice,
      @NonNull AppCompatTextView previousDate, @NonNull AppCompatTextView previousFat,
      @NonNull AppCompatTextView previousFatLabel, @NonNull AppCompatImageView previousImage,
      @NonNull AppCompatTextView previousImagePlaceholder, @NonNull AppCompatTextView previousMuscle,
      @NonNull AppCompatTextView previousMuscleLabel, @NonNull AppCompatTextView previousWeight,
      @NonNull AppCompatTextView previousWeightLabel, @NonNull AppCompatTextView weightGap) {
    this.rootView = rootView;
    this.bodyChangeTitle = bodyChangeTitle;
    this.center = center;
    this.fatGap = fatGap;
    this.muscleGap = muscleGap;
    this.noPremium = noPremium;
    this.nowDate = nowDate;
    this.nowFat = nowFat;
    this.nowFatLabel = nowFatLabel;
    this.nowImage = nowImage;
    this.nowImagePlaceholder = nowImagePlaceholder;
    this.nowMuscle = nowMuscle;
    this.nowMuscleLabel = nowMuscleLabel;
    this.nowWeight = nowWeight;
    this.nowWeightLabel = nowWeightLabel;
    this.premiumButton = premiumButton;
    this.premiumNotice = premiumNotice;
    this.previousDate = previousDate;
    this.previousFat = previousFat;
    this.previousFatLabel = previousFatLabel;
    this.previousImage = previousImage;
    this.previousImagePlaceholder = previousImagePlaceholder;
    this.previousMuscle = previousMuscle;
    this.previousMuscleLabel = previousMuscleLabel;
    this.previousWeight = previousWeight;
    this.previousWeightLabel = previousWeightLabel;
    this.weightGap = weightGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent, while the
    // flag alone decides attachment; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_body_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyComparisonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Because the checks run in sequence, a layout lacking several views reports only the first;
    // if both now_fat and weight_gap are absent, the message names now_fat.
    missingId: {
      id = R.id.body_change_title;
      AppCompatTextView bodyChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyChangeTitle == null) {
        break missingId;
      }

      id = R.id.center;
      // findChildViewById returns whatever view type the variable asks for, so a view of another
      // class under an id fails at that assignment with ClassCastException.
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.fat_gap;
      AppCompatTextView fatGap = ViewBindings.findChildViewById(rootView, id);
      if (fatGap == null) {
        break missingId;
      }

      id = R.id.muscle_gap;
      AppCompatTextView muscleGap = ViewBindings.findChildViewById(rootView, id);
      if (muscleGap == null) {
        break missingId;
      }

      id = R.id.no_premium;
      AppCompatImageView noPremium = ViewBindings.findChildViewById(rootView, id);
      if (noPremium == null) {
        break missingId;
      }

      id = R.id.now_date;
      AppCompatTextView nowDate = ViewBindings.findChildViewById(rootView, id);
      if (nowDate == null) {
        break missingId;
      }

      id = R.id.now_fat;
      AppCompatTextView nowFat = ViewBindings.findChildViewById(rootView, id);
      if (nowFat == null) {
        break missingId;
      }

      id = R.id.now_fat_label;
      AppCompatTextView nowFatLabel = ViewBindings.findChildViewById(rootView, id);
      if (nowFatLabel == null) {
        break missingId;
      }

      // now_image and previous_image are looked up as image views, while their placeholders are
      // looked up as text views.
      id = R.id.now_image;
      AppCompatImageView nowImage = ViewBindings.findChildViewById(rootView, id);
      if (nowImage == null) {
        break missingId;
      }

      id = R.id.now_image_placeholder;
      AppCompatTextView nowImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (nowImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.now_muscle;
      AppCompatTextView nowMuscle = ViewBindings.findChildViewById(rootView, id);
      if (nowMuscle == null) {
        break missingId;
      }

      id = R.id.now_muscle_label;
      AppCompatTextView nowMuscleLabel = ViewBindings.findChildViewById(rootView, id);
      if (nowMuscleLabel == null) {
        break missingId;
      }

      id = R.id.now_weight;
      AppCompatTextView nowWeight = ViewBindings.findChildViewById(rootView, id);
      if (nowWeight == null) {
        break missingId;
      }

      id = R.id.now_weight_label;
      AppCompatTextView nowWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (nowWeightLabel == null) {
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

      // The previous group is checked after both premium views, following the alphabetical order
      // of the id names rather than their grouping.
      id = R.id.previous_date;
      AppCompatTextView previousDate = ViewBindings.findChildViewById(rootView, id);
      if (previousDate == null) {
        break missingId;
      }

      id = R.id.previous_fat;
      AppCompatTextView previousFat = ViewBindings.findChildViewById(rootView, id);
      if (previousFat == null) {
        break missingId;
      }

      id = R.id.previous_fat_label;
      AppCompatTextView previousFatLabel = ViewBindings.findChildViewById(rootView, id);
      if (previousFatLabel == null) {
        break missingId;
      }

      id = R.id.previous_image;
      AppCompatImageView previousImage = ViewBindings.findChildViewById(rootView, id);
      if (previousImage == null) {
        break missingId;
      }

      id = R.id.previous_image_placeholder;
      AppCompatTextView previousImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (previousImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.previous_muscle;
      AppCompatTextView previousMuscle = ViewBindings.findChildViewById(rootView, id);
      if (previousMuscle == null) {
        break missingId;
      }

      id = R.id.previous_muscle_label;
      AppCompatTextView previousMuscleLabel = ViewBindings.findChildViewById(rootView, id);
      if (previousMuscleLabel == null) {
        break missingId;
      }

      id = R.id.previous_weight;
      AppCompatTextView previousWeight = ViewBindings.findChildViewById(rootView, id);
      if (previousWeight == null) {
        break missingId;
      }

      id = R.id.previous_weight_label;
      AppCompatTextView previousWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (previousWeightLabel == null) {
        break missingId;
      }

      id = R.id.weight_gap;
      AppCompatTextView weightGap = ViewBindings.findChildViewById(rootView, id);
      if (weightGap == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast needs a
      // ConstraintLayout root, or ClassCastException is raised after all lookups succeed.
      return new LayoutBodyComparisonBinding((ConstraintLayout) rootView, bodyChangeTitle, center,
          fatGap, muscleGap, noPremium, nowDate, nowFat, nowFatLabel, nowImage, nowImagePlaceholder,
          nowMuscle, nowMuscleLabel, nowWeight, nowWeightLabel, premiumButton, premiumNotice,
          previousDate, previousFat, previousFatLabel, previousImage, previousImagePlaceholder,
          previousMuscle, previousMuscleLabel, previousWeight, previousWeightLabel, weightGap);
    }
    // Reached only through a break, so id still holds the last value assigned, which is the
    // missing one; getResourceName turns it into the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
