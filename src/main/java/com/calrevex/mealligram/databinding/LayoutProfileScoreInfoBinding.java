/*
 * Binds the score info layout, exposing only its LinearLayout root and no child views. inflate
 * creates the tree, adds it to the parent when asked, and bind wraps the root after a null check.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrevex.mealligram.R;

public final class LayoutProfileScoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutProfileScoreInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_profile_score_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileScoreInfoBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation; a null view throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new LayoutProfileScoreInfoBinding((LinearLayout) rootView);
  }
}
