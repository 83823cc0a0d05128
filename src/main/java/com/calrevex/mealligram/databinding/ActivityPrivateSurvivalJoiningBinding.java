/*
 * Wraps the private survival joining screen layout, whose root is a ConstraintLayout, and gives
 * typed access to its back image, code EditText, delete image and join button. inflate inflates
 * the layout and passes the root to bind. bind resolves all four children by id and throws if any
 * of them is missing, so a returned binding never holds a null field.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityPrivateSurvivalJoiningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final EditText code;

  @NonNull
  public final AppCompatImageView deleteCode;

  @NonNull
  public final AppCompatButton joinButton;

  /**
   * Private, so instances come only from bind once all four views have been found.
   */
  private ActivityPrivateSurvivalJoiningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull EditText code,
      @NonNull AppCompatImageView deleteCode, @NonNull AppCompatButton joinButton) {
    this.rootView = rootView;
    this.back = back;
    this.code = code;
    this.deleteCode = deleteCode;
    this.joinButton = joinButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateSurvivalJoiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateSurvivalJoiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root rather than the parent. The view is
    // added afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_survival_joining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateSurvivalJoiningBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    // Any failed lookup breaks out with id set to the view that was not found.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.delete_code;
      AppCompatImageView deleteCode = ViewBindings.findChildViewById(rootView, id);
      if (deleteCode == null) {
        break missingId;
      }

      id = R.id.join_button;
      AppCompatButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityPrivateSurvivalJoiningBinding((ConstraintLayout) rootView, back, code,
          deleteCode, joinButton);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
