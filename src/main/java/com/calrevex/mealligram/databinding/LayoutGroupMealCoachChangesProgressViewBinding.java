/*
 * Holds typed references to the nine views of layout_group_meal_coach_changes_progress_view inside
 * its ConstraintLayout root. These are three plain View fields, two text tags, an image, the app's
 * ProfileView, a nested ConstraintLayout and a LinearLayoutCompat. inflate creates the tree and
 * hands it to bind, which looks each id up in the order the fields are declared, stops at the
 * first one not found and throws naming it. Only a fully resolved set reaches the private
 * constructor, so no field is null afterward. The binding sets no values itself; callers read the
 * fields and change them.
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

public final class LayoutGroupMealCoachChangesProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so bind accepts any view class under average_line; the same holds for
   * progressAvgGuide and progressMyGuide.
   */
  @NonNull
  public final View averageLine;

  @NonNull
  public final AppCompatTextView averageTag;

  @NonNull
  public final AppCompatImageView myPinBg;

  /**
   * ProfileView is the app's own view class, and bind fails with ClassCastException if the view
   * under my_profile is some other class.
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

  /**
   * Private: instances come only from bind, after all nine lookups have succeeded.
   */
  private LayoutGroupMealCoachChangesProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View averageLine, @NonNull AppCompatTextView averageTag,
      @NonNull AppCompatImageView myPinBg, @NonNull ProfileView myProfile,
      @NonNull AppCompatTextView myScoreTag, @NonNull ConstraintLayout otherUserPinLayout,
      @NonNull View progressAvgGuide, @NonNull LinearLayoutCompat progressBar,
      @NonNull View progressMyGuide) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupMealCoachChangesProgressViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupMealCoachChangesProgressViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_group_meal_coach_changes_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupMealCoachChangesProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order, and id always holds the id of the lookup just made, so a
    // break carries the failing id to the error path. For example, if average_line and average_tag
    // exist but my_pin_bg does not, the exception names my_pin_bg and the later six ids are never
    // looked up.
    missingId: {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutGroupMealCoachChangesProgressViewBinding((ConstraintLayout) rootView,
          averageLine, averageTag, myPinBg, myProfile, myScoreTag, otherUserPinLayout,
          progressAvgGuide, progressBar, progressMyGuide);
    }
    // Resolves the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
