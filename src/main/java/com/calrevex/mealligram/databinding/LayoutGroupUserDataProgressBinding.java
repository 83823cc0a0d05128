/*
 * Binds a small layout whose root is a LinearLayoutCompat and exposes its three required children
 * as typed final fields. inflate creates the tree and hands it to bind, which checks content,
 * progress_bg and title in that order and throws on the first one missing.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutGroupUserDataProgressBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings beside it, this root is a LinearLayoutCompat, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ProgressBar progressBg;

  @NonNull
  public final TextView title;

  private LayoutGroupUserDataProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView content, @NonNull ProgressBar progressBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.progressBg = progressBg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupUserDataProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupUserDataProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself is returned; a parent, if given, only
    // supplies LayoutParams unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.layout_group_user_data_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupUserDataProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      // progressBg must be an android.widget.ProgressBar or a subclass; a view of another class
      // under this ID fails the assignment with ClassCastException.
      ProgressBar progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat only after all three children were found.
      return new LayoutGroupUserDataProgressBinding((LinearLayoutCompat) rootView, content,
          progressBg, title);
    }
    // getResourceName returns the package:type/entry form, so a missing title is reported with a
    // name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
