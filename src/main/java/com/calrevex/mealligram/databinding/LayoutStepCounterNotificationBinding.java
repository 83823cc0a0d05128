/*
 * Holds a linear-layout root and its single required text view with id steps, either by inflating
 * the step counter notification layout or by wrapping an existing view. Both inflate overloads end
 * in bind, which throws a NullPointerException naming the id when the view is missing.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutStepCounterNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView steps;

  private LayoutStepCounterNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView steps) {
    this.rootView = rootView;
    this.steps = steps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepCounterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepCounterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root itself, not the
    // parent, which bind needs. It is then added by hand. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_step_counter_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepCounterNotificationBinding bind(@NonNull View rootView) {
    TextView steps = ViewBindings.findChildViewById(rootView, R.id.steps);
    if (steps == null) {
      String missingId = rootView.getResources().getResourceName(R.id.steps);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast rather than looked up, so the layout's outer element must be a LinearLayout
    // or a ClassCastException follows.
    return new LayoutStepCounterNotificationBinding((LinearLayout) rootView, steps);
  }
}
