/*
 * Binds the group-type bottom sheet: a LinearLayout root holding two FrameLayout options found by
 * the IDs private_group and public_group. Inflation goes through bind, which either returns an
 * instance with both options set or throws a NullPointerException naming the first absent ID.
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

public final class BottomSheetGroupCreateTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout privateGroup;

  @NonNull
  public final FrameLayout publicGroup;

  private BottomSheetGroupCreateTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout privateGroup, @NonNull FrameLayout publicGroup) {
    this.rootView = rootView;
    this.privateGroup = privateGroup;
    this.publicGroup = publicGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGroupCreateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGroupCreateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the addView call below attaches it, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_group_create_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGroupCreateTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // private_group is checked before public_group, so if both are missing the error names
      // private_group.
      id = R.id.private_group;
      FrameLayout privateGroup = ViewBindings.findChildViewById(rootView, id);
      if (privateGroup == null) {
        break missingId;
      }

      id = R.id.public_group;
      FrameLayout publicGroup = ViewBindings.findChildViewById(rootView, id);
      if (publicGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new BottomSheetGroupCreateTypeBinding((LinearLayout) rootView, privateGroup,
          publicGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
