/*
 * Caches typed references to the views of the activity_onboarding_intro layout. These are a close
 * text view, a title and subtitle, two guidelines, and three ConstraintLayout containers, each
 * paired with an AppCompatTextView whose id adds an _emoji suffix. inflate creates the layout and
 * hands it to bind, which resolves all eleven children in a fixed order and either returns a
 * complete instance or throws. The fields are public and final, so callers read them directly once
 * binding has succeeded.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityOnboardingIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The containers are typed as ConstraintLayout, so if the layout gives this id a view of another
   * type, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout uploadWithPhotoTaken;

  @NonNull
  public final AppCompatTextView uploadWithPhotoTakenEmoji;

  @NonNull
  public final ConstraintLayout uploadWithTodayPhoto;

  @NonNull
  public final AppCompatTextView uploadWithTodayPhotoEmoji;

  @NonNull
  public final ConstraintLayout uploadWithYesterdayPhoto;

  @NonNull
  public final AppCompatTextView uploadWithYesterdayPhotoEmoji;

  private ActivityOnboardingIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView close, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout uploadWithPhotoTaken,
      @NonNull AppCompatTextView uploadWithPhotoTakenEmoji,
      @NonNull ConstraintLayout uploadWithTodayPhoto,
      @NonNull AppCompatTextView uploadWithTodayPhotoEmoji,
      @NonNull ConstraintLayout uploadWithYesterdayPhoto,
      @NonNull AppCompatTextView uploadWithYesterdayPhotoEmoji) {
    this.rootView = rootView;
    this.close = close;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.subtitle = subtitle;
    this.title = title;
    this.uploadWithPhotoTaken = uploadWithPhotoTaken;
    this.uploadWithPhotoTakenEmoji = uploadWithPhotoTakenEmoji;
    this.uploadWithTodayPhoto = uploadWithTodayPhoto;
    this.uploadWithTodayPhotoEmoji = uploadWithTodayPhotoEmoji;
    this.uploadWithYesterdayPhoto = uploadWithYesterdayPhoto;
    this.uploadWithYesterdayPhotoEmoji = uploadWithYesterdayPhotoEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater derive layout parameters
    // from it without adding the view. The explicit addView below then attaches only on request,
    // and it throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_onboarding_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingIntroBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit: any null lookup breaks out to the single error
    // path below instead of nesting checks or returning.
    missingId: {
      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.upload_with_photo_taken;
      // Each container and its emoji text view are looked up by separate ids, so the layout must
      // give both their own id, even where one sits inside the other.
      ConstraintLayout uploadWithPhotoTaken = ViewBindings.findChildViewById(rootView, id);
      if (uploadWithPhotoTaken == null) {
        break missingId;
      }

      id = R.id.upload_with_photo_taken_emoji;
      AppCompatTextView uploadWithPhotoTakenEmoji = ViewBindings.findChildViewById(rootView, id);
      if (uploadWithPhotoTakenEmoji == null) {
        break missingId;
      }

      id = R.id.upload_with_today_photo;
      ConstraintLayout uploadWithTodayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadWithTodayPhoto == null) {
        break missingId;
      }

      id = R.id.upload_with_today_photo_emoji;
      AppCompatTextView uploadWithTodayPhotoEmoji = ViewBindings.findChildViewById(rootView, id);
      if (uploadWithTodayPhotoEmoji == null) {
        break missingId;
      }

      id = R.id.upload_with_yesterday_photo;
      ConstraintLayout uploadWithYesterdayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadWithYesterdayPhoto == null) {
        break missingId;
      }

      id = R.id.upload_with_yesterday_photo_emoji;
      AppCompatTextView uploadWithYesterdayPhotoEmoji = ViewBindings.findChildViewById(rootView, id);
      if (uploadWithYesterdayPhotoEmoji == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter list. Several parameters
      // share a type, so swapping two of them would still compile but bind the wrong views.
      return new ActivityOnboardingIntroBinding((ConstraintLayout) rootView, close, guidelineEnd,
          guidelineStart, subtitle, title, uploadWithPhotoTaken, uploadWithPhotoTakenEmoji,
          uploadWithTodayPhoto, uploadWithTodayPhotoEmoji, uploadWithYesterdayPhoto,
          uploadWithYesterdayPhotoEmoji);
    }
    // Built only on the failure path; when every view is present, the method has already returned
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
