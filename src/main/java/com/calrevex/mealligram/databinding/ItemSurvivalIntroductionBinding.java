/*
 * Gives typed access to the item_survival_introduction layout: a ConstraintLayout root with text
 * views, an image view, a RecyclerView, two Guidelines and a plain divider view. inflate builds
 * the tree and passes it to bind, which looks up all nine ids under the root in a fixed order. The
 * private constructor runs only when every lookup succeeds, so callers never get a binding with a
 * missing view; the first failed id instead becomes the message of a NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemSurvivalIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView participants;

  @NonNull
  public final RecyclerView prizes;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView title;

  private ItemSurvivalIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatTextView duration,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView participants,
      @NonNull RecyclerView prizes, @NonNull AppCompatTextView startTime,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.duration = duration;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.participants = participants;
    this.prizes = prizes;
    this.startTime = startTime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurvivalIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurvivalIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root; when
    // attachToParent is true the parent is required and takes the view through addView.
    View root = inflater.inflate(R.layout.item_survival_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurvivalIntroductionBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id behind for the error message.
    int id;
    missingId: {
      // The order here, divider through title, decides which id is reported when more than one
      // view is absent: the earliest failure stops the chain.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // Guideline lookups are held to the Guideline type; a view of another class under this id
      // throws ClassCastException at the assignment rather than being reported as missing.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.participants;
      AppCompatTextView participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.prizes;
      // prizes is only bound here; no adapter or layout manager is set, so it shows no items until
      // the caller supplies them.
      RecyclerView prizes = ViewBindings.findChildViewById(rootView, id);
      if (prizes == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemSurvivalIntroductionBinding((ConstraintLayout) rootView, divider, duration,
          guidelineEnd, guidelineStart, image, participants, prizes, startTime, title);
    }
    // With the first five views found but participants absent, id holds R.id.participants when the
    // block is left, so that resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
