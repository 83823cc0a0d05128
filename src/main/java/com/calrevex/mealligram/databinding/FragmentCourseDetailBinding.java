/*
 * Holds typed references to the course-detail views under a NestedScrollView root: coach name and
 * picture, title, description, duration, participants, composition, a content label, a divider and
 * a RecyclerView of contents. The inflate overloads inflate R.layout.fragment_course_detail and
 * pass the result to bind. bind looks up ten required children by id in a fixed order and throws
 * NullPointerException naming the first one it cannot find. There is no observable state, and the
 * fields never change after construction.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentCourseDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView coachName;

  @NonNull
  public final AppCompatImageView coachProfile;

  @NonNull
  public final AppCompatTextView composition;

  @NonNull
  public final AppCompatTextView contentLabel;

  @NonNull
  public final RecyclerView contents;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView participants;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only path in, and it calls this only after every lookup has succeeded.
   */
  private FragmentCourseDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView coachName, @NonNull AppCompatImageView coachProfile,
      @NonNull AppCompatTextView composition, @NonNull AppCompatTextView contentLabel,
      @NonNull RecyclerView contents, @NonNull AppCompatTextView desc, @NonNull View divider,
      @NonNull AppCompatTextView duration, @NonNull AppCompatTextView participants,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.coachName = coachName;
    this.coachProfile = coachProfile;
    this.composition = composition;
    this.contentLabel = contentLabel;
    this.contents = contents;
    this.desc = desc;
    this.divider = divider;
    this.duration = duration;
    this.participants = participants;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so when attachToParent
    // is true the parent must not be null or addView throws. For example, inflate(inflater,
    // container, true) adds the root as the last child of container.
    View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // id always holds the id being looked up, so when a lookup fails and breaks out of the block,
    // the code after it knows which view was missing.
    missingId: {
      id = R.id.coach_name;
      // findChildViewById searches the descendants of rootView; a view that has this id but
      // another type fails at this assignment with ClassCastException.
      AppCompatTextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.coach_profile;
      AppCompatImageView coachProfile = ViewBindings.findChildViewById(rootView, id);
      if (coachProfile == null) {
        break missingId;
      }

      id = R.id.composition;
      AppCompatTextView composition = ViewBindings.findChildViewById(rootView, id);
      if (composition == null) {
        break missingId;
      }

      id = R.id.content_label;
      AppCompatTextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.contents;
      RecyclerView contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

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

      id = R.id.participants;
      AppCompatTextView participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a NestedScrollView.
      return new FragmentCourseDetailBinding((NestedScrollView) rootView, coachName, coachProfile,
          composition, contentLabel, contents, desc, divider, duration, participants, title);
    }
    // getResourceName gives the full package:id/name form, so a missing title produces a message
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
