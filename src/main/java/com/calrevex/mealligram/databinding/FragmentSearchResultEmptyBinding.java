/*
 * Wraps the empty-state search layout: a ConstraintLayout with a title and description text, two
 * guidelines and the same included no-wanted-result view as the results screen. Callers get typed
 * child references without searching the tree by hand. inflate builds the view from
 * R.layout.fragment_search_result_empty and delegates to bind. bind resolves each child in a fixed
 * order and stops at the first missing one. The binding holds only final references and keeps no
 * other state.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentSearchResultEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyDesc;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LayoutFoodSearchNoWantedResultTopViewBinding noWantedResult;

  private FragmentSearchResultEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyDesc, @NonNull AppCompatTextView emptyTitle,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LayoutFoodSearchNoWantedResultTopViewBinding noWantedResult) {
    this.rootView = rootView;
    this.emptyDesc = emptyDesc;
    this.emptyTitle = emptyTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.noWantedResult = noWantedResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent. The optional addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_result_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order empty_desc, empty_title, guideline_end, guideline_start,
    // no_wanted_result. For example, if empty_title and no_wanted_result are both absent, id
    // equals R.id.empty_title at the break, and only that id is named.
    missingId: {
      id = R.id.empty_desc;
      AppCompatTextView emptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (emptyDesc == null) {
        break missingId;
      }

      id = R.id.empty_title;
      AppCompatTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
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

      id = R.id.no_wanted_result;
      View noWantedResult = ViewBindings.findChildViewById(rootView, id);
      if (noWantedResult == null) {
        break missingId;
      }
      // The included view gets its own binding here, before the outer object is built, so a
      // failure inside it ends bind before the constructor runs.
      LayoutFoodSearchNoWantedResultTopViewBinding binding_noWantedResult = LayoutFoodSearchNoWantedResultTopViewBinding.bind(noWantedResult);

      // The root must be a ConstraintLayout. A different root type throws ClassCastException at
      // this cast after every lookup has succeeded.
      return new FragmentSearchResultEmptyBinding((ConstraintLayout) rootView, emptyDesc,
          emptyTitle, guidelineEnd, guidelineStart, binding_noWantedResult);
    }
    // getResourceName turns the int id left by the break into a readable package:type/name string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
