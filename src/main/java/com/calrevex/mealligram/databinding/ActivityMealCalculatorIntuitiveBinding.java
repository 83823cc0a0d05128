/*
 * Gives typed access to the views of activity_meal_calculator_intuitive: five next buttons and
 * their container, a floating image and its card, a fragment container, a progress layout and a
 * nested header binding. inflate builds the layout, optionally attaches it to the parent, and
 * always routes it through bind. bind finds each view by id in a fixed order and throws a
 * NullPointerException naming the first resource it cannot find. The header view is not stored
 * directly; it is passed to ViewAddHeaderBinding.bind and that result is kept. A binding that bind
 * returns therefore has every field set.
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

public final class ActivityMealCalculatorIntuitiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNextAlcohol;

  @NonNull
  public final AppCompatButton btnNextDrink;

  @NonNull
  public final AppCompatButton btnNextEtc;

  @NonNull
  public final AppCompatButton btnNextMeal;

  @NonNull
  public final AppCompatButton btnNextSupplement;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final AppCompatImageView floatingImage;

  @NonNull
  public final CardView floatingImageCard;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Holds the result of ViewAddHeaderBinding.bind for the view under layout_header, not the view
   * itself, so header children are reached through this nested binding.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMealCalculatorIntuitiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNextAlcohol, @NonNull AppCompatButton btnNextDrink,
      @NonNull AppCompatButton btnNextEtc, @NonNull AppCompatButton btnNextMeal,
      @NonNull AppCompatButton btnNextSupplement, @NonNull ConstraintLayout buttonsLayout,
      @NonNull AppCompatImageView floatingImage, @NonNull CardView floatingImageCard,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ViewAddHeaderBinding layoutHeader,
      @NonNull LinearLayoutCompat progressLayout) {
    this.rootView = rootView;
    this.btnNextAlcohol = btnNextAlcohol;
    this.btnNextDrink = btnNextDrink;
    this.btnNextEtc = btnNextEtc;
    this.btnNextMeal = btnNextMeal;
    this.btnNextSupplement = btnNextSupplement;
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
  public static ActivityMealCalculatorIntuitiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealCalculatorIntuitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind always receives the layout's own
    // root. With attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_meal_calculator_intuitive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealCalculatorIntuitiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each lookup that returns null jumps past the constructor with id still set to the view being
    // sought, so the error below names exactly that view.
    missingId: {
      id = R.id.btn_next_alcohol;
      AppCompatButton btnNextAlcohol = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAlcohol == null) {
        break missingId;
      }

      id = R.id.btn_next_drink;
      AppCompatButton btnNextDrink = ViewBindings.findChildViewById(rootView, id);
      if (btnNextDrink == null) {
        break missingId;
      }

      id = R.id.btn_next_etc;
      AppCompatButton btnNextEtc = ViewBindings.findChildViewById(rootView, id);
      if (btnNextEtc == null) {
        break missingId;
      }

      id = R.id.btn_next_meal;
      AppCompatButton btnNextMeal = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMeal == null) {
        break missingId;
      }

      id = R.id.btn_next_supplement;
      AppCompatButton btnNextSupplement = ViewBindings.findChildViewById(rootView, id);
      if (btnNextSupplement == null) {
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
      // Looked up as a plain View because only the nested binding is kept.
      // ViewAddHeaderBinding.bind runs before progress_layout is checked, so any failure inside it
      // comes before a missing progress_layout would be reported.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.progress_layout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityMealCalculatorIntuitiveBinding((ConstraintLayout) rootView, btnNextAlcohol,
          btnNextDrink, btnNextEtc, btnNextMeal, btnNextSupplement, buttonsLayout, floatingImage,
          floatingImageCard, fragmentContainer, binding_layoutHeader, progressLayout);
    }
    // For example, if btn_next_alcohol and btn_next_drink are found but btn_next_etc is not, id
    // holds R.id.btn_next_etc and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
