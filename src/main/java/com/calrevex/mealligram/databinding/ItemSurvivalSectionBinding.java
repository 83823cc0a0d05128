/*
 * Gives typed access to the item_survival_section layout: a ConstraintLayout root with a button, a
 * plain gap view, two Guidelines, a RecyclerView and two text views. inflate builds the tree and
 * passes it to bind, which looks up all seven ids under the root in a fixed order. Only when every
 * lookup succeeds does the private constructor run; the first missing id instead ends bind with a
 * NullPointerException naming it.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemSurvivalSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final View gap;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private ItemSurvivalSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull View gap, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RecyclerView images,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.gap = gap;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.images = images;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurvivalSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurvivalSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the same root either way; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_survival_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurvivalSectionBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id behind for the error message.
    int id;
    missingId: {
      // Lookups run button, gap, guidelines, images, subtitle, title and stop at the first miss,
      // so when several views are absent only the earliest in this order is reported.
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.gap;
      // gap is typed as plain View, so any widget class with this id passes; only its absence
      // fails.
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.images;
      // Only bound here; no adapter or layout manager is set, so the list stays empty until the
      // caller supplies one.
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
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

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemSurvivalSectionBinding((ConstraintLayout) rootView, button, gap, guidelineEnd,
          guidelineStart, images, subtitle, title);
    }
    // With button, gap and both guidelines found but images absent, id holds R.id.images and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
