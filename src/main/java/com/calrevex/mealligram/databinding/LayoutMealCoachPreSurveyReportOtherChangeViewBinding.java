/*
 * Binds a small layout whose root is a LinearLayoutCompat holding one required title text view;
 * inflate creates the tree, and bind checks for the title and throws a NullPointerException with
 * its resource name if it is absent.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMealCoachPreSurveyReportOtherChangeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView title;

  private LayoutMealCoachPreSurveyReportOtherChangeViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportOtherChangeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportOtherChangeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root; when attaching is
    // requested, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_meal_coach_pre_survey_report_other_change_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportOtherChangeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, any failure in bind names title.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The bound root must be a LinearLayoutCompat, which is also the type getRoot returns.
      return new LayoutMealCoachPreSurveyReportOtherChangeViewBinding((LinearLayoutCompat) rootView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
