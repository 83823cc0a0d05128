/*
 * Gives typed access to the views of activity_meal_calculator_quantitative: three action buttons
 * and their container, a floating image and its card, a fragment container, a progress layout and
 * a nested header binding. inflate builds the layout, optionally adds it to the parent, and always
 * hands it to bind. bind looks up every view by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The header view found under layout_header is
 * passed to ViewAddHeaderBinding.bind, and only that result is stored.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityMealCalculatorQuantitativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMajorAdditional;

  @NonNull
  public final AppCompatButton btnNextDrinkAdditional;

  @NonNull
  public final AppCompatButton btnNextNutrition;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final AppCompatImageView floatingImage;

  @NonNull
  public final CardView floatingImageCard;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Holds the nested binding from ViewAddHeaderBinding.bind, not the raw view found under
   * layout_header.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  /**
   * Private so that only bind constructs instances, once all lookups have passed.
   */
  private ActivityMealCalculatorQuantitativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMajorAdditional,
      @NonNull AppCompatButton btnNextDrinkAdditional, @NonNull AppCompatButton btnNextNutrition,
      @NonNull ConstraintLayout buttonsLayout, @NonNull AppCompatImageView floatingImage,
      @NonNull CardView floatingImageCard, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ViewAddHeaderBinding layoutHeader, @NonNull LinearLayoutCompat progressLayout) {
    this.rootView = rootView;
    this.btnMajorAdditional = btnMajorAdditional;
    this.btnNextDrinkAdditional = btnNextDrinkAdditional;
    this.btnNextNutrition = btnNextNutrition;
    this.buttonsLayout = buttonsLayout;
    this.floatingImage = floatingImage;
    this.floatingImageCard = floatingImageCard;
    this.fragmentContainer = fragmentContainer;
    this.layoutHeader = layoutHeader;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealCalculatorQuantitativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealCalculatorQuantitativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so bind receives the
    // layout root rather than the parent. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_meal_calculator_quantitative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealCalculatorQuantitativeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // A null result breaks out of the block with id naming the view that was sought. For example,
    // if btn_major_additional exists but btn_next_drink_additional does not, the message names
    // btn_next_drink_additional.
    missingId: {
      id = R.id.btn_major_additional;
      AppCompatButton btnMajorAdditional = ViewBindings.findChildViewById(rootView, id);
      if (btnMajorAdditional == null) {
        break missingId;
      }

      id = R.id.btn_next_drink_additional;
      AppCompatButton btnNextDrinkAdditional = ViewBindings.findChildViewById(rootView, id);
      if (btnNextDrinkAdditional == null) {
        break missingId;
      }

      id = R.id.btn_next_nutrition;
      AppCompatButton btnNextNutrition = ViewBindings.findChildViewById(rootView, id);
      if (btnNextNutrition == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.floating_image;
      AppCompatImageView floatingImage = ViewBindings.findChildViewById(rootView, id);
      if (floatingImage == null) {
        break missingId;
      }

      id = R.id.floating_image_card;
      CardView floatingImageCard = ViewBindings.findChildViewById(rootView, id);
      if (floatingImageCard == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs before progress_layout is looked up, so a failure inside the header binding comes
      // before any report of a missing progress_layout.
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.progress_layout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; another type
      // fails with ClassCastException here.
      return new ActivityMealCalculatorQuantitativeBinding((ConstraintLayout) rootView,
          btnMajorAdditional, btnNextDrinkAdditional, btnNextNutrition, buttonsLayout, floatingImage,
          floatingImageCard, fragmentContainer, binding_layoutHeader, progressLayout);
    }
    // Reached only through a break, so id is always the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
