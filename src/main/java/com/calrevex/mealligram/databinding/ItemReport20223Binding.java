/*
 * Wraps a report item layout with two parallel blocks. Each block is a LinearLayout with a count
 * and a title TextView, one set named clean and one named junk. With them come two Guidelines, a
 * SquareLayout content area and title, subtitle and content texts. inflate builds the tree from
 * R.layout.item_report_2022_3 and always finishes in bind. bind finds all twelve children under
 * the root, or throws for the first missing id, and stores them in final fields.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.util.SquareLayout;

public final class ItemReport20223Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cleanDayCount;

  @NonNull
  public final TextView cleanDayTitle;

  @NonNull
  public final LinearLayout cleanView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final SquareLayout contentView;

  /**
   * Guidelines are views, so they are found by id like any other child and must be present for
   * bind to succeed, even though they draw nothing.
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
  public final LinearLayout junkView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemReport20223Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cleanDayCount, @NonNull TextView cleanDayTitle,
      @NonNull LinearLayout cleanView, @NonNull TextView contentTextView,
      @NonNull SquareLayout contentView, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView junkDayCount,
      @NonNull TextView junkDayTitle, @NonNull LinearLayout junkView, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cleanDayCount = cleanDayCount;
    this.cleanDayTitle = cleanDayTitle;
    this.cleanView = cleanView;
    this.contentTextView = contentTextView;
    this.contentView = contentView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.junkDayCount = junkDayCount;
    this.junkDayTitle = junkDayTitle;
    this.junkView = junkView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReport20223Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are built for the root, and the caller must
    // attach the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReport20223Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only supplies layout params. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_2022_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReport20223Binding bind(@NonNull View rootView) {
    // id holds the first view that is missing, for the error below.
    int id;
    // Lookups run in alphabetical order of id name, so clean_ ids are checked before content_,
    // guideline_ and junk_ ones. For example, a layout missing only junk_view reports
    // R.id.junk_view after nine successful lookups.
    missingId: {
      id = R.id.clean_day_count;
      TextView cleanDayCount = ViewBindings.findChildViewById(rootView, R.id.clean_day_count);
      if (cleanDayCount == null) {
        break missingId;
      }

      id = R.id.clean_day_title;
      TextView cleanDayTitle = ViewBindings.findChildViewById(rootView, R.id.clean_day_title);
      if (cleanDayTitle == null) {
        break missingId;
      }

      id = R.id.clean_view;
      LinearLayout cleanView = ViewBindings.findChildViewById(rootView, R.id.clean_view);
      if (cleanView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, R.id.content_text_view);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.content_view;
      SquareLayout contentView = ViewBindings.findChildViewById(rootView, R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      // The assignment casts to Guideline. A view with this id but a different class throws
      // ClassCastException rather than the missing-view error.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, R.id.guideline_left);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, R.id.guideline_right);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.junk_day_count;
      TextView junkDayCount = ViewBindings.findChildViewById(rootView, R.id.junk_day_count);
      if (junkDayCount == null) {
        break missingId;
      }

      id = R.id.junk_day_title;
      TextView junkDayTitle = ViewBindings.findChildViewById(rootView, R.id.junk_day_title);
      if (junkDayTitle == null) {
        break missingId;
      }

      id = R.id.junk_view;
      LinearLayout junkView = ViewBindings.findChildViewById(rootView, R.id.junk_view);
      if (junkView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // All twelve children were found by this point. The root cast then fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemReport20223Binding((ConstraintLayout) rootView, cleanDayCount, cleanDayTitle,
          cleanView, contentTextView, contentView, guidelineLeft, guidelineRight, junkDayCount,
          junkDayTitle, junkView, subTitle, title);
    }
    // getResourceName turns the saved int id into its package:type/entry name for the message, for
    // example "com.calrevex.mealligram:id/junk_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
