/*
 * Binds the activity_survival_joined layout: an image, a title, a counter text and a button under
 * a ConstraintLayout root. Both inflate overloads end in bind. bind finds image, title,
 * joined_counter and button in that order and builds the object only if all are present. On the
 * first miss it throws an exception that names that view's resource id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of activity_survival_joined that its callers read.
 */
public final class ActivitySurvivalJoinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Maps to R.id.joined_counter; the underscore name becomes camel case here.
   */
  @NonNull
  public final AppCompatTextView joinedCounter;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances exist only after bind has checked every view as non-null.
   */
  private ActivitySurvivalJoinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView joinedCounter, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.joinedCounter = joinedCounter;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurvivalJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout attributes are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurvivalJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching waits for the check below. When
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_survival_joined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurvivalJoinedBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // A failed lookup breaks out with id set to the missing view's id. A complete match returns
    // from inside, so the throw below runs only on a miss.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.joined_counter;
      AppCompatTextView joinedCounter = ViewBindings.findChildViewById(rootView, id);
      if (joinedCounter == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The constructor takes button first, unlike the lookup order; the cast requires the root to
      // be a ConstraintLayout.
      return new ActivitySurvivalJoinedBinding((ConstraintLayout) rootView, button, image,
          joinedCounter, title);
    }
    // Turns the stored id into its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
