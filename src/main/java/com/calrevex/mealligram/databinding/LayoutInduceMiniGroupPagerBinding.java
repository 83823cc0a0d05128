/*
 * Wraps layout_induce_mini_group_pager, a LinearLayoutCompat root holding a LinearLayout named
 * pagerDots and a ViewPager2. Inflation feeds bind, which finds both children by id. bind returns
 * a binding only when both exist; otherwise it throws a NullPointerException that names the
 * missing id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calrevex.mealligram.R;

public final class LayoutInduceMiniGroupPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout pagerDots;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutInduceMiniGroupPagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout pagerDots, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pagerDots = pagerDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInduceMiniGroupPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInduceMiniGroupPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the addView call below uses it
    // directly.
    View root = inflater.inflate(R.layout.layout_induce_mini_group_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInduceMiniGroupPagerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is not found.
    int id;
    missingId: {
      // pager_dots is checked before view_pager, so if both are missing the message names
      // pager_dots.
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

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new LayoutInduceMiniGroupPagerBinding((LinearLayoutCompat) rootView, pagerDots,
          viewPager);
    }
    // getResourceName gives the full name of the id left in place, such as package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
