/*
 * Binds the profile level benefit layout, a ConstraintLayout with an image, a benefit title, a
 * benefit message and a separate title text. The inflate overloads create the view tree and pass
 * it to bind. bind finds all four children by id and either returns a holder with non-null fields
 * or throws, naming the first missing id.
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

/**
 * Fields are final and set once from bind's results, so the held views never change after
 * construction.
 */
public final class LayoutProfileLevelBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView profileBenefitImage;

  @NonNull
  public final AppCompatTextView profileBenefitMessage;

  @NonNull
  public final AppCompatTextView profileBenefitTitle;

  /**
   * Bound to the plain id R.id.title; the search covers only this root's descendants, and the
   * first match found there is the one kept.
   */
  @NonNull
  public final AppCompatTextView title;

  private LayoutProfileLevelBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView profileBenefitImage,
      @NonNull AppCompatTextView profileBenefitMessage,
      @NonNull AppCompatTextView profileBenefitTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.profileBenefitImage = profileBenefitImage;
    this.profileBenefitMessage = profileBenefitMessage;
    this.profileBenefitTitle = profileBenefitTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileLevelBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileLevelBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_level_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileLevelBenefitBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // A null from any lookup breaks to the error path with id still naming that view.
    missingId: {
      id = R.id.profile_benefit_image;
      AppCompatImageView profileBenefitImage = ViewBindings.findChildViewById(rootView, id);
      if (profileBenefitImage == null) {
        break missingId;
      }

      id = R.id.profile_benefit_message;
      AppCompatTextView profileBenefitMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileBenefitMessage == null) {
        break missingId;
      }

      id = R.id.profile_benefit_title;
      AppCompatTextView profileBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileBenefitTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new LayoutProfileLevelBenefitBinding((ConstraintLayout) rootView, profileBenefitImage,
          profileBenefitMessage, profileBenefitTitle, title);
    }
    // Converts the id to its resource name, for example "<package>:id/profile_benefit_title" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
