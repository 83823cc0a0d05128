/*
 * Wraps the FrameLayout root of fragment_survival_loading, which has no child views to hold;
 * inflate builds the view and bind wraps an existing one.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrevex.mealligram.R;

/**
 * Holds the views of fragment_survival_loading that its callers read.
 */
public final class FragmentSurvivalLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSurvivalLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurvivalLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurvivalLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the new root itself. The view is
    // added by hand afterward, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_survival_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurvivalLoadingBinding bind(@NonNull View rootView) {
    // Fails fast on null. A root that is not a FrameLayout throws ClassCastException in the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentSurvivalLoadingBinding((FrameLayout) rootView);
  }
}
