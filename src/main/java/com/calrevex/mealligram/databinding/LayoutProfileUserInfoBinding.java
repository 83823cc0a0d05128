/*
 * Binds the profile user info layout. It has a ConstraintLayout root with nickname, email, status,
 * coach and user code text views, three image views, an icon card and a title row. inflate builds
 * the tree unattached, adds it to the parent when asked, and passes it to bind. bind looks up ten
 * required children by id in a fixed order and builds the binding only once all of them are found.
 * The first missing child ends the search and is reported in a NullPointerException. Callers set
 * text and images directly on the final fields.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutProfileUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView coachText;

  /**
   * Typed as plain TextView, as statusMessage is, unlike the AppCompatTextView fields.
   */
  @NonNull
  public final TextView email;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final AppCompatImageView proBadge;

  /**
   * profileIcon and profileIconView are separate views with separate ids, and both are required by
   * bind.
   */
  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final AppCompatImageView profileIconView;

  @NonNull
  public final CardView profileIconWrapperView;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView userCodeCopyView;

  private LayoutProfileUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView coachText, @NonNull TextView email,
      @NonNull AppCompatTextView nickname, @NonNull AppCompatImageView proBadge,
      @NonNull AppCompatImageView profileIcon, @NonNull AppCompatImageView profileIconView,
      @NonNull CardView profileIconWrapperView, @NonNull TextView statusMessage,
      @NonNull LinearLayout titleLayout, @NonNull AppCompatTextView userCodeCopyView) {
    this.rootView = rootView;
    this.coachText = coachText;
    this.email = email;
    this.nickname = nickname;
    this.proBadge = proBadge;
    this.profileIcon = profileIcon;
    this.profileIconView = profileIconView;
    this.profileIconWrapperView = profileIconWrapperView;
    this.statusMessage = statusMessage;
    this.titleLayout = titleLayout;
    this.userCodeCopyView = userCodeCopyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout root; LayoutInflater would
    // otherwise return the parent.
    View root = inflater.inflate(R.layout.layout_profile_user_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileUserInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    // Lookups run from coach_text to user_code_copy_view; a break skips the constructor call and
    // leaves id on the lookup that failed.
    missingId: {
      id = R.id.coach_text;
      // findChildViewById is generic, so the cast to each declared type happens at the assignment.
      // A view of another type with this id throws ClassCastException rather than being reported
      // as missing.
      AppCompatTextView coachText = ViewBindings.findChildViewById(rootView, id);
      if (coachText == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.pro_badge;
      AppCompatImageView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      AppCompatImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_icon_view;
      AppCompatImageView profileIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileIconView == null) {
        break missingId;
      }

      id = R.id.profile_icon_wrapper_view;
      CardView profileIconWrapperView = ViewBindings.findChildViewById(rootView, id);
      if (profileIconWrapperView == null) {
        break missingId;
      }

      id = R.id.status_message;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.user_code_copy_view;
      AppCompatTextView userCodeCopyView = ViewBindings.findChildViewById(rootView, id);
      if (userCodeCopyView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root must be a ConstraintLayout for the
      // cast to hold.
      return new LayoutProfileUserInfoBinding((ConstraintLayout) rootView, coachText, email,
          nickname, proBadge, profileIcon, profileIconView, profileIconWrapperView, statusMessage,
          titleLayout, userCodeCopyView);
    }
    // Example: if status_message is missing while the seven earlier views exist, the message names
    // status_message and title_layout and user_code_copy_view are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
