/*
 * Inflates the view_weekly_report_exercise_part_item layout and binds its FrameLayout root to a
 * CardView and three TextViews. The inflate overloads pass the inflated root to bind, which looks
 * up the four children by id in a fixed order. It returns a binding only when all are present and
 * otherwise throws, naming the first missing one. Fields are assigned once in the private
 * constructor, reached only from bind.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ViewWeeklyReportExercisePartItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView barView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  private ViewWeeklyReportExercisePartItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView barView, @NonNull TextView number, @NonNull TextView tag,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barView = barView;
    this.number = number;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeeklyReportExercisePartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeeklyReportExercisePartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view for bind; the parent
    // only contributes layout params. Attaching happens through addView, so a true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_weekly_report_exercise_part_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeeklyReportExercisePartItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order of checks is bar_view, number, tag, title. Since id is reassigned before each
      // lookup, a missing tag with title also absent produces a message naming tag.
      id = R.id.bar_view;
      CardView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four children were found; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new ViewWeeklyReportExercisePartItemBinding((FrameLayout) rootView, barView, number,
          tag, title);
    }
    // The resource name of the first missing id becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
