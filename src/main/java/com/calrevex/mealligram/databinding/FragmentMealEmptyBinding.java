/*
 * Holds typed references to every view of the empty-meal layout, which must be rooted at a
 * ConstraintLayout, including a nested binding for an included section. Inflation funnels into
 * bind, which resolves the seven children in a fixed order and stops at the first one that is
 * missing. The included section is found as a plain View and then handed to
 * LayoutEmptyRecordInduceBinding.bind, so callers reach it through recordInduce as a binding
 * object rather than as a view.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentMealEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyArrow;

  @NonNull
  public final AppCompatImageView emptyImgLeft;

  @NonNull
  public final AppCompatImageView emptyImgRight;

  @NonNull
  public final AppCompatTextView emptyMessage;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final LinearLayoutCompat futureView;

  /**
   * Binding object for the included section, built in bind from the view found under
   * R.id.record_induce.
   */
  @NonNull
  public final LayoutEmptyRecordInduceBinding recordInduce;

  private FragmentMealEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyArrow, @NonNull AppCompatImageView emptyImgLeft,
      @NonNull AppCompatImageView emptyImgRight, @NonNull AppCompatTextView emptyMessage,
      @NonNull AppCompatTextView emptyTitle, @NonNull LinearLayoutCompat futureView,
      @NonNull LayoutEmptyRecordInduceBinding recordInduce) {
    this.rootView = rootView;
    this.emptyArrow = emptyArrow;
    this.emptyImgLeft = emptyImgLeft;
    this.emptyImgRight = emptyImgRight;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.futureView = futureView;
    this.recordInduce = recordInduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachment so bind always receives the layout root rather than
    // the parent; the root is added afterwards, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_meal_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before searching, so breaking out of the
    // block leaves id pointing at the first missing view. For example, if every view up to
    // empty_message is found but empty_title is not, id equals R.id.empty_title, the later lookups
    // are skipped and the exception names that entry.
    missingId: {
      id = R.id.empty_arrow;
      AppCompatImageView emptyArrow = ViewBindings.findChildViewById(rootView, R.id.empty_arrow);
      if (emptyArrow == null) {
        break missingId;
      }

      id = R.id.empty_img_left;
      AppCompatImageView emptyImgLeft = ViewBindings.findChildViewById(rootView, R.id.empty_img_left);
      if (emptyImgLeft == null) {
        break missingId;
      }

      id = R.id.empty_img_right;
      AppCompatImageView emptyImgRight = ViewBindings.findChildViewById(rootView, R.id.empty_img_right);
      if (emptyImgRight == null) {
        break missingId;
      }

      id = R.id.empty_message;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, R.id.empty_message);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_title;
      AppCompatTextView emptyTitle = ViewBindings.findChildViewById(rootView, R.id.empty_title);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.future_view;
      LinearLayoutCompat futureView = ViewBindings.findChildViewById(rootView, R.id.future_view);
      if (futureView == null) {
        break missingId;
      }

      id = R.id.record_induce;
      View recordInduce = ViewBindings.findChildViewById(rootView, R.id.record_induce);
      if (recordInduce == null) {
        break missingId;
      }
      // The include root is wrapped in its own binding type before construction; any exception
      // thrown by that bind propagates out of this method.
      LayoutEmptyRecordInduceBinding binding_recordInduce = LayoutEmptyRecordInduceBinding.bind(recordInduce);

      // The cast requires the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all children were already found.
      return new FragmentMealEmptyBinding((ConstraintLayout) rootView, emptyArrow, emptyImgLeft,
          emptyImgRight, emptyMessage, emptyTitle, futureView, binding_recordInduce);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
