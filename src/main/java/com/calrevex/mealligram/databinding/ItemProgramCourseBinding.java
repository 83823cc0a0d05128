/*
 * Binds the item_program_course layout, whose ConstraintLayout root holds nine required children:
 * two images, four text views, a detail RecyclerView and two plain divider views. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up the children in declaration
 * order and builds the holder only when every one is present. The first missing child ends the
 * lookup, and its resource name is reported in a NullPointerException. The detail list is returned
 * unconfigured, so the caller must set any adapter.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemProgramCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView autoCheck;

  @NonNull
  public final AppCompatTextView condition;

  /**
   * A RecyclerView here, unlike the routine item, whose detail child is an included layout with
   * its own binding.
   */
  @NonNull
  public final RecyclerView detail;

  /**
   * detailDivider and divider are plain Views, so bind accepts any view type that carries these
   * IDs.
   */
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

  private ItemProgramCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatTextView autoCheck,
      @NonNull AppCompatTextView condition, @NonNull RecyclerView detail,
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
  public static ItemProgramCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate has no container to build the root's layout params from, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here and handled below, so the returned View is always this
    // layout's root, which bind needs; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_program_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The block is exited by break on the first null lookup. Because id is set before each lookup,
    // if arrow and auto_check are found but condition is absent, the error names R.id.condition.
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
      RecyclerView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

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

      // All nine lookups succeeded; the cast requires the root view to be a ConstraintLayout.
      return new ItemProgramCourseBinding((ConstraintLayout) rootView, arrow, autoCheck, condition,
          detail, detailDivider, divider, duration, icon, title);
    }
    // The numeric ID becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
