/*
 * Wraps one report item layout in typed views. inflate builds the tree from
 * R.layout.item_report_2022_0 and always hands its root to bind. bind finds nine children under
 * the root: two image views, one SquareLayout and six TextViews. It stores them with the root
 * ConstraintLayout in an immutable holder. Lookups stop at the first missing view, which is
 * reported by resource name, so a usable binding exists only when the layout has every one of
 * these ids.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.util.SquareLayout;

public final class ItemReport20220Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor. bind throws before constructing when any
   * lookup returns null, so no field of a built instance is null.
   */
  @NonNull
  public final AppCompatImageView bottomArrow;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final SquareLayout contentView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalDayText;

  @NonNull
  public final TextView totalRecordCountText;

  @NonNull
  public final TextView totalRecordText;

  @NonNull
  public final TextView totalRecordUnitText;

  private ItemReport20220Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomArrow, @NonNull TextView contentTextView,
      @NonNull SquareLayout contentView, @NonNull AppCompatImageView imageView,
      @NonNull TextView title, @NonNull TextView totalDayText,
      @NonNull TextView totalRecordCountText, @NonNull TextView totalRecordText,
      @NonNull TextView totalRecordUnitText) {
    this.rootView = rootView;
    this.bottomArrow = bottomArrow;
    this.contentTextView = contentTextView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.title = title;
    this.totalDayText = totalDayText;
    this.totalRecordCountText = totalRecordCountText;
    this.totalRecordText = totalRecordText;
    this.totalRecordUnitText = totalRecordUnitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReport20220Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to make layout params from, so the root's
    // layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReport20220Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done by addView below. The parent still supplies layout
    // params for the root, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_2022_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReport20220Binding bind(@NonNull View rootView) {
    // id holds the first view that is missing, for the error below.
    int id;
    // The ids are checked in alphabetical order of their names. If several views are absent, only
    // the first in that order is reported. For example, when both image_view and title are
    // missing, id stops at R.id.image_view.
    missingId: {
      id = R.id.bottom_arrow;
      // findChildViewById is generic, so the assignment casts the found view. A view with this id
      // but a different class throws ClassCastException rather than the missing-view error.
      AppCompatImageView bottomArrow = ViewBindings.findChildViewById(rootView, R.id.bottom_arrow);
      if (bottomArrow == null) {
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

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_day_text;
      TextView totalDayText = ViewBindings.findChildViewById(rootView, R.id.total_day_text);
      if (totalDayText == null) {
        break missingId;
      }

      id = R.id.total_record_count_text;
      TextView totalRecordCountText = ViewBindings.findChildViewById(rootView, R.id.total_record_count_text);
      if (totalRecordCountText == null) {
        break missingId;
      }

      id = R.id.total_record_text;
      TextView totalRecordText = ViewBindings.findChildViewById(rootView, R.id.total_record_text);
      if (totalRecordText == null) {
        break missingId;
      }

      id = R.id.total_record_unit_text;
      TextView totalRecordUnitText = ViewBindings.findChildViewById(rootView, R.id.total_record_unit_text);
      if (totalRecordUnitText == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemReport20220Binding((ConstraintLayout) rootView, bottomArrow, contentTextView,
          contentView, imageView, title, totalDayText, totalRecordCountText, totalRecordText,
          totalRecordUnitText);
    }
    // getResourceName returns the full package:type/entry name, for example
    // "com.calrevex.mealligram:id/title", which makes the error readable without the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
