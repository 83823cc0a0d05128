/*
 * Binds a vertical-group item layout with a LinearLayoutCompat root, a nested LinearLayoutCompat
 * and two text views. inflate creates the view tree and hands it to bind. bind resolves the three
 * children in order and throws a NullPointerException naming the first absent id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Obtainable only through bind, so a live instance always has all three children set.
 */
public final class LayoutMealCoachDailyGuideRawDataItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat listView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores references that bind has already checked for null.
   */
  private LayoutMealCoachDailyGuideRawDataItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat listView, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.listView = listView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachDailyGuideRawDataItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachDailyGuideRawDataItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching happens afterwards so bind gets the
    // item root.
    View root = inflater.inflate(R.layout.layout_meal_coach_daily_guide_raw_data_item_view, parent, false);
    // Requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachDailyGuideRawDataItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // list_view is a distinct child found below the root, not the root itself, even though both
      // are LinearLayoutCompat.
      id = R.id.list_view;
      LinearLayoutCompat listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The passed root must itself be a LinearLayoutCompat, or this cast throws.
      return new LayoutMealCoachDailyGuideRawDataItemViewBinding((LinearLayoutCompat) rootView,
          listView, subtitle, title);
    }
    // Names the id that broke the block in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
