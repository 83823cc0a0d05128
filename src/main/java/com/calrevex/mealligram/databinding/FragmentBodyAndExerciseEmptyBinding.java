/*
 * Gives typed access to the empty-state layout of the body-and-exercise screen, whose root is a
 * ConstraintLayout. bind finds the arrow, the two images, the title and message texts and the
 * future view directly. It wraps the health-sync and record-induce includes in their own bindings.
 * inflate always inflates unattached, optionally adds the root to the parent, then calls bind, so
 * both entry points share the same lookup and error path.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentBodyAndExerciseEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyArrow;

  @NonNull
  public final AppCompatImageView emptyImgLeft;

  @NonNull
  public final AppCompatImageView emptyImgRight;

  @NonNull
  public final AppCompatTextView emptyMessage;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final LinearLayoutCompat futureView;

  /**
   * Uses the same binding type as the healthSync field of the non-empty body-and-exercise layout.
   */
  @NonNull
  public final LayoutHealthSyncBannerBinding healthSync;

  @NonNull
  public final LayoutEmptyRecordInduceBinding recordInduce;

  private FragmentBodyAndExerciseEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyArrow, @NonNull AppCompatImageView emptyImgLeft,
      @NonNull AppCompatImageView emptyImgRight, @NonNull AppCompatTextView emptyMessage,
      @NonNull AppCompatTextView emptyTitle, @NonNull LinearLayoutCompat futureView,
      @NonNull LayoutHealthSyncBannerBinding healthSync,
      @NonNull LayoutEmptyRecordInduceBinding recordInduce) {
    this.rootView = rootView;
    this.emptyArrow = emptyArrow;
    this.emptyImgLeft = emptyImgLeft;
    this.emptyImgRight = emptyImgRight;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.futureView = futureView;
    this.healthSync = healthSync;
    this.recordInduce = recordInduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyAndExerciseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyAndExerciseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params fit it; attaching happens below, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_body_and_exercise_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyAndExerciseEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null breaks out with id naming that view.
    // Only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.empty_arrow;
      AppCompatImageView emptyArrow = ViewBindings.findChildViewById(rootView, id);
      if (emptyArrow == null) {
        break missingId;
      }

      id = R.id.empty_img_left;
      AppCompatImageView emptyImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (emptyImgLeft == null) {
        break missingId;
      }

      id = R.id.empty_img_right;
      AppCompatImageView emptyImgRight = ViewBindings.findChildViewById(rootView, id);
      if (emptyImgRight == null) {
        break missingId;
      }

      id = R.id.empty_message;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_title;
      AppCompatTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.future_view;
      LinearLayoutCompat futureView = ViewBindings.findChildViewById(rootView, id);
      if (futureView == null) {
        break missingId;
      }

      id = R.id.health_sync;
      View healthSync = ViewBindings.findChildViewById(rootView, id);
      if (healthSync == null) {
        break missingId;
      }
      LayoutHealthSyncBannerBinding healthSyncBinding = LayoutHealthSyncBannerBinding.bind(healthSync);

      id = R.id.record_induce;
      // Includes are found as plain views and then given their own bindings, since their root type
      // comes from the included layout.
      View recordInduce = ViewBindings.findChildViewById(rootView, id);
      if (recordInduce == null) {
        break missingId;
      }
      LayoutEmptyRecordInduceBinding recordInduceBinding = LayoutEmptyRecordInduceBinding.bind(recordInduce);

      // Reached only when all eight lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentBodyAndExerciseEmptyBinding((ConstraintLayout) rootView, emptyArrow,
          emptyImgLeft, emptyImgRight, emptyMessage, emptyTitle, futureView, healthSyncBinding,
          recordInduceBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if empty_title is missing, the message ends with the resource name for
    // empty_title, such as package:id/empty_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
