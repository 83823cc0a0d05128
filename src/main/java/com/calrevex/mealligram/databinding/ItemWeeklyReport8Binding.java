/*
 * Binds the item_weekly_report_8 layout to its ConstraintLayout root, four TextViews and one
 * Guideline. A caller can inflate through either inflate overload or wrap an existing view with
 * bind. Both paths end in bind, which checks each required id and only then builds the immutable
 * binding.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemWeeklyReport8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView menstruationText;

  @NonNull
  public final TextView sleepTimeText;

  @NonNull
  public final TextView toiletCountText;

  private ItemWeeklyReport8Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conditionText, @NonNull Guideline guidelineCenter,
      @NonNull TextView menstruationText, @NonNull TextView sleepTimeText,
      @NonNull TextView toiletCountText) {
    this.rootView = rootView;
    this.conditionText = conditionText;
    this.guidelineCenter = guidelineCenter;
    this.menstruationText = menstruationText;
    this.sleepTimeText = sleepTimeText;
    this.toiletCountText = toiletCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyReport8Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the returned root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyReport8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to the addView call
    // below. That call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_weekly_report_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyReport8Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that a break leaves it at the missing view. The
    // checks stop at the first miss, so if condition_text is absent, none of the later ids are
    // looked up.
    missingId: {
      id = R.id.condition_text;
      TextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.menstruation_text;
      TextView menstruationText = ViewBindings.findChildViewById(rootView, id);
      if (menstruationText == null) {
        break missingId;
      }

      id = R.id.sleep_time_text;
      TextView sleepTimeText = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimeText == null) {
        break missingId;
      }

      id = R.id.toilet_count_text;
      TextView toiletCountText = ViewBindings.findChildViewById(rootView, id);
      if (toiletCountText == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to a layout whose root is that type; any
      // other root fails here.
      return new ItemWeeklyReport8Binding((ConstraintLayout) rootView, conditionText,
          guidelineCenter, menstruationText, sleepTimeText, toiletCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
