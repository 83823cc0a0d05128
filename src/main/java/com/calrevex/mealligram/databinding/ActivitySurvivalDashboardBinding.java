/*
 * Binds the activity_survival_dashboard layout: a close icon, a RecyclerView named graph, and an
 * included summary layout exposed through its own binding. inflate always inflates unattached,
 * adds the root to the parent itself when asked, then calls bind. bind looks up close, then
 * summary, then graph. It delegates the summary subtree to
 * LayoutSurvivalDashboardSummaryBinding.bind, and it throws an exception naming the first id it
 * cannot find.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of activity_survival_dashboard that its callers read.
 */
public final class ActivitySurvivalDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView graph;

  /**
   * A nested binding rather than a raw view, so callers reach the summary's children through it.
   */
  @NonNull
  public final LayoutSurvivalDashboardSummaryBinding summary;

  private ActivitySurvivalDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView close, @NonNull RecyclerView graph,
      @NonNull LayoutSurvivalDashboardSummaryBinding summary) {
    this.rootView = rootView;
    this.close = close;
    this.graph = graph;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurvivalDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurvivalDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_survival_dashboard, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent; a null one with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurvivalDashboardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.summary;
      // Fetched as a plain View because it is the root of an included layout whose children are
      // resolved separately.
      View summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      // Runs before the graph lookup, so a missing child inside the summary makes its own bind
      // throw before a missing graph is ever reported.
      LayoutSurvivalDashboardSummaryBinding binding_summary = LayoutSurvivalDashboardSummaryBinding.bind(summary);

      id = R.id.graph;
      RecyclerView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      // Arguments follow constructor order, not lookup order; the cast requires the root to be a
      // LinearLayout.
      return new ActivitySurvivalDashboardBinding((LinearLayout) rootView, close, graph,
          binding_summary);
    }
    // Reached only when a lookup failed; id still holds that view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
