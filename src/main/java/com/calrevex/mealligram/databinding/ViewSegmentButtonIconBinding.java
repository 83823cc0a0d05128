/*
 * Binds the view_segment_button_icon layout, a ConstraintLayout root with a background image and
 * two further children stored as iv and tv. bind resolves buttonBackground, iv and tv in that
 * order, stopping at the first id not found and throwing with its resource name. Otherwise it
 * casts the root and returns the filled holder.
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

public final class ViewSegmentButtonIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView found by id button_background, separate from the root ConstraintLayout.
   */
  @NonNull
  public final AppCompatImageView buttonBackground;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tv;

  private ViewSegmentButtonIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonBackground, @NonNull AppCompatImageView iv,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.buttonBackground = buttonBackground;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSegmentButtonIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSegmentButtonIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_segment_button_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSegmentButtonIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_background;
      AppCompatImageView buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // All three children are non-null here. The root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new ViewSegmentButtonIconBinding((ConstraintLayout) rootView, buttonBackground, iv,
          tv);
    }
    // id names whichever of button_background, iv or tv failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
