/*
 * Binds the item_program layout: a ConstraintLayout root with desc, setting and title text views
 * and a missions RecyclerView. inflate creates the layout and calls bind. bind looks up the four
 * children in the order desc, missions, setting, title, and returns a holder only if all of them
 * exist. The RecyclerView is returned as found, with no adapter or layout manager set here, so
 * callers must configure it before it shows items.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  /**
   * A nested list inside this item; bind only finds it and does not configure it.
   */
  @NonNull
  public final RecyclerView missions;

  @NonNull
  public final AppCompatTextView setting;

  @NonNull
  public final AppCompatTextView title;

  private ItemProgramBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView desc,
      @NonNull RecyclerView missions, @NonNull AppCompatTextView setting,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.missions = missions;
    this.setting = setting;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root; attachment, if
    // requested, follows with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Labelled block: break jumps past the return to the error path, with id holding the lookup
    // that failed. For example, id holds R.id.setting when desc and missions were found but
    // setting was not.
    missingId: {
      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.missions;
      RecyclerView missions = ViewBindings.findChildViewById(rootView, id);
      if (missions == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatTextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs a ConstraintLayout root.
      return new ItemProgramBinding((ConstraintLayout) rootView, desc, missions, setting, title);
    }
    // Converts the int ID to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
