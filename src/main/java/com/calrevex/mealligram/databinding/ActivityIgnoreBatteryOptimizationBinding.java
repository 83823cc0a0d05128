/*
 * Holds typed references to the views of activity_ignore_battery_optimization. inflate builds the
 * tree detached, attaches it by hand if asked, and passes it to bind. bind finds each of the five
 * required children by id and either returns a binding or throws, naming the first id that was
 * missing. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityIgnoreBatteryOptimizationBinding implements ViewBinding {
  /**
   * The inflated layout's top view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityIgnoreBatteryOptimizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button, @NonNull ConstraintLayout buttonContainer,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.content = content;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIgnoreBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached tree that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIgnoreBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so root stays the layout's own top view and never becomes
    // the parent.
    View root = inflater.inflate(R.layout.activity_ignore_battery_optimization, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIgnoreBatteryOptimizationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Example: if the layout lacks icon, the lookups for button, button_container and content
    // succeed. id then holds R.id.icon when the break leaves the block, and that id is the one
    // reported.
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views are found. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityIgnoreBatteryOptimizationBinding((ConstraintLayout) rootView, button,
          buttonContainer, content, icon, title);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws if
    // the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
