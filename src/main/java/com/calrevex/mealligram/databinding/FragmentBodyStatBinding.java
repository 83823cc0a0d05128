/*
 * Gives typed access to the body statistics layout, a ConstraintLayout holding three included
 * sections: body change, body comparison and condition composition. bind finds each include by id,
 * wraps it with that include's own binding, and passes all three to the private constructor. The
 * first missing id ends the lookup with a NullPointerException that names it. Both inflate
 * overloads inflate unattached and then call bind.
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

public final class FragmentBodyStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding rather than a view, so callers reach the section's views through its fields.
   */
  @NonNull
  public final LayoutBodyChangeStatBinding bodyChangeStat;

  @NonNull
  public final LayoutBodyComparisonBinding bodyComparison;

  @NonNull
  public final LayoutConditionCompositionStatBinding conditionCompositionStat;

  private FragmentBodyStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBodyChangeStatBinding bodyChangeStat,
      @NonNull LayoutBodyComparisonBinding bodyComparison,
      @NonNull LayoutConditionCompositionStatBinding conditionCompositionStat) {
    this.rootView = rootView;
    this.bodyChangeStat = bodyChangeStat;
    this.bodyComparison = bodyComparison;
    this.conditionCompositionStat = conditionCompositionStat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw, so pass a parent whenever
    // attaching.
    View root = inflater.inflate(R.layout.fragment_body_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyStatBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that was being searched; falling out of the block means that
    // lookup failed.
    missingId: {
      id = R.id.body_change_stat;
      View bodyChangeStat = ViewBindings.findChildViewById(rootView, id);
      if (bodyChangeStat == null) {
        break missingId;
      }
      LayoutBodyChangeStatBinding bodyChangeStatBinding = LayoutBodyChangeStatBinding.bind(bodyChangeStat);

      id = R.id.body_comparison;
      View bodyComparison = ViewBindings.findChildViewById(rootView, id);
      if (bodyComparison == null) {
        break missingId;
      }
      LayoutBodyComparisonBinding bodyComparisonBinding = LayoutBodyComparisonBinding.bind(bodyComparison);

      id = R.id.condition_composition_stat;
      View conditionCompositionStat = ViewBindings.findChildViewById(rootView, id);
      if (conditionCompositionStat == null) {
        break missingId;
      }
      LayoutConditionCompositionStatBinding conditionCompositionStatBinding = LayoutConditionCompositionStatBinding.bind(conditionCompositionStat);

      // Reached only when all three includes are found; the root must be a ConstraintLayout for
      // the cast to pass.
      return new FragmentBodyStatBinding((ConstraintLayout) rootView, bodyChangeStatBinding,
          bodyComparisonBinding, conditionCompositionStatBinding);
    }
    // For example, a missing condition_composition_stat gives a message ending in its resource
    // name, like package:id/condition_composition_stat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
