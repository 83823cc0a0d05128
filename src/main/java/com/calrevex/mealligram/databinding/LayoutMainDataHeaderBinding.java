/*
 * Binds the header layout's ConstraintLayout root and its five child views to public final fields,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor. bind checks each required id in turn and throws if
 * any is absent, so every field of a returned instance is non-null.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMainDataHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addBtn;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView statsBtn;

  @NonNull
  public final View statsDivider;

  @NonNull
  public final AppCompatTextView title;

  private LayoutMainDataHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addBtn, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView statsBtn, @NonNull View statsDivider,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.image = image;
    this.statsBtn = statsBtn;
    this.statsDivider = statsDivider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not apply the root's layout_ attributes, and the root
    // is left detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are generated for it, but attach is always false here.
    // Attaching happens below by hand, so attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_main_data_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainDataHeaderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.add_btn;
      AppCompatTextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.stats_btn;
      AppCompatTextView statsBtn = ViewBindings.findChildViewById(rootView, id);
      if (statsBtn == null) {
        break missingId;
      }

      id = R.id.stats_divider;
      View statsDivider = ViewBindings.findChildViewById(rootView, id);
      if (statsDivider == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root view of another type gives a
      // ClassCastException here.
      return new LayoutMainDataHeaderBinding((ConstraintLayout) rootView, addBtn, image, statsBtn,
          statsDivider, title);
    }
    // Reached only by a break. For example, if add_btn and image are found but stats_btn is not,
    // id is R.id.stats_btn and the message ends with id/stats_btn. Checks run in field order, so
    // only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
