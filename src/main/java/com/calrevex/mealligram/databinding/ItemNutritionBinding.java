/*
 * Binds the item_nutrition layout, a ConstraintLayout root wrapping one ComposeView that hosts
 * Compose content. inflate builds the tree and calls bind, which returns a binding once the
 * ComposeView is found or throws naming its id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemNutritionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView nutrition;

  private ItemNutritionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView nutrition) {
    this.rootView = rootView;
    this.nutrition = nutrition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the new root, not the parent; attaching is
    // done below.
    View root = inflater.inflate(R.layout.item_nutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNutritionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment inside the call records the id before the lookup so the throw below can
      // name it.
      ComposeView nutrition = ViewBindings.findChildViewById(rootView, id = R.id.nutrition);
      if (nutrition == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemNutritionBinding((ConstraintLayout) rootView, nutrition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
