/*
 * Binds the view_pager_dot layout, whose single root view is exposed as a plain View, so neither
 * lookups nor a typed cast are needed.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrevex.mealligram.R;

public final class ViewPagerDotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewPagerDotBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.view_pager_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerDotBinding bind(@NonNull View rootView) {
    // Only null is rejected, with the message rootView. Any View, of whatever class, is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPagerDotBinding(rootView);
  }
}
