/*
 * Wraps the item_tag_bar_graph layout, whose root must be a ConstraintLayout, and exposes its two
 * CardView bars, bottom text and SmallTagView as final fields. Callers can inflate a fresh layout
 * through inflate, which always ends in bind, or they can hand an existing root to bind directly.
 * bind looks up every child by id and builds the holder only when all four are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.SmallTagView;

public final class ItemTagBarGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backgroundBar;

  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final CardView foregroundBar;

  @NonNull
  public final SmallTagView tag;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ItemTagBarGraphBinding(@NonNull ConstraintLayout rootView, @NonNull CardView backgroundBar,
      @NonNull AppCompatTextView bottomText, @NonNull CardView foregroundBar,
      @NonNull SmallTagView tag) {
    this.rootView = rootView;
    this.backgroundBar = backgroundBar;
    this.bottomText = bottomText;
    this.foregroundBar = foregroundBar;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBarGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return parent
    // instead of the new root; parent still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tag_bar_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBarGraphBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // Lookups run in field order, so the error reports the first absent view; for example, if
      // only bottom_text is missing, id ends as R.id.bottom_text.
      id = R.id.background_bar;
      CardView backgroundBar = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBar == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      AppCompatTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.foreground_bar;
      CardView foregroundBar = ViewBindings.findChildViewById(rootView, id);
      if (foregroundBar == null) {
        break missingId;
      }

      id = R.id.tag;
      SmallTagView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new ItemTagBarGraphBinding((ConstraintLayout) rootView, backgroundBar, bottomText,
          foregroundBar, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
