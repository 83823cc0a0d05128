/*
 * Holds the card-view root and message text view of the toast_exercise layout, built by inflating
 * that layout or by wrapping a view that already exists. The message view is found by the platform
 * id android.R.id.message. A missing view stops bind with a NullPointerException carrying that
 * id's resource name.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ToastExerciseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView message;

  private ToastExerciseBinding(@NonNull CardView rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root, which bind needs for its CardView
    // cast. addView below attaches it when asked.
    View root = inflater.inflate(R.layout.toast_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastExerciseBinding bind(@NonNull View rootView) {
    // Searches the root's descendants for the platform message id rather than an id declared by
    // the app.
    TextView message = ViewBindings.findChildViewById(rootView, android.R.id.message);
    if (message == null) {
      String missingId = rootView.getResources().getResourceName(android.R.id.message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to CardView, so the layout's outer element must be one.
    return new ToastExerciseBinding((CardView) rootView, message);
  }
}
