/*
 * Binds the item_mission_add layout, whose ConstraintLayout root holds a single editable title
 * field. inflate creates the tree unattached, adds it to parent when asked, and passes the root to
 * bind. bind throws a NullPointerException naming title if that view is absent.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of item_mission_add that its callers read.
 */
public final class ItemMissionAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText title;

  private ItemMissionAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_mission_add, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionAddBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    missingId: {
      id = R.id.title;
      AppCompatEditText title = ViewBindings.findChildViewById(rootView, id);
      // With only one required view, a break here is the only path to the exception.
      if (title == null) {
        break missingId;
      }

      // title is typed AppCompatEditText, so a view of another type under that id fails at the
      // assignment above with a ClassCastException.
      return new ItemMissionAddBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
