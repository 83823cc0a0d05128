/*
 * Binds the item_my_program_plan layout: a ConstraintLayout root with auto check, condition,
 * duration and title labels, an icon and a divider. inflate creates the tree from that layout and
 * passes it to bind, which resolves the six children by id one at a time. The result is either a
 * complete binding or a NullPointerException naming the first child that was not found.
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

public final class ItemMyProgramPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView autoCheck;

  @NonNull
  public final AppCompatTextView condition;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  private ItemMyProgramPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView autoCheck, @NonNull AppCompatTextView condition,
      @NonNull View divider, @NonNull AppCompatTextView duration, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.autoCheck = autoCheck;
    this.condition = condition;
    this.divider = divider;
    this.duration = duration;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProgramPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProgramPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true, LayoutInflater would return the parent rather than the new view. So attach
    // is always false here and the view is added by hand below, which means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_program_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProgramPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup returning null jumps past the constructor call to the code after this block.
    // condition is checked second, so a layout lacking both condition and icon reports condition.
    missingId: {
      id = R.id.auto_check;
      AppCompatTextView autoCheck = ViewBindings.findChildViewById(rootView, id);
      if (autoCheck == null) {
        break missingId;
      }

      id = R.id.condition;
      AppCompatTextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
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

      // Only reached with every field found; the cast of rootView assumes a ConstraintLayout top
      // element.
      return new ItemMyProgramPlanBinding((ConstraintLayout) rootView, autoCheck, condition,
          divider, duration, icon, title);
    }
    // Converts the numeric id left in id into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
