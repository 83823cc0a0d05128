/*
 * Inflates the view_share_water_list layout and binds its ConstraintLayout root to four children:
 * a ProgressBar, a plain TextView and two AppCompatTextViews. Both inflate overloads end in bind,
 * which resolves the children by id in a fixed order. It either returns a binding holding all of
 * them or throws for the first id not found. Instances come only from bind, so every field refers
 * to a view that was present.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ViewShareWaterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressWater;

  @NonNull
  public final TextView textEmoji;

  @NonNull
  public final AppCompatTextView textType;

  @NonNull
  public final AppCompatTextView waterDescription;

  private ViewShareWaterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressWater, @NonNull TextView textEmoji,
      @NonNull AppCompatTextView textType, @NonNull AppCompatTextView waterDescription) {
    this.rootView = rootView;
    this.progressWater = progressWater;
    this.textEmoji = textEmoji;
    this.textType = textType;
    this.waterDescription = waterDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareWaterListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareWaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the explicit addView so
    // that root stays the layout's own top view, which bind needs. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_share_water_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareWaterListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, and id is updated before each so the break leaves it holding
      // the missing child. With progress_water absent, the later ids are never checked.
      id = R.id.progress_water;
      ProgressBar progressWater = ViewBindings.findChildViewById(rootView, id);
      if (progressWater == null) {
        break missingId;
      }

      id = R.id.text_emoji;
      TextView textEmoji = ViewBindings.findChildViewById(rootView, id);
      if (textEmoji == null) {
        break missingId;
      }

      id = R.id.text_type;
      AppCompatTextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.water_description;
      AppCompatTextView waterDescription = ViewBindings.findChildViewById(rootView, id);
      if (waterDescription == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewShareWaterListBinding((ConstraintLayout) rootView, progressWater, textEmoji,
          textType, waterDescription);
    }
    // The numeric id is resolved to its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
