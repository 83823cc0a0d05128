/*
 * Wraps a search-result layout: a ConstraintLayout holding two guidelines, an included
 * no-wanted-result view and a RecyclerView. It hands out typed references to those children. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order, binds the
 * included view through its own binding class, and fails at once with the resource name of the
 * first child it cannot find. The object holds only these final references, so a new one can be
 * built from the same root view at any time.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds a nested binding rather than a plain View, so the children of the included layout are
   * reached through it.
   */
  @NonNull
  public final LayoutFoodSearchNoWantedResultTopViewBinding noWantedResult;

  @NonNull
  public final RecyclerView results;

  private FragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LayoutFoodSearchNoWantedResultTopViewBinding noWantedResult,
      @NonNull RecyclerView results) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.noWantedResult = noWantedResult;
    this.results = results;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is forced to false, so the inflater can build layout
    // params from the parent without adding the view. The add happens below only when asked, which
    // means a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order guideline_end, guideline_start, no_wanted_result, results. If both
    // guidelines are absent, id still holds R.id.guideline_end when the block is left, so only
    // that id is reported.
    missingId: {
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
      // The included view is bound before results is looked up, so anything this nested bind
      // throws comes out before the RecyclerView check runs.
      LayoutFoodSearchNoWantedResultTopViewBinding binding_noWantedResult = LayoutFoodSearchNoWantedResultTopViewBinding.bind(noWantedResult);

      id = R.id.results;
      RecyclerView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentSearchResultBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, binding_noWantedResult, results);
    }
    // A missing view is reported by resource name, for example "com.calrevex.mealligram:id/results",
    // instead of the bare int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
