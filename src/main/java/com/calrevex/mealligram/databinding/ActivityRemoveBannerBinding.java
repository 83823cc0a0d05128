/*
 * Holds typed references to the activity_remove_banner layout: an included header, exposed as its
 * own binding, and a SwitchCompat. Both inflate overloads build the tree and pass its root to
 * bind. bind finds the two views, wraps the header in its binding and returns the result, or
 * throws naming the first missing id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityRemoveBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so the header's own views are reached through it rather than through this
   * class.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final SwitchCompat removeSwitch;

  private ActivityRemoveBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAddHeaderBinding layoutHeader, @NonNull SwitchCompat removeSwitch) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.removeSwitch = removeSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_remove_banner, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is checked before the switch; if both are absent, the message names
      // layout_header.
      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.remove_switch;
      SwitchCompat removeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (removeSwitch == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type fails here.
      return new ActivityRemoveBannerBinding((ConstraintLayout) rootView, binding_layoutHeader,
          removeSwitch);
    }
    // Reached only after a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
