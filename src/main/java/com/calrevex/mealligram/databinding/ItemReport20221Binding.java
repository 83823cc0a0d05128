/*
 * Wraps another report item layout in typed views. inflate builds the tree from
 * R.layout.item_report_2022_1 and hands the root to bind. bind resolves one SquareLayout and six
 * TextViews by id under that root. It keeps them, with the root ConstraintLayout, as final public
 * fields. Any absent id stops the lookups and throws a NullPointerException naming that id, so no
 * partial binding is ever returned.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.util.SquareLayout;

public final class ItemReport20221Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgCountText;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final SquareLayout contentView;

  @NonNull
  public final TextView mostMonthText;

  @NonNull
  public final TextView mostTopLabel;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemReport20221Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgCountText, @NonNull TextView contentTextView,
      @NonNull SquareLayout contentView, @NonNull TextView mostMonthText,
      @NonNull TextView mostTopLabel, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.avgCountText = avgCountText;
    this.contentTextView = contentTextView;
    this.contentView = contentView;
    this.mostMonthText = mostMonthText;
    this.mostTopLabel = mostTopLabel;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReport20221Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are made for the root, and the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReport20221Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only shapes the root's layout
    // params. When attachToParent is true, addView does the attach, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_report_2022_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReport20221Binding bind(@NonNull View rootView) {
    // id holds the first view that is missing, for the error below.
    int id;
    // Each step records its id before looking it up, so a break leaves id naming the view that was
    // not found. For example, if avg_count_text and content_text_view exist but content_view does
    // not, the error names content_view and the remaining four ids are never checked.
    missingId: {
      id = R.id.avg_count_text;
      TextView avgCountText = ViewBindings.findChildViewById(rootView, R.id.avg_count_text);
      if (avgCountText == null) {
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

      id = R.id.most_month_text;
      TextView mostMonthText = ViewBindings.findChildViewById(rootView, R.id.most_month_text);
      if (mostMonthText == null) {
        break missingId;
      }

      id = R.id.most_top_label;
      TextView mostTopLabel = ViewBindings.findChildViewById(rootView, R.id.most_top_label);
      if (mostTopLabel == null) {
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

      // The constructor is reached only when all seven children were found. The root is then cast,
      // so a root of another class throws ClassCastException here.
      return new ItemReport20221Binding((ConstraintLayout) rootView, avgCountText, contentTextView,
          contentView, mostMonthText, mostTopLabel, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
