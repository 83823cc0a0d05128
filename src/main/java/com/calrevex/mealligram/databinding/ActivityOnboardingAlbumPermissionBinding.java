/*
 * Holds typed references to the views of the activity_onboarding_album_permission layout, so
 * callers avoid repeated id lookups. Either inflate overload creates the layout and hands it to
 * bind. bind resolves each required child by id and builds the instance, and it can also be called
 * directly on a view that is already inflated. Every field is final and set once in the private
 * constructor, so an instance either has all seven child views or is never created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityOnboardingAlbumPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private ActivityOnboardingAlbumPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView button,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.button = button;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingAlbumPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is never attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingAlbumPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent still lets LayoutInflater build layout
    // parameters for the root, and attaching happens separately below. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding_album_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingAlbumPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the first missing view in the
    // order below, and the views after it are never looked up.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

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

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityOnboardingAlbumPermissionBinding((ConstraintLayout) rootView, back, button,
          guidelineEnd, guidelineStart, image, subtitle, title);
    }
    // This converts the numeric id to its "package:id/name" form so the message names the view,
    // for example "com.calrevex.mealligram:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
