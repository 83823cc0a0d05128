/*
 * Gives typed access to the item_survival_graph layout: a ConstraintLayout root holding two views
 * typed only as View. inflate builds the tree and hands it to bind, which finds both ids under the
 * root and only then calls the private constructor. If either is missing, a NullPointerException
 * names it.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemSurvivalGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View emphasis;

  @NonNull
  public final View graph;

  private ItemSurvivalGraphBinding(@NonNull ConstraintLayout rootView, @NonNull View emphasis,
      @NonNull View graph) {
    this.rootView = rootView;
    this.emphasis = emphasis;
    this.graph = graph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurvivalGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurvivalGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent; the flag below adds the view, so passing true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_survival_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurvivalGraphBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id behind for the error message.
    int id;
    missingId: {
      id = R.id.emphasis;
      // Both fields are plain View, so any widget class under these ids passes; only absence stops
      // the binding.
      View emphasis = ViewBindings.findChildViewById(rootView, id);
      if (emphasis == null) {
        break missingId;
      }

      id = R.id.graph;
      View graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemSurvivalGraphBinding((ConstraintLayout) rootView, emphasis, graph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
