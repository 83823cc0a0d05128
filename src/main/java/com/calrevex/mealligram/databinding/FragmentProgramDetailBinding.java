/*
 * Holds typed references to the program detail screen's views under a NestedScrollView root. Both
 * inflate overloads end in bind, and callers can also pass an already inflated root to bind
 * directly. bind looks up sixteen child views by resource ID and passes them, with the root, to
 * the private constructor. An instance therefore exists only when every view was found. The views
 * sit in final public fields, while the root is reached only through getRoot.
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

public final class FragmentProgramDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as NestedScrollView because bind casts
   * the root to that class before storing it.
   */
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
  public final AppCompatTextView courseLabel;

  /**
   * One of three RecyclerViews here, with introduction and routines. The binding only holds the
   * reference, so the caller must attach any adapter or layout manager.
   */
  @NonNull
  public final RecyclerView courses;

  @NonNull
  public final AppCompatTextView desc;

  /**
   * Typed as plain View, so only View members are usable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final RecyclerView introduction;

  @NonNull
  public final AppCompatTextView introductionLabel;

  @NonNull
  public final AppCompatImageView mainImage;

  @NonNull
  public final AppCompatTextView participants;

  @NonNull
  public final AppCompatTextView routineLabel;

  @NonNull
  public final RecyclerView routines;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentProgramDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView coachName, @NonNull AppCompatImageView coachProfile,
      @NonNull AppCompatTextView composition, @NonNull AppCompatTextView contentLabel,
      @NonNull AppCompatTextView courseLabel, @NonNull RecyclerView courses,
      @NonNull AppCompatTextView desc, @NonNull View divider, @NonNull AppCompatTextView duration,
      @NonNull RecyclerView introduction, @NonNull AppCompatTextView introductionLabel,
      @NonNull AppCompatImageView mainImage, @NonNull AppCompatTextView participants,
      @NonNull AppCompatTextView routineLabel, @NonNull RecyclerView routines,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.coachName = coachName;
    this.coachProfile = coachProfile;
    this.composition = composition;
    this.contentLabel = contentLabel;
    this.courseLabel = courseLabel;
    this.courses = courses;
    this.desc = desc;
    this.divider = divider;
    this.duration = duration;
    this.introduction = introduction;
    this.introductionLabel = introductionLabel;
    this.mainImage = mainImage;
    this.participants = participants;
    this.routineLabel = routineLabel;
    this.routines = routines;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the root's layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false stops it from
    // attaching. Attaching is done below instead, because inflating with attach set to true would
    // return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_program_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and only passing all
    // sixteen checks reaches the return. Lookups run in this order, so if both coach_name and
    // title are absent, only coach_name is reported.
    missingId: {
      id = R.id.coach_name;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view has the ID.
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

      id = R.id.course_label;
      AppCompatTextView courseLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseLabel == null) {
        break missingId;
      }

      id = R.id.courses;
      RecyclerView courses = ViewBindings.findChildViewById(rootView, id);
      if (courses == null) {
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

      id = R.id.introduction;
      RecyclerView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.introduction_label;
      AppCompatTextView introductionLabel = ViewBindings.findChildViewById(rootView, id);
      if (introductionLabel == null) {
        break missingId;
      }

      id = R.id.main_image;
      AppCompatImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.participants;
      AppCompatTextView participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.routine_label;
      AppCompatTextView routineLabel = ViewBindings.findChildViewById(rootView, id);
      if (routineLabel == null) {
        break missingId;
      }

      id = R.id.routines;
      RecyclerView routines = ViewBindings.findChildViewById(rootView, id);
      if (routines == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView. Any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentProgramDetailBinding((NestedScrollView) rootView, coachName, coachProfile,
          composition, contentLabel, courseLabel, courses, desc, divider, duration, introduction,
          introductionLabel, mainImage, participants, routineLabel, routines, title);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is fatal: no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
