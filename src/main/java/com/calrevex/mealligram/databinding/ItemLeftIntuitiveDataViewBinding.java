/*
 * Wraps a ConstraintLayout containing three chip views, one each for carbs, fiber and protein.
 * Each chip is bound through ItemMediumTagBinding rather than exposed as a raw view. Inflation is
 * detached with an optional manual attach, and then bind walks the chips in that order. For each
 * chip, bind finds its view by ID and immediately binds it with ItemMediumTagBinding.bind. A
 * missing chip view ends the walk with an exception naming its ID.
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

public final class ItemLeftIntuitiveDataViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemMediumTagBinding carbsChip;

  @NonNull
  public final ItemMediumTagBinding fiberChip;

  @NonNull
  public final ItemMediumTagBinding proteinChip;

  private ItemLeftIntuitiveDataViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMediumTagBinding carbsChip, @NonNull ItemMediumTagBinding fiberChip,
      @NonNull ItemMediumTagBinding proteinChip) {
    this.rootView = rootView;
    this.carbsChip = carbsChip;
    this.fiberChip = fiberChip;
    this.proteinChip = proteinChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftIntuitiveDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftIntuitiveDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater never attaches; parent only supplies layout params, and the addView
    // below needs it to be non-null.
    View root = inflater.inflate(R.layout.item_left_intuitive_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftIntuitiveDataViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the chip being searched, so a break reports which chip view was absent.
    missingId: {
      id = R.id.carbs_chip;
      View carbsChip = ViewBindings.findChildViewById(rootView, id);
      if (carbsChip == null) {
        break missingId;
      }
      // The nested bind runs right after a successful lookup, so it always receives a non-null
      // view. Any exception it throws propagates directly, without the missing-ID message below,
      // and the later chips are not looked up.
      ItemMediumTagBinding binding_carbsChip = ItemMediumTagBinding.bind(carbsChip);

      id = R.id.fiber_chip;
      View fiberChip = ViewBindings.findChildViewById(rootView, id);
      if (fiberChip == null) {
        break missingId;
      }
      // The fiber chip is bound only after the carbs chip has been fully bound.
      ItemMediumTagBinding binding_fiberChip = ItemMediumTagBinding.bind(fiberChip);

      id = R.id.protein_chip;
      View proteinChip = ViewBindings.findChildViewById(rootView, id);
      if (proteinChip == null) {
        break missingId;
      }
      ItemMediumTagBinding binding_proteinChip = ItemMediumTagBinding.bind(proteinChip);

      // The wrapper holds the nested bindings, not the raw chip views, so callers reach chip
      // contents through their fields.
      return new ItemLeftIntuitiveDataViewBinding((ConstraintLayout) rootView, binding_carbsChip,
          binding_fiberChip, binding_proteinChip);
    }
    // This is reached only if one of the three chip lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
