/*
 * Gives typed access to the views of the activity_meal_coach_goal layout: a header, error and
 * loading sections, a fragment container and four button-and-label pairs. inflate builds the
 * layout and hands the root to bind, and bind looks up fourteen ids in a set order. bind returns a
 * complete instance or throws, naming the first absent id. The error and header children are
 * wrapped in their own binding classes, so their inner views are reached through those objects.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrevex.mealligram.R;

public final class ActivityMealCoachGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonsLayout;

  /**
   * A nested binding built in bind from the view found under error_view, not a raw view.
   */
  @NonNull
  public final ItemErrorEmptyBinding errorView;

  /**
   * exerciseBtn, mealBtn, sleepBtn and waterBtn are each paired with an AppCompatTextView field;
   * bind looks up all eight ids independently, so the layout must contain every one of them.
   */
  @NonNull
  public final FrameLayout exerciseBtn;

  @NonNull
  public final AppCompatTextView exerciseText;

  /**
   * A FragmentContainerView found by fragment_container; this binding only holds the reference and
   * adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A nested binding wrapping the view found under layout_header.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final FrameLayout mealBtn;

  @NonNull
  public final AppCompatTextView mealText;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final FrameLayout sleepBtn;

  @NonNull
  public final AppCompatTextView sleepText;

  @NonNull
  public final FrameLayout waterBtn;

  @NonNull
  public final AppCompatTextView waterText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the fields are
   * assigned as given.
   */
  private ActivityMealCoachGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buttonsLayout, @NonNull ItemErrorEmptyBinding errorView,
      @NonNull FrameLayout exerciseBtn, @NonNull AppCompatTextView exerciseText,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ViewAddHeaderBinding layoutHeader,
      @NonNull FrameLayout loadingView, @NonNull FrameLayout mealBtn,
      @NonNull AppCompatTextView mealText, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull FrameLayout sleepBtn, @NonNull AppCompatTextView sleepText,
      @NonNull FrameLayout waterBtn, @NonNull AppCompatTextView waterText) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.errorView = errorView;
    this.exerciseBtn = exerciseBtn;
    this.exerciseText = exerciseText;
    this.fragmentContainer = fragmentContainer;
    this.layoutHeader = layoutHeader;
    this.loadingView = loadingView;
    this.mealBtn = mealBtn;
    this.mealText = mealText;
    this.shimmerViewContainer = shimmerViewContainer;
    this.sleepBtn = sleepBtn;
    this.sleepText = sleepText;
    this.waterBtn = waterBtn;
    this.waterText = waterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealCoachGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealCoachGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the layout root itself; a non-null
    // parent is still used to build that root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_meal_coach_goal, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMealCoachGoalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing id; if buttons_layout
    // and error_view resolve but exercise_btn does not, id is R.id.exercise_btn at the throw.
    missingId: {
      id = R.id.buttons_layout;
      LinearLayoutCompat buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // ItemErrorEmptyBinding.bind validates the included layout's own children and can throw
      // before the remaining ids here are checked.
      ItemErrorEmptyBinding binding_errorView = ItemErrorEmptyBinding.bind(errorView);

      id = R.id.exercise_btn;
      FrameLayout exerciseBtn = ViewBindings.findChildViewById(rootView, id);
      if (exerciseBtn == null) {
        break missingId;
      }

      id = R.id.exercise_text;
      AppCompatTextView exerciseText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseText == null) {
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
      // As with the error view, this nested bind can throw its own missing-view exception.
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.meal_btn;
      FrameLayout mealBtn = ViewBindings.findChildViewById(rootView, id);
      if (mealBtn == null) {
        break missingId;
      }

      id = R.id.meal_text;
      AppCompatTextView mealText = ViewBindings.findChildViewById(rootView, id);
      if (mealText == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sleep_btn;
      FrameLayout sleepBtn = ViewBindings.findChildViewById(rootView, id);
      if (sleepBtn == null) {
        break missingId;
      }

      id = R.id.sleep_text;
      AppCompatTextView sleepText = ViewBindings.findChildViewById(rootView, id);
      if (sleepText == null) {
        break missingId;
      }

      id = R.id.water_btn;
      FrameLayout waterBtn = ViewBindings.findChildViewById(rootView, id);
      if (waterBtn == null) {
        break missingId;
      }

      id = R.id.water_text;
      AppCompatTextView waterText = ViewBindings.findChildViewById(rootView, id);
      if (waterText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityMealCoachGoalBinding((ConstraintLayout) rootView, buttonsLayout,
          binding_errorView, exerciseBtn, exerciseText, fragmentContainer, binding_layoutHeader,
          loadingView, mealBtn, mealText, shimmerViewContainer, sleepBtn, sleepText, waterBtn,
          waterText);
    }
    // getResourceName converts the numeric id into a package:type/entry name such as one ending in
    // id/exercise_btn, making the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the missing view's resource name after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
