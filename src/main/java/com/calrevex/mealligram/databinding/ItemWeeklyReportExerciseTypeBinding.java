/*
 * Binds the weekly-report exercise-type item layout to typed fields. Each of its three categories
 * has a CardView and a tag TextView, and a shared title sits alongside them. The inflate overloads
 * create the view tree and delegate to bind. bind resolves all seven children by id before
 * constructing the holder, and stops with an exception at the first one absent.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemWeeklyReportExerciseTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each category appears as a pair of fields: a TextView tag and a CardView, named cardio,
   * strength and stretching.
   */
  @NonNull
  public final TextView cardioTag;

  @NonNull
  public final CardView cardioView;

  @NonNull
  public final TextView strengthTag;

  @NonNull
  public final CardView strengthView;

  @NonNull
  public final TextView stretchingTag;

  @NonNull
  public final CardView stretchingView;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow the field order (tag before view for each category), not the order of the
   * layout's children.
   */
  private ItemWeeklyReportExerciseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardioTag, @NonNull CardView cardioView, @NonNull TextView strengthTag,
      @NonNull CardView strengthView, @NonNull TextView stretchingTag,
      @NonNull CardView stretchingView, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardioTag = cardioTag;
    this.cardioView = cardioView;
    this.strengthTag = strengthTag;
    this.strengthView = strengthView;
    this.stretchingTag = stretchingTag;
    this.stretchingView = stretchingView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyReportExerciseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyReportExerciseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the root's layout params, but attachment waits for the explicit addView
    // below. This keeps the binding created the same way whether or not the view is attached.
    View root = inflater.inflate(R.layout.item_weekly_report_exercise_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyReportExerciseTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookup order is cardio_tag, cardio_view, strength_tag, strength_view, stretching_tag,
    // stretching_view, then title. If both strength_view and title are missing, for example, the
    // exception names strength_view, because the break happens there.
    missingId: {
      id = R.id.cardio_tag;
      TextView cardioTag = ViewBindings.findChildViewById(rootView, R.id.cardio_tag);
      if (cardioTag == null) {
        break missingId;
      }

      id = R.id.cardio_view;
      CardView cardioView = ViewBindings.findChildViewById(rootView, R.id.cardio_view);
      if (cardioView == null) {
        break missingId;
      }

      id = R.id.strength_tag;
      TextView strengthTag = ViewBindings.findChildViewById(rootView, R.id.strength_tag);
      if (strengthTag == null) {
        break missingId;
      }

      id = R.id.strength_view;
      CardView strengthView = ViewBindings.findChildViewById(rootView, R.id.strength_view);
      if (strengthView == null) {
        break missingId;
      }

      id = R.id.stretching_tag;
      TextView stretchingTag = ViewBindings.findChildViewById(rootView, R.id.stretching_tag);
      if (stretchingTag == null) {
        break missingId;
      }

      id = R.id.stretching_view;
      CardView stretchingView = ViewBindings.findChildViewById(rootView, R.id.stretching_view);
      if (stretchingView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the layout root
      // to be a ConstraintLayout.
      return new ItemWeeklyReportExerciseTypeBinding((ConstraintLayout) rootView, cardioTag,
          cardioView, strengthTag, strengthView, stretchingTag, stretchingView, title);
    }
    // id still holds the id of the lookup that broke out of the block, so the message matches the
    // view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
