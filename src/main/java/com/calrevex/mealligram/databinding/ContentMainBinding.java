/*
 * Inflates a layout, or binds one already inflated, and wraps only its root LinearLayout, since
 * this binding exposes no child views. Bind performs no id lookups, so the only checks are a null
 * test and a cast.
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

public final class ContentMainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ContentMainBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching so the returned view is the layout's own root; attaching with a
      // null parent would fail at addView.
      View root = inflater.inflate(R.layout.content_main, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
      // With no child lookups to fail, this explicit check is what stops a null root from
      // producing a binding whose root is null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ContentMainBinding((LinearLayout) rootView);
    }
}
