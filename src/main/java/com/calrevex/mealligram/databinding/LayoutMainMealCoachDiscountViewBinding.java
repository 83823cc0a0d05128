/*
 * Holds the eight child views of the coach discount layout, whose root is a LinearLayoutCompat, as
 * final fields. Callers either inflate the layout or pass in an already inflated view, and get
 * back a binding whose fields have all been checked as non-null. bind walks the eight ids in a
 * fixed order and stops at the first one it cannot find. When inflate is not asked to attach,
 * getRoot returns the root for the caller to place in a hierarchy.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMainMealCoachDiscountViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView captionTitle;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final View dividerThick;

  @NonNull
  public final View dividerThin;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView leftTime;

  @NonNull
  public final AppCompatButton moveButton;

  @NonNull
  public final AppCompatTextView title;

  private LayoutMainMealCoachDiscountViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView captionTitle, @NonNull AppCompatImageButton closeButton,
      @NonNull View dividerThick, @NonNull View dividerThin, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView leftTime, @NonNull AppCompatButton moveButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.captionTitle = captionTitle;
    this.closeButton = closeButton;
    this.dividerThick = dividerThick;
    this.dividerThin = dividerThin;
    this.image = image;
    this.leftTime = leftTime;
    this.moveButton = moveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMealCoachDiscountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the caller must add getRoot() to a view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMealCoachDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing false makes the inflater return the
    // inflated root rather than the parent, and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.layout_main_meal_coach_discount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainMealCoachDiscountViewBinding bind(@NonNull View rootView) {
    // Each step below stores its id before the lookup, so the failure path can name exactly the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.caption_title;
      AppCompatTextView captionTitle = ViewBindings.findChildViewById(rootView, id);
      if (captionTitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider_thick;
      View dividerThick = ViewBindings.findChildViewById(rootView, id);
      if (dividerThick == null) {
        break missingId;
      }

      id = R.id.divider_thin;
      View dividerThin = ViewBindings.findChildViewById(rootView, id);
      if (dividerThin == null) {
        break missingId;
      }

      id = R.id.image;
      // R.id.image is also looked up by the data header binding. Each lookup searches only below
      // the given rootView, so a same-id view in another layout does not interfere.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.left_time;
      AppCompatTextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.move_button;
      AppCompatButton moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point. The cast fails with ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new LayoutMainMealCoachDiscountViewBinding((LinearLayoutCompat) rootView, captionTitle,
          closeButton, dividerThick, dividerThin, image, leftTime, moveButton, title);
    }
    // getResourceName turns the int id into a readable name, for example one ending in
    // id/close_button. That way the NullPointerException message points at the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
