/*
 * Binds the item_weekly_report_6 layout to typed references for its seven required views: two
 * CardViews, two LinearLayouts and three TextViews. Both inflate overloads end in bind, which
 * resolves the views one at a time. It builds an instance only once all of them are found, so
 * every public field is non-null for the life of the object. The fields are final and public, and
 * the root stays reachable through getRoot.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemWeeklyReport6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView averageBarView;

  @NonNull
  public final TextView avgStep;

  @NonNull
  public final LinearLayout checkViewsLayout;

  @NonNull
  public final CardView myBarView;

  @NonNull
  public final TextView myStepsTag;

  @NonNull
  public final TextView successWeekDay;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Reached only from bind, after each argument has been checked, which keeps the non-null
   * annotations true.
   */
  private ItemWeeklyReport6Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView averageBarView, @NonNull TextView avgStep,
      @NonNull LinearLayout checkViewsLayout, @NonNull CardView myBarView,
      @NonNull TextView myStepsTag, @NonNull TextView successWeekDay,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.averageBarView = averageBarView;
    this.avgStep = avgStep;
    this.checkViewsLayout = checkViewsLayout;
    this.myBarView = myBarView;
    this.myStepsTag = myStepsTag;
    this.successWeekDay = successWeekDay;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyReport6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyReport6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when the caller asks to attach, and addView follows instead.
    // A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.item_weekly_report_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyReport6Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the first failed lookup skip the remaining ones while id still holds
    // the resource that was not found. For example, if average_bar_view is found but avg_step is
    // not, the message names avg_step.
    missingId: {
      id = R.id.average_bar_view;
      CardView averageBarView = ViewBindings.findChildViewById(rootView, id);
      if (averageBarView == null) {
        break missingId;
      }

      id = R.id.avg_step;
      TextView avgStep = ViewBindings.findChildViewById(rootView, id);
      if (avgStep == null) {
        break missingId;
      }

      id = R.id.check_views_layout;
      LinearLayout checkViewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkViewsLayout == null) {
        break missingId;
      }

      id = R.id.my_bar_view;
      CardView myBarView = ViewBindings.findChildViewById(rootView, id);
      if (myBarView == null) {
        break missingId;
      }

      id = R.id.my_steps_tag;
      TextView myStepsTag = ViewBindings.findChildViewById(rootView, id);
      if (myStepsTag == null) {
        break missingId;
      }

      id = R.id.success_week_day;
      TextView successWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (successWeekDay == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ItemWeeklyReport6Binding((ConstraintLayout) rootView, averageBarView, avgStep,
          checkViewsLayout, myBarView, myStepsTag, successWeekDay, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
