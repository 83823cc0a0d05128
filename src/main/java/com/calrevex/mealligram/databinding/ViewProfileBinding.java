/*
 * Binds the view_profile layout, a FrameLayout root holding a badge image, a MaterialCardView
 * border, a CardView wrapper and the profile image. inflate hands the root to bind, which resolves
 * the four children in that order and builds the holder only when all are present. A missing child
 * throws with its resource name, and a child of the wrong type throws ClassCastException at its
 * assignment.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calrevex.mealligram.R;

public final class ViewProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final MaterialCardView border;

  @NonNull
  public final CardView profileIconWrapperView;

  @NonNull
  public final AppCompatImageView profileImage;

  /**
   * All five views are stored as given. The constructor is private, so bind is the only way to
   * create a binding.
   */
  private ViewProfileBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView badgeImage,
      @NonNull MaterialCardView border, @NonNull CardView profileIconWrapperView,
      @NonNull AppCompatImageView profileImage) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.border = border;
    this.profileIconWrapperView = profileIconWrapperView;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_image;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.border;
      // Typed as MaterialCardView, so the view with id border must be a MaterialCardView or a
      // subclass of it.
      MaterialCardView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.profile_icon_wrapper_view;
      // Typed as the broader CardView, so any CardView subclass, including MaterialCardView,
      // satisfies this lookup.
      CardView profileIconWrapperView = ViewBindings.findChildViewById(rootView, id);
      if (profileIconWrapperView == null) {
        break missingId;
      }

      id = R.id.profile_image;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout comes last, after every child lookup has succeeded.
      return new ViewProfileBinding((FrameLayout) rootView, badgeImage, border,
          profileIconWrapperView, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
