/*
 * Binds the meal coach score guide bottom sheet, which has a ConstraintLayout root holding a save
 * button and a title. inflate builds the layout and passes its root to bind. bind looks up each
 * required child by id and throws if one is absent, so a binding it returns always has non-null
 * fields.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class BottomSheetDialogFragmentMealCoachScoreGuideInduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final AppCompatTextView title;

  private BottomSheetDialogFragmentMealCoachScoreGuideInduceBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton save,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentMealCoachScoreGuideInduceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentMealCoachScoreGuideInduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than the
    // parent, which is what bind needs. The parent still supplies layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_meal_coach_score_guide_induce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentMealCoachScoreGuideInduceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new BottomSheetDialogFragmentMealCoachScoreGuideInduceBinding((ConstraintLayout) rootView,
          save, title);
    }
    // id still holds the lookup that failed, so if save is found and title is not, the message
    // names the title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
