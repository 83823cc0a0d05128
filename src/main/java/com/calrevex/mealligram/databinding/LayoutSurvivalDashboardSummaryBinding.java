/*
 * Exposes the views of a summary panel inside a constraint-layout root: three counter-and-label
 * text-view pairs (certificated, failed and uncertificated) and a background view. Callers either
 * inflate the layout, optionally attaching it to a parent, or bind an already inflated view, and
 * both paths end in bind. bind resolves the seven children one by one in a fixed order. It
 * constructs the binding only when every lookup succeeds, and otherwise throws with the name of
 * the first id not found.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutSurvivalDashboardSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView certificatedCounter;

  @NonNull
  public final AppCompatTextView certificatedLabel;

  @NonNull
  public final AppCompatTextView failedCounter;

  @NonNull
  public final AppCompatTextView failedLabel;

  /**
   * Typed as a plain View, so the binding places no requirement on which widget class the layout
   * uses for the background.
   */
  @NonNull
  public final View statisticsBackground;

  @NonNull
  public final AppCompatTextView uncertificatedCounter;

  @NonNull
  public final AppCompatTextView uncertificatedLabel;

  private LayoutSurvivalDashboardSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView certificatedCounter,
      @NonNull AppCompatTextView certificatedLabel, @NonNull AppCompatTextView failedCounter,
      @NonNull AppCompatTextView failedLabel, @NonNull View statisticsBackground,
      @NonNull AppCompatTextView uncertificatedCounter,
      @NonNull AppCompatTextView uncertificatedLabel) {
    this.rootView = rootView;
    this.certificatedCounter = certificatedCounter;
    this.certificatedLabel = certificatedLabel;
    this.failedCounter = failedCounter;
    this.failedLabel = failedLabel;
    this.statisticsBackground = statisticsBackground;
    this.uncertificatedCounter = uncertificatedCounter;
    this.uncertificatedLabel = uncertificatedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurvivalDashboardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurvivalDashboardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the layout root, not the parent, reaches bind and its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.layout_survival_dashboard_summary, parent, false);
    // The one-argument inflate passes false and never gets here. Passing true with a null parent
    // throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurvivalDashboardSummaryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookup order only decides which id is reported. If both failed_label and
    // uncertificated_label are missing, the break happens at failed_label, so only that name
    // appears in the message.
    missingId: {
      id = R.id.certificated_counter;
      AppCompatTextView certificatedCounter = ViewBindings.findChildViewById(rootView, id);
      if (certificatedCounter == null) {
        break missingId;
      }

      id = R.id.certificated_label;
      AppCompatTextView certificatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (certificatedLabel == null) {
        break missingId;
      }

      id = R.id.failed_counter;
      AppCompatTextView failedCounter = ViewBindings.findChildViewById(rootView, id);
      if (failedCounter == null) {
        break missingId;
      }

      id = R.id.failed_label;
      AppCompatTextView failedLabel = ViewBindings.findChildViewById(rootView, id);
      if (failedLabel == null) {
        break missingId;
      }

      id = R.id.statistics_background;
      // Matched only by id. Because the local is typed as View, any widget class in the layout
      // satisfies it.
      View statisticsBackground = ViewBindings.findChildViewById(rootView, id);
      if (statisticsBackground == null) {
        break missingId;
      }

      id = R.id.uncertificated_counter;
      AppCompatTextView uncertificatedCounter = ViewBindings.findChildViewById(rootView, id);
      if (uncertificatedCounter == null) {
        break missingId;
      }

      id = R.id.uncertificated_label;
      AppCompatTextView uncertificatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (uncertificatedLabel == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The root itself is cast, so the
      // layout's outer element must be a ConstraintLayout.
      return new LayoutSurvivalDashboardSummaryBinding((ConstraintLayout) rootView,
          certificatedCounter, certificatedLabel, failedCounter, failedLabel,
          statisticsBackground, uncertificatedCounter, uncertificatedLabel);
    }
    // id still holds the id whose lookup failed, because each step assigns it before searching.
    // getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
