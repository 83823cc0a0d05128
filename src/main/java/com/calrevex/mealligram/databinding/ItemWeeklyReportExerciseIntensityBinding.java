/*
 * Binds the weekly-report exercise-intensity item layout to typed view references. The inflate
 * overloads turn the layout into a view hierarchy and pass its root to bind. bind looks up each
 * required child by id and builds the holder only when all of them exist. If any is absent, it
 * throws instead, naming the first one missing. Callers then read the public final fields, or call
 * getRoot to place or return the item's root ConstraintLayout.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Instances are immutable holders: every field is set once in the private constructor, and bind is
 * the only place that calls it.
 */
public final class ItemWeeklyReportExerciseIntensityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first, second and third groups each hold one CardView plus emoji, tag and title TextViews,
   * matched in bind by ids with the same prefix.
   */
  @NonNull
  public final CardView firstCardView;

  @NonNull
  public final TextView firstEmoji;

  @NonNull
  public final TextView firstTag;

  @NonNull
  public final TextView firstTitle;

  /**
   * listLayout is the LinearLayout found under R.id.list_layout; this holder only keeps the
   * reference and never adds children to it.
   */
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final CardView secondCardView;

  @NonNull
  public final TextView secondEmoji;

  @NonNull
  public final TextView secondTag;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final CardView thirdCardView;

  @NonNull
  public final TextView thirdEmoji;

  @NonNull
  public final TextView thirdTag;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final TextView title;

  private ItemWeeklyReportExerciseIntensityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView firstCardView, @NonNull TextView firstEmoji, @NonNull TextView firstTag,
      @NonNull TextView firstTitle, @NonNull LinearLayout listLayout,
      @NonNull CardView secondCardView, @NonNull TextView secondEmoji, @NonNull TextView secondTag,
      @NonNull TextView secondTitle, @NonNull CardView thirdCardView, @NonNull TextView thirdEmoji,
      @NonNull TextView thirdTag, @NonNull TextView thirdTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.firstCardView = firstCardView;
    this.firstEmoji = firstEmoji;
    this.firstTag = firstTag;
    this.firstTitle = firstTitle;
    this.listLayout = listLayout;
    this.secondCardView = secondCardView;
    this.secondEmoji = secondEmoji;
    this.secondTag = secondTag;
    this.secondTitle = secondTitle;
    this.thirdCardView = thirdCardView;
    this.thirdEmoji = thirdEmoji;
    this.thirdTag = thirdTag;
    this.thirdTitle = thirdTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyReportExerciseIntensityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params for the
    // root, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyReportExerciseIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create layout params that
    // match the parent, while adding the view is left to the next step. That step calls
    // parent.addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_weekly_report_exercise_intensity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyReportExerciseIntensityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, so only a
    // complete set of fifteen found views produces a binding.
    missingId: {
      id = R.id.first_card_view;
      CardView firstCardView = ViewBindings.findChildViewById(rootView, R.id.first_card_view);
      if (firstCardView == null) {
        break missingId;
      }

      id = R.id.first_emoji;
      TextView firstEmoji = ViewBindings.findChildViewById(rootView, R.id.first_emoji);
      if (firstEmoji == null) {
        break missingId;
      }

      id = R.id.first_tag;
      TextView firstTag = ViewBindings.findChildViewById(rootView, R.id.first_tag);
      if (firstTag == null) {
        break missingId;
      }

      id = R.id.first_title;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, R.id.first_title);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, R.id.list_layout);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.second_card_view;
      CardView secondCardView = ViewBindings.findChildViewById(rootView, R.id.second_card_view);
      if (secondCardView == null) {
        break missingId;
      }

      id = R.id.second_emoji;
      TextView secondEmoji = ViewBindings.findChildViewById(rootView, R.id.second_emoji);
      if (secondEmoji == null) {
        break missingId;
      }

      id = R.id.second_tag;
      TextView secondTag = ViewBindings.findChildViewById(rootView, R.id.second_tag);
      if (secondTag == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, R.id.second_title);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.third_card_view;
      CardView thirdCardView = ViewBindings.findChildViewById(rootView, R.id.third_card_view);
      if (thirdCardView == null) {
        break missingId;
      }

      id = R.id.third_emoji;
      TextView thirdEmoji = ViewBindings.findChildViewById(rootView, R.id.third_emoji);
      if (thirdEmoji == null) {
        break missingId;
      }

      id = R.id.third_tag;
      TextView thirdTag = ViewBindings.findChildViewById(rootView, R.id.third_tag);
      if (thirdTag == null) {
        break missingId;
      }

      id = R.id.third_title;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, R.id.third_title);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is of another type
      // throws ClassCastException instead of returning.
      return new ItemWeeklyReportExerciseIntensityBinding((ConstraintLayout) rootView, firstCardView,
          firstEmoji, firstTag, firstTitle, listLayout, secondCardView, secondEmoji, secondTag,
          secondTitle, thirdCardView, thirdEmoji, thirdTag, thirdTitle, title);
    }
    // The lookups run in a fixed order, so only the first missing view is reported. For example,
    // if first_card_view exists but first_emoji does not, id holds R.id.first_emoji, and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
