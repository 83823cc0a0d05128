/*
 * Gives typed access to four views of activity_meal_calculator_floating_image under a
 * ConstraintLayout root. inflate builds the layout and, if asked, attaches it to the parent, then
 * hands it to bind. bind looks up each child by id in a fixed order and stops at the first missing
 * one, throwing a NullPointerException that names that resource. A returned instance therefore has
 * every field set.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calrevex.mealligram.R;

public final class ActivityMealCalculatorFloatingImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView closeBtn;

  @NonNull
  public final FrameLayout layoutTopView;

  @NonNull
  public final LinearLayout pagerDots;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that only bind creates instances, after it has found every view.
   */
  private ActivityMealCalculatorFloatingImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView closeBtn, @NonNull FrameLayout layoutTopView,
      @NonNull LinearLayout pagerDots, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.layoutTopView = layoutTopView;
    this.pagerDots = pagerDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealCalculatorFloatingImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealCalculatorFloatingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so the returned root is the
    // layout itself, not the parent. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_meal_calculator_floating_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealCalculatorFloatingImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each failed lookup jumps past the constructor with id still set to the view being sought.
    // For example, if close_btn is found but layout_top_view is not, the message names
    // layout_top_view.
    missingId: {
      id = R.id.close_btn;
      CardView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      FrameLayout layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.pager_dots;
      LinearLayout pagerDots = ViewBindings.findChildViewById(rootView, id);
      if (pagerDots == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type fails
      // here with ClassCastException.
      return new ActivityMealCalculatorFloatingImageBinding((ConstraintLayout) rootView, closeBtn,
          layoutTopView, pagerDots, viewPager);
    }
    // Reached only through a break, so id always holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
