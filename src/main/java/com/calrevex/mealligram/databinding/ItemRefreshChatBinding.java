/*
 * Wraps the item_refresh_chat layout; it exposes no child views, so the holder keeps only its
 * ConstraintLayout root. inflate creates the layout, and bind checks the root for null and casts
 * it.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrevex.mealligram.R;

public final class ItemRefreshChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRefreshChatBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefreshChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefreshChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only when asked; a null parent with a true
    // attachToParent throws at addView.
    View root = inflater.inflate(R.layout.item_refresh_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefreshChatBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only test before the cast, which still fails
    // with a ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRefreshChatBinding((ConstraintLayout) rootView);
  }
}
