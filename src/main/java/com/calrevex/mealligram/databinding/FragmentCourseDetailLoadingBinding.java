/*
 * Holds typed references to the loading placeholder for course detail: a content label, a divider
 * and a top image under a ConstraintLayout root. inflate inflates
 * R.layout.fragment_course_detail_loading and hands the view to bind, which checks the three
 * children in order and throws NullPointerException naming the first id it cannot find.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentCourseDetailLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView top;

  /**
   * Private, so only bind creates instances, and only after all three views were found.
   */
  private FragmentCourseDetailLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentLabel, @NonNull View divider,
      @NonNull AppCompatImageView top) {
    this.rootView = rootView;
    this.contentLabel = contentLabel;
    this.divider = divider;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_course_detail_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // id tracks the id currently being looked up, so after a break the code below knows which view
    // was missing.
    missingId: {
      id = R.id.content_label;
      AppCompatTextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.top;
      // A view found with this id but of another type throws ClassCastException at this
      // assignment.
      AppCompatImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout.
      return new FragmentCourseDetailLoadingBinding((ConstraintLayout) rootView, contentLabel,
          divider, top);
    }
    // The message uses the full resource name, so a missing divider ends in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
