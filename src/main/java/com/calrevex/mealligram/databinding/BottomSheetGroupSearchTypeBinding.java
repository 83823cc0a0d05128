/*
 * Binds the group search-type bottom sheet: a LinearLayout root with two FrameLayout choices,
 * found by the IDs mini_group and open_group. Either inflate overload feeds the inflated view into
 * bind. bind builds the object only once both choices resolve; otherwise it throws a
 * NullPointerException carrying the resource name of the missing ID.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class BottomSheetGroupSearchTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout miniGroup;

  @NonNull
  public final FrameLayout openGroup;

  private BottomSheetGroupSearchTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout miniGroup, @NonNull FrameLayout openGroup) {
    this.rootView = rootView;
    this.miniGroup = miniGroup;
    this.openGroup = openGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGroupSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation applies no container layout params and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGroupSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent, and bind receives that root; attaching happens manually below.
    View root = inflater.inflate(R.layout.bottom_sheet_group_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGroupSearchTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      id = R.id.mini_group;
      FrameLayout miniGroup = ViewBindings.findChildViewById(rootView, id);
      if (miniGroup == null) {
        break missingId;
      }

      // Reached only if mini_group was found, so when both views are absent the reported ID is
      // mini_group.
      id = R.id.open_group;
      FrameLayout openGroup = ViewBindings.findChildViewById(rootView, id);
      if (openGroup == null) {
        break missingId;
      }

      return new BottomSheetGroupSearchTypeBinding((LinearLayout) rootView, miniGroup, openGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
