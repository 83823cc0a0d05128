/*
 * Binds the item_weekly_report_1 layout, a ConstraintLayout root containing a PieChart, an
 * AppCompatImageView, a score TextView and a LinearLayout. inflate creates the layout and hands
 * its root to bind. bind resolves the four children by id in the order chart, empty_image,
 * score_text, text_layout and stops at the first one missing, throwing a NullPointerException with
 * that id's resource name. A holder is built only when all four lookups succeed.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.calrevex.mealligram.R;

public final class ItemWeeklyReport1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final LinearLayout textLayout;

  private ItemWeeklyReport1Binding(@NonNull ConstraintLayout rootView, @NonNull PieChart chart,
      @NonNull AppCompatImageView emptyImage, @NonNull TextView scoreText,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.chart = chart;
    this.emptyImage = emptyImage;
    this.scoreText = scoreText;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyReport1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyReport1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the new root, then adds it by hand; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_weekly_report_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyReport1Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.chart;
      // The lookup result is typed by assignment, so a view with this id but of another class
      // fails with ClassCastException rather than returning null.
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.empty_image;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemWeeklyReport1Binding((ConstraintLayout) rootView, chart, emptyImage, scoreText,
          textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
