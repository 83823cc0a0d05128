/*
 * Holds typed references to the child views of a ConstraintLayout-rooted layout with three number
 * pickers, a save button in a frame, two guidelines and several text views. Both inflate overloads
 * inflate R.layout.activity_onboarding_set_time and pass the inflated view to bind. bind finds
 * each of the thirteen children by id and builds the instance through the private constructor. Any
 * missing child makes bind throw instead, so an instance only exists when every field holds a
 * view.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Implements ViewBinding so that getRoot returns the inflated top view. Every view field is final
 * and is set once in the constructor.
 */
public final class ActivityOnboardingSetTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker ampm;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FrameLayout btnContainer;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatTextView dateLabel;

  /**
   * The guidelines are exposed like any other view even though they draw nothing, and bind still
   * fails if the layout lacks them.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * hour, minute and ampm are three separate pickers. This class only exposes them and sets no
   * value ranges or listeners, so callers must configure them.
   */
  @NonNull
  public final NumberPicker hour;

  @NonNull
  public final NumberPicker minute;

  @NonNull
  public final AppCompatTextView timeLabel;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView today;

  @NonNull
  public final AppCompatTextView yesterday;

  /**
   * The constructor is private, so the only way to create an instance is through bind, which
   * checks every argument for null first.
   */
  private ActivityOnboardingSetTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker ampm, @NonNull AppCompatImageView back,
      @NonNull FrameLayout btnContainer, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatTextView dateLabel, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull NumberPicker hour, @NonNull NumberPicker minute,
      @NonNull AppCompatTextView timeLabel, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView today, @NonNull AppCompatTextView yesterday) {
    this.rootView = rootView;
    this.ampm = ampm;
    this.back = back;
    this.btnContainer = btnContainer;
    this.btnSave = btnSave;
    this.dateLabel = dateLabel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hour = hour;
    this.minute = minute;
    this.timeLabel = timeLabel;
    this.title = title;
    this.today = today;
    this.yesterday = yesterday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is neither attached to a parent nor given
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned view is the layout's own root
    // and not the parent, which bind needs. The root is then added to the parent by hand. If
    // attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding_set_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingSetTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. A
    // successful run returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.ampm;
      NumberPicker ampm = ViewBindings.findChildViewById(rootView, id);
      if (ampm == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_container;
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.date_label;
      AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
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

      id = R.id.hour;
      NumberPicker hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      NumberPicker minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.time_label;
      AppCompatTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.today;
      AppCompatTextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.yesterday;
      AppCompatTextView yesterday = ViewBindings.findChildViewById(rootView, id);
      if (yesterday == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityOnboardingSetTimeBinding((ConstraintLayout) rootView, ampm, back,
          btnContainer, btnSave, dateLabel, guidelineEnd, guidelineStart, hour, minute, timeLabel,
          title, today, yesterday);
    }
    // For example, a layout without the minute picker stops at that lookup, so the message carries
    // the full resource name of R.id.minute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
