/*
 * Binds the weekly-report exercise-parts item layout, which holds a list container and a title, to
 * typed fields. inflate creates the view tree and hands its root to bind. bind finds both children
 * by id and either returns the holder or throws, naming the view it could not find.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemWeeklyReportExercisePartsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * listLayout is held only as a reference; any rows placed in it are added by callers through
   * this field.
   */
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView title;

  private ItemWeeklyReportExercisePartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout listLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyReportExercisePartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyReportExercisePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to shape the root's layout params; it is attached afterwards, and
    // only when asked.
    View root = inflater.inflate(R.layout.item_weekly_report_exercise_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyReportExercisePartsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // listLayout is looked up before title, so when both are missing the exception names
    // list_layout.
    missingId: {
      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, R.id.list_layout);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // A non-ConstraintLayout root makes this cast throw ClassCastException.
      return new ItemWeeklyReportExercisePartsBinding((ConstraintLayout) rootView, listLayout,
          title);
    }
    // getResourceName turns the numeric id held in id into the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
