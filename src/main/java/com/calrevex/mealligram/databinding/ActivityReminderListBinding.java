/*
 * Holds typed references to the activity_reminder_list layout: two included sub-layouts, exposed
 * as their own binding objects, and a RecyclerView. Both inflate overloads build the tree and hand
 * its root to bind. bind finds each view by id and wraps the included ones in their bindings. If a
 * view is absent, it throws naming that id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityReminderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a bare view, so callers reach the included layout's own typed
   * views through it.
   */
  @NonNull
  public final ItemErrorEmptyBinding empty;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView reminderList;

  private ActivityReminderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemErrorEmptyBinding empty, @NonNull ViewAddHeaderBinding layoutHeader,
      @NonNull RecyclerView reminderList) {
    this.rootView = rootView;
    this.empty = empty;
    this.layoutHeader = layoutHeader;
    this.reminderList = reminderList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, the view bind
    // expects, rather than the parent.
    View root = inflater.inflate(R.layout.activity_reminder_list, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order empty, layout_header, reminder_list, and the first null breaks out
      // with id naming that view.
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the later lookups; if a
      // later view is missing, bind still throws and this object is discarded.
      ItemErrorEmptyBinding binding_empty = ItemErrorEmptyBinding.bind(empty);

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.reminder_list;
      RecyclerView reminderList = ViewBindings.findChildViewById(rootView, id);
      if (reminderList == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a different root type fails here with
      // ClassCastException.
      return new ActivityReminderListBinding((ConstraintLayout) rootView, binding_empty,
          binding_layoutHeader, reminderList);
    }
    // Reached only after a break; converts the id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
