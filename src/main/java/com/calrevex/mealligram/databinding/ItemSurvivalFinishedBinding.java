/*
 * Gives typed access to the views of the item_survival_finished layout: a ConstraintLayout root
 * with three text views and one image view. inflate creates the tree and passes it to bind; bind
 * looks each id up under the root, and the private constructor runs only once all four are found.
 * A root lacking any of them yields a NullPointerException naming the first missing id, never a
 * partly filled binding.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemSurvivalFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView title;

  private ItemSurvivalFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView duration, @NonNull AppCompatTextView status,
      @NonNull AppCompatImageView thumbnail, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.duration = duration;
    this.status = status;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurvivalFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurvivalFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the same root whether or not the parent takes
    // it; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_survival_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurvivalFinishedBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id behind for the error message.
    int id;
    missingId: {
      // Lookups run in the order duration, status, thumbnail, title and stop at the first miss, so
      // when several views are absent only the earliest in this order is reported.
      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSurvivalFinishedBinding((ConstraintLayout) rootView, duration, status,
          thumbnail, title);
    }
    // Turns the id left by the failed step into its resource name; with duration and status found
    // but thumbnail absent, id still holds R.id.thumbnail and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
