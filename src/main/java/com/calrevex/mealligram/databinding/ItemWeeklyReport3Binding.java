/*
 * Binds the item_weekly_report_3 layout, whose root is a FrameLayout, unlike the other weekly
 * report items here. The layout holds an AppCompatImageView and two TextViews, ratioText and
 * timeText. inflate creates the layout and passes its root to bind, which looks up the three
 * children by id in that order. It builds the holder only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemWeeklyReport3Binding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, so callers get the narrower type without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final TextView timeText;

  private ItemWeeklyReport3Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView image, @NonNull TextView ratioText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.image = image;
    this.ratioText = ratioText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyReport3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyReport3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the new FrameLayout, not parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_weekly_report_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyReport3Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ratio_text;
      TextView ratioText = ViewBindings.findChildViewById(rootView, id);
      if (ratioText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if the layout root is changed to
      // another ViewGroup type.
      return new ItemWeeklyReport3Binding((FrameLayout) rootView, image, ratioText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
