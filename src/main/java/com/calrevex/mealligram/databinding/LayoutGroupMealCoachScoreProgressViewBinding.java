/*
 * Binds the score progress sub-layout by finding ten required descendants under a ConstraintLayout
 * root by ID and holding them in typed final fields. The ranking layout's bind reaches this class
 * by calling bind on its included progress_score_view, while inflate can build the tree directly.
 * A missing child stops binding with a NullPointerException naming the first absent ID in lookup
 * order.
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
import com.calrevex.mealligram.ui.common.ProfileView;

public final class LayoutGroupMealCoachScoreProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View averageLine;

  @NonNull
  public final AppCompatTextView averageTag;

  @NonNull
  public final AppCompatImageView myPinBg;

  /**
   * Typed as the app's own ProfileView, so the view with ID my_profile must be that class or a
   * subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final ProfileView myProfile;

  @NonNull
  public final AppCompatTextView myScoreTag;

  @NonNull
  public final ConstraintLayout otherUserPinLayout;

  @NonNull
  public final View progressAvgGuide;

  @NonNull
  public final LinearLayoutCompat progressBar;

  @NonNull
  public final View progressMyGuide;

  @NonNull
  public final LinearLayoutCompat progressText;

  /**
   * Stores the root and the ten children unchanged; only bind calls it, after every lookup has
   * returned non-null.
   */
  private LayoutGroupMealCoachScoreProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View averageLine, @NonNull AppCompatTextView averageTag,
      @NonNull AppCompatImageView myPinBg, @NonNull ProfileView myProfile,
      @NonNull AppCompatTextView myScoreTag, @NonNull ConstraintLayout otherUserPinLayout,
      @NonNull View progressAvgGuide, @NonNull LinearLayoutCompat progressBar,
      @NonNull View progressMyGuide, @NonNull LinearLayoutCompat progressText) {
    this.rootView = rootView;
    this.averageLine = averageLine;
    this.averageTag = averageTag;
    this.myPinBg = myPinBg;
    this.myProfile = myProfile;
    this.myScoreTag = myScoreTag;
    this.otherUserPinLayout = otherUserPinLayout;
    this.progressAvgGuide = progressAvgGuide;
    this.progressBar = progressBar;
    this.progressMyGuide = progressMyGuide;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupMealCoachScoreProgressViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupMealCoachScoreProgressViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is this layout's top view and not parent;
    // attaching follows only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_group_meal_coach_score_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from the ranking binding, rootView is the included progress_score_view, so the ten
   * IDs are searched under that view only, not across the whole ranking layout.
   */
  @NonNull
  public static LayoutGroupMealCoachScoreProgressViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // averageLine and the other plain View fields only need their ID to exist; no particular
      // subclass is required.
      id = R.id.average_line;
      View averageLine = ViewBindings.findChildViewById(rootView, id);
      if (averageLine == null) {
        break missingId;
      }

      id = R.id.average_tag;
      AppCompatTextView averageTag = ViewBindings.findChildViewById(rootView, id);
      if (averageTag == null) {
        break missingId;
      }

      id = R.id.my_pin_bg;
      AppCompatImageView myPinBg = ViewBindings.findChildViewById(rootView, id);
      if (myPinBg == null) {
        break missingId;
      }

      id = R.id.my_profile;
      ProfileView myProfile = ViewBindings.findChildViewById(rootView, id);
      if (myProfile == null) {
        break missingId;
      }

      id = R.id.my_score_tag;
      AppCompatTextView myScoreTag = ViewBindings.findChildViewById(rootView, id);
      if (myScoreTag == null) {
        break missingId;
      }

      id = R.id.other_user_pin_layout;
      ConstraintLayout otherUserPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherUserPinLayout == null) {
        break missingId;
      }

      id = R.id.progress_avg_guide;
      View progressAvgGuide = ViewBindings.findChildViewById(rootView, id);
      if (progressAvgGuide == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayoutCompat progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_my_guide;
      View progressMyGuide = ViewBindings.findChildViewById(rootView, id);
      if (progressMyGuide == null) {
        break missingId;
      }

      id = R.id.progress_text;
      LinearLayoutCompat progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a root of
      // another type is detected last.
      return new LayoutGroupMealCoachScoreProgressViewBinding((ConstraintLayout) rootView,
          averageLine, averageTag, myPinBg, myProfile, myScoreTag, otherUserPinLayout,
          progressAvgGuide, progressBar, progressMyGuide, progressText);
    }
    // For example, with my_score_tag absent, id still holds R.id.my_score_tag and the message ends
    // with id/my_score_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
