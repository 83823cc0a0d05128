/*
 * Holds typed references to the activity_program_detail layout's root plus three required views: a
 * text view, the ConstraintLayout around it, and a fragment container. Both inflate overloads
 * build the tree and pass its root to bind, which looks each view up by id. If any is absent, bind
 * throws naming the first missing one; otherwise it returns a binding with all fields set.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityProgramDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  /**
   * A nested ConstraintLayout separate from the root, so it can be shown, hidden or constrained
   * independently of the rest of the layout.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityProgramDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button, @NonNull ConstraintLayout buttonContainer,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the returned view is this layout's root,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_program_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramDetailBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order button, buttonContainer, fragmentContainer; the first null breaks out, and
    // id still holds that view's id for the message.
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ActivityProgramDetailBinding((ConstraintLayout) rootView, button, buttonContainer,
          fragmentContainer);
    }
    // Reached only after a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
