/*
 * Gives typed access to the nineteen child views of R.layout.activity_social_sign_up and to its
 * root. inflate builds the view tree, optionally adds it to a parent, and passes the root to bind.
 * bind looks up every child under the root by ID and hands the results to the private constructor,
 * which keeps them in final fields. If any lookup returns null, bind throws a NullPointerException
 * that names that ID, so a returned binding never has a null field. getRoot returns the root as a
 * ConstraintLayout, and bind casts the root to that type without a check.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calrevex.mealligram.R;

public final class ActivitySocialSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appleLogin, emailJoin and kakaoLogin each have a wrapper card field; googleLogin has none, as
   * in the login binding.
   */
  @NonNull
  public final AppCompatButton appleLogin;

  @NonNull
  public final MaterialCardView appleLoginWrapper;

  @NonNull
  public final AppCompatImageView back;

  /**
   * bottomLine and otherChoiceLine are typed as plain View, so only View methods are available on
   * them.
   */
  @NonNull
  public final View bottomLine;

  /**
   * bottomOtherChoiceLayout is a LinearLayout, while hasUserAccount and startWithOtherChoice are
   * FrameLayouts, so these three containers lay out their children differently.
   */
  @NonNull
  public final LinearLayout bottomOtherChoiceLayout;

  @NonNull
  public final AppCompatButton emailJoin;

  @NonNull
  public final MaterialCardView emailJoinWrapper;

  @NonNull
  public final AppCompatButton googleLogin;

  @NonNull
  public final FrameLayout hasUserAccount;

  @NonNull
  public final AppCompatButton kakaoLogin;

  @NonNull
  public final CardView kakaoLoginWrapper;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final View otherChoiceLine;

  @NonNull
  public final FrameLayout startWithOtherChoice;

  @NonNull
  public final TextView subTitle;

  /**
   * terms, textAlreadyAccount and textOtherChoice are AppCompatTextView, while subTitle and title
   * are plain TextView.
   */
  @NonNull
  public final AppCompatTextView terms;

  @NonNull
  public final AppCompatTextView textAlreadyAccount;

  @NonNull
  public final AppCompatTextView textOtherChoice;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances exist only after bind has found all nineteen
   * children.
   */
  private ActivitySocialSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton appleLogin, @NonNull MaterialCardView appleLoginWrapper,
      @NonNull AppCompatImageView back, @NonNull View bottomLine,
      @NonNull LinearLayout bottomOtherChoiceLayout, @NonNull AppCompatButton emailJoin,
      @NonNull MaterialCardView emailJoinWrapper, @NonNull AppCompatButton googleLogin,
      @NonNull FrameLayout hasUserAccount, @NonNull AppCompatButton kakaoLogin,
      @NonNull CardView kakaoLoginWrapper, @NonNull ProgressBar loadingIndicator,
      @NonNull View otherChoiceLine, @NonNull FrameLayout startWithOtherChoice,
      @NonNull TextView subTitle, @NonNull AppCompatTextView terms,
      @NonNull AppCompatTextView textAlreadyAccount, @NonNull AppCompatTextView textOtherChoice,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appleLogin = appleLogin;
    this.appleLoginWrapper = appleLoginWrapper;
    this.back = back;
    this.bottomLine = bottomLine;
    this.bottomOtherChoiceLayout = bottomOtherChoiceLayout;
    this.emailJoin = emailJoin;
    this.emailJoinWrapper = emailJoinWrapper;
    this.googleLogin = googleLogin;
    this.hasUserAccount = hasUserAccount;
    this.kakaoLogin = kakaoLogin;
    this.kakaoLoginWrapper = kakaoLoginWrapper;
    this.loadingIndicator = loadingIndicator;
    this.otherChoiceLine = otherChoiceLine;
    this.startWithOtherChoice = startWithOtherChoice;
    this.subTitle = subTitle;
    this.terms = terms;
    this.textAlreadyAccount = textAlreadyAccount;
    this.textOtherChoice = textOtherChoice;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the new root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root. Passing
    // true would return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_social_sign_up, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialSignUpBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the ID that failed.
    int id;
    // The lookups run in alphabetical ID order, and the first null ends the block. For example, if
    // both terms and title are absent, the message names terms, because terms is checked first.
    missingId: {
      id = R.id.apple_login;
      // findChildViewById searches beneath rootView. A view of a different class under this ID
      // throws ClassCastException on the assignment.
      AppCompatButton appleLogin = ViewBindings.findChildViewById(rootView, id);
      if (appleLogin == null) {
        break missingId;
      }

      id = R.id.apple_login_wrapper;
      MaterialCardView appleLoginWrapper = ViewBindings.findChildViewById(rootView, id);
      if (appleLoginWrapper == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // bottomLine is found as a plain View, so any view class under this ID passes.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_other_choice_layout;
      LinearLayout bottomOtherChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOtherChoiceLayout == null) {
        break missingId;
      }

      id = R.id.email_join;
      AppCompatButton emailJoin = ViewBindings.findChildViewById(rootView, id);
      if (emailJoin == null) {
        break missingId;
      }

      id = R.id.email_join_wrapper;
      MaterialCardView emailJoinWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailJoinWrapper == null) {
        break missingId;
      }

      id = R.id.google_login;
      AppCompatButton googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.has_user_account;
      FrameLayout hasUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (hasUserAccount == null) {
        break missingId;
      }

      id = R.id.kakao_login;
      AppCompatButton kakaoLogin = ViewBindings.findChildViewById(rootView, id);
      if (kakaoLogin == null) {
        break missingId;
      }

      id = R.id.kakao_login_wrapper;
      CardView kakaoLoginWrapper = ViewBindings.findChildViewById(rootView, id);
      if (kakaoLoginWrapper == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.other_choice_line;
      View otherChoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (otherChoiceLine == null) {
        break missingId;
      }

      id = R.id.start_with_other_choice;
      FrameLayout startWithOtherChoice = ViewBindings.findChildViewById(rootView, id);
      if (startWithOtherChoice == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.terms;
      AppCompatTextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.text_already_account;
      AppCompatTextView textAlreadyAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAlreadyAccount == null) {
        break missingId;
      }

      id = R.id.text_other_choice;
      AppCompatTextView textOtherChoice = ViewBindings.findChildViewById(rootView, id);
      if (textOtherChoice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivitySocialSignUpBinding((ConstraintLayout) rootView, appleLogin,
          appleLoginWrapper, back, bottomLine, bottomOtherChoiceLayout, emailJoin, emailJoinWrapper,
          googleLogin, hasUserAccount, kakaoLogin, kakaoLoginWrapper, loadingIndicator,
          otherChoiceLine, startWithOtherChoice, subTitle, terms, textAlreadyAccount,
          textOtherChoice, title);
    }
    // getResourceName converts the numeric id into its package:type/entry form, which becomes part
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
