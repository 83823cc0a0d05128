/*
 * Binds the view_member_text_view layout, whose root is itself an AppCompatTextView with no
 * children to look up, so bind only checks for null and casts.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calrevex.mealligram.R;

public final class ViewMemberTextViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewMemberTextViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is the only view this binding exposes, through getRoot.
    View root = inflater.inflate(R.layout.view_member_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberTextViewBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with the message rootView despite the @NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ViewMemberTextViewBinding((AppCompatTextView) rootView);
  }
}
