/*
 * Binds the item_my_program layout: a ConstraintLayout root with a title, a duration label, a more
 * icon and a missions RecyclerView. inflate builds the tree and calls bind. bind resolves the four
 * children by id in order and returns the binding, or throws with the resource name of the first
 * one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemMyProgramBinding implements ViewBinding {
  /**
   * Kept for getRoot; bind requires the view it is given to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final RecyclerView missions;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView title;

  private ItemMyProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView duration, @NonNull RecyclerView missions,
      @NonNull AppCompatImageView more, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.duration = duration;
    this.missions = missions;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true. The addView below does the
    // attaching, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_my_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks stop at the first null. For example, with missions absent, more and title are never
    // looked up and id holds R.id.missions.
    missingId: {
      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.missions;
      RecyclerView missions = ViewBindings.findChildViewById(rootView, id);
      if (missions == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four lookups succeeded; the root is cast to ConstraintLayout here.
      return new ItemMyProgramBinding((ConstraintLayout) rootView, duration, missions, more, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
