/*
 * Binds the raw-data item card layout, whose root is a CardView holding a title, a content text
 * and an arrow image. inflate creates the view and delegates to bind. bind finds the three
 * children in order and throws on the first one that is missing.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Built only through bind, so all three child fields are guaranteed non-null.
 */
public final class LayoutMealCoachDailyGuideRawDataItemRawDataViewBinding implements ViewBinding {
  /**
   * getRoot returns this card. bind casts the passed root to CardView, so the layout must start
   * with one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatTextView title;

  private LayoutMealCoachDailyGuideRawDataItemRawDataViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView rightArrow,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.rightArrow = rightArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachDailyGuideRawDataItemRawDataViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the card detached. The caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachDailyGuideRawDataItemRawDataViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so that the returned view is the card itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.layout_meal_coach_daily_guide_raw_data_item_raw_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachDailyGuideRawDataItemRawDataViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If content is absent, the block breaks immediately with this id, and the two later lookups
      // are skipped.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three views were found, so the object can be built. A root of another class throws
      // ClassCastException here.
      return new LayoutMealCoachDailyGuideRawDataItemRawDataViewBinding((CardView) rootView, content,
          rightArrow, title);
    }
    // Converts the failing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
