/*
 * Binds the weekly-report start item layout, a card with emoji, title and subtitle text, to typed
 * fields. The inflate overloads build the view tree and pass its root to bind. bind checks each of
 * the four children in turn and either constructs the immutable holder or throws, naming the first
 * view not found.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemWeeklyReportStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardView is found by id like the TextViews; it need not be their parent for bind to succeed,
   * since lookups search the whole tree under the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView emoji;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after all four lookups succeed, so no field is ever null.
   */
  private ItemWeeklyReportStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView emoji, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.emoji = emoji;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyReportStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyReportStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; the root joins the parent solely via addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_weekly_report_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyReportStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order of checks: card_view, emoji, sub_title, title. With sub_title absent, for example, id
    // ends at R.id.sub_title, and title is never looked up.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.emoji;
      TextView emoji = ViewBindings.findChildViewById(rootView, R.id.emoji);
      if (emoji == null) {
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

      // The cast to ConstraintLayout fails with ClassCastException if the layout's root has a
      // different type.
      return new ItemWeeklyReportStartBinding((ConstraintLayout) rootView, cardView, emoji,
          subTitle, title);
    }
    // Reached only through a break; the message carries the resource name of the missing view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
