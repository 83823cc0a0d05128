/*
 * Binds the item_weekly_report_2 layout, a ConstraintLayout root holding two parallel groups of
 * views, clean and junk, plus left and right Guideline views. Each group has a count, a title and
 * a days TextView, an AppCompatImageView and a FrameLayout. inflate builds the layout and passes
 * its root to bind, which resolves all twelve children by id in field order: the clean group
 * first, then the guidelines, then the junk group. A holder is returned only when every lookup
 * succeeds; the first failure throws a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemWeeklyReport2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cleanDayCount;

  @NonNull
  public final TextView cleanDayTitle;

  @NonNull
  public final TextView cleanDays;

  @NonNull
  public final AppCompatImageView cleanImage;

  @NonNull
  public final FrameLayout cleanView;

  /**
   * Guidelines are ConstraintLayout helpers, bound here like any other child so that their
   * positions can be read or changed in code.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView junkDayCount;

  @NonNull
  public final TextView junkDayTitle;

  @NonNull
  public final TextView junkDays;

  @NonNull
  public final AppCompatImageView junkImage;

  @NonNull
  public final FrameLayout junkView;

  /**
   * The parameter order must match the call in bind: most parameters share a type, so swapping two
   * of them would still compile and bind the wrong views.
   */
  private ItemWeeklyReport2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cleanDayCount, @NonNull TextView cleanDayTitle, @NonNull TextView cleanDays,
      @NonNull AppCompatImageView cleanImage, @NonNull FrameLayout cleanView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView junkDayCount, @NonNull TextView junkDayTitle, @NonNull TextView junkDays,
      @NonNull AppCompatImageView junkImage, @NonNull FrameLayout junkView) {
    this.rootView = rootView;
    this.cleanDayCount = cleanDayCount;
    this.cleanDayTitle = cleanDayTitle;
    this.cleanDays = cleanDays;
    this.cleanImage = cleanImage;
    this.cleanView = cleanView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.junkDayCount = junkDayCount;
    this.junkDayTitle = junkDayTitle;
    this.junkDays = junkDays;
    this.junkImage = junkImage;
    this.junkView = junkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyReport2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root; addView attaches it afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_weekly_report_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyReport2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // The order of lookups fixes which id the error reports. For example, with clean_image and
      // junk_image both missing, the message names clean_image, because it is checked fourth and
      // the block exits there.
      id = R.id.clean_day_count;
      TextView cleanDayCount = ViewBindings.findChildViewById(rootView, id);
      if (cleanDayCount == null) {
        break missingId;
      }

      id = R.id.clean_day_title;
      TextView cleanDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (cleanDayTitle == null) {
        break missingId;
      }

      id = R.id.clean_days;
      TextView cleanDays = ViewBindings.findChildViewById(rootView, id);
      if (cleanDays == null) {
        break missingId;
      }

      id = R.id.clean_image;
      AppCompatImageView cleanImage = ViewBindings.findChildViewById(rootView, id);
      if (cleanImage == null) {
        break missingId;
      }

      id = R.id.clean_view;
      FrameLayout cleanView = ViewBindings.findChildViewById(rootView, id);
      if (cleanView == null) {
        break missingId;
      }

      // The two guideline lookups sit between the groups, so a missing guideline is reported
      // before any junk view.
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // The junk lookups mirror the clean ones, using the junk_ ids for the same five view types.
      id = R.id.junk_day_count;
      TextView junkDayCount = ViewBindings.findChildViewById(rootView, id);
      if (junkDayCount == null) {
        break missingId;
      }

      id = R.id.junk_day_title;
      TextView junkDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (junkDayTitle == null) {
        break missingId;
      }

      id = R.id.junk_days;
      TextView junkDays = ViewBindings.findChildViewById(rootView, id);
      if (junkDays == null) {
        break missingId;
      }

      id = R.id.junk_image;
      AppCompatImageView junkImage = ViewBindings.findChildViewById(rootView, id);
      if (junkImage == null) {
        break missingId;
      }

      id = R.id.junk_view;
      FrameLayout junkView = ViewBindings.findChildViewById(rootView, id);
      if (junkView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; all twelve children are non-null at
      // this point.
      return new ItemWeeklyReport2Binding((ConstraintLayout) rootView, cleanDayCount, cleanDayTitle,
          cleanDays, cleanImage, cleanView, guidelineLeft, guidelineRight, junkDayCount,
          junkDayTitle, junkDays, junkImage, junkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
