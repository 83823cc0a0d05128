/*
 * Binds the item_program_routine layout, a ConstraintLayout root with nine required children. Its
 * detail child is an included layout wrapped in its own LayoutPlanDetailBinding rather than a
 * single view. inflate builds the tree and passes its root to bind, which finds the children in
 * declaration order. The detail child is bound as soon as it is found, before the later lookups. A
 * missing child stops the lookup and its resource name goes into a NullPointerException; otherwise
 * the private constructor stores all references once.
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

public final class ItemProgramRoutineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView autoCheck;

  @NonNull
  public final AppCompatTextView condition;

  /**
   * Binding for the included detail layout; its own children are reached through this object.
   */
  @NonNull
  public final LayoutPlanDetailBinding detail;

  @NonNull
  public final View detailDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  private ItemProgramRoutineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatTextView autoCheck,
      @NonNull AppCompatTextView condition, @NonNull LayoutPlanDetailBinding detail,
      @NonNull View detailDivider, @NonNull View divider, @NonNull AppCompatTextView duration,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.autoCheck = autoCheck;
    this.condition = condition;
    this.detail = detail;
    this.detailDivider = detailDivider;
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
  public static ItemProgramRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind sees this layout's root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_program_routine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramRoutineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so the error path names the failing one; for example, it names
    // R.id.duration when everything before it was found.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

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

      id = R.id.detail;
      // The included layout is found as a plain View by the ID of its root, then handed to
      // LayoutPlanDetailBinding.bind.
      View detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }
      // Any exception from LayoutPlanDetailBinding.bind propagates out of this method before the
      // remaining lookups run.
      LayoutPlanDetailBinding binding_detail = LayoutPlanDetailBinding.bind(detail);

      id = R.id.detail_divider;
      View detailDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailDivider == null) {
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

      // The included layout is passed as its binding object, not as the raw View; the cast
      // requires the root to be a ConstraintLayout.
      return new ItemProgramRoutineBinding((ConstraintLayout) rootView, arrow, autoCheck, condition,
          binding_detail, detailDivider, divider, duration, icon, title);
    }
    // Resolves the failing ID to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
