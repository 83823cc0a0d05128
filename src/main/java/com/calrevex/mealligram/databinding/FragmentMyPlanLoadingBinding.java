/*
 * Wraps the inflated fragment_my_plan_loading layout in an object holding typed references to its
 * root ConstraintLayout and six child views. Both inflate overloads end in bind. bind resolves
 * each child by id in a fixed order and then either builds the binding or throws, naming the first
 * id it could not find. The fields are final and set once in the private constructor, so a binding
 * always refers to the views it was bound against.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentMyPlanLoadingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat notification;

  @NonNull
  public final AppCompatTextView notificationDesc;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final ConstraintLayout notificationSetting;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final View spacer;

  private FragmentMyPlanLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat notification, @NonNull AppCompatTextView notificationDesc,
      @NonNull AppCompatImageView notificationIcon,
      @NonNull ConstraintLayout notificationSetting,
      @NonNull AppCompatTextView notificationTitle, @NonNull View spacer) {
    this.rootView = rootView;
    this.notification = notification;
    this.notificationDesc = notificationDesc;
    this.notificationIcon = notificationIcon;
    this.notificationSetting = notificationSetting;
    this.notificationTitle = notificationTitle;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentMyPlanLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlanLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root; attaching
    // is always done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_plan_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlanLoadingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup searches under rootView and leaves the block at the first missing view, so only
    // the earliest missing id in this order is reported; if notification_icon and spacer are both
    // absent, the message names notification_icon.
    missingId: {
      id = R.id.notification;
      SwitchCompat notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notification_desc;
      AppCompatTextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      AppCompatImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_setting;
      ConstraintLayout notificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (notificationSetting == null) {
        break missingId;
      }

      id = R.id.notification_title;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentMyPlanLoadingBinding((ConstraintLayout) rootView, notification,
          notificationDesc, notificationIcon, notificationSetting, notificationTitle, spacer);
    }
    // id still holds the value assigned just before the failed lookup, which getResourceName turns
    // into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, for example "Missing required view with ID:
    // com.calrevex.mealligram:id/spacer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
