/*
 * Binds the nutrition-ratio explanation bottom sheet layout to typed references: a
 * ConstraintLayout root, an OK button, two check-icon and notice-text pairs, two guidelines, a
 * title and a divider view. inflate reaches bind, which looks up the nine children by id in
 * declaration order. If all resolve, the private constructor stores them in final fields;
 * otherwise a NullPointerException names the first missing id. Nothing is cached between calls, so
 * each bind call does a fresh round of lookups and returns a new object.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentNutritionRatioExplanationBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private, so the root is reached only through the ViewBinding
   * interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView firstCheck;

  @NonNull
  public final AppCompatTextView firstNotice;

  /**
   * Guidelines are looked up like any other child, so they too must carry their ids in the layout
   * or bind fails.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView secondCheck;

  @NonNull
  public final AppCompatTextView secondNotice;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View titleDivider;

  private FragmentNutritionRatioExplanationBottomSheetBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatImageView firstCheck, @NonNull AppCompatTextView firstNotice,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView secondCheck, @NonNull AppCompatTextView secondNotice,
      @NonNull AppCompatTextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.firstCheck = firstCheck;
    this.firstNotice = firstNotice;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.secondCheck = secondCheck;
    this.secondNotice = secondNotice;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created detached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentNutritionRatioExplanationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionRatioExplanationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params, and the
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nutrition_ratio_explanation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionRatioExplanationBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the same order as the constructor's parameters and stop at the first null;
    // with btn_ok missing, no other id is checked and the error names btn_ok.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.first_check;
      AppCompatImageView firstCheck = ViewBindings.findChildViewById(rootView, id);
      if (firstCheck == null) {
        break missingId;
      }

      id = R.id.first_notice;
      AppCompatTextView firstNotice = ViewBindings.findChildViewById(rootView, id);
      if (firstNotice == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.second_check;
      AppCompatImageView secondCheck = ViewBindings.findChildViewById(rootView, id);
      if (secondCheck == null) {
        break missingId;
      }

      id = R.id.second_notice;
      AppCompatTextView secondNotice = ViewBindings.findChildViewById(rootView, id);
      if (secondNotice == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // All nine children were found; the cast needs the layout root to be a ConstraintLayout.
      return new FragmentNutritionRatioExplanationBottomSheetBinding((ConstraintLayout) rootView,
          btnOk, firstCheck, firstNotice, guidelineEnd, guidelineStart, secondCheck, secondNotice,
          title, titleDivider);
    }
    // id is the one whose lookup just returned null, since every branch assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the resource, for example "Missing required view with ID:
    // com.calrevex.mealligram:id/title_divider".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
