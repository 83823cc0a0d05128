/*
 * Gives typed access to the views of R.layout.activity_social_login. inflate turns the layout into
 * a view tree. bind then looks up each required child by ID under the root, and the private
 * constructor stores the results in final fields next to the root that getRoot returns. bind
 * checks the IDs one at a time and throws a NullPointerException naming the first ID it cannot
 * find, so no binding is ever built with a null field. The root must be a ConstraintLayout,
 * because bind casts it without a check.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calrevex.mealligram.R;

public final class ActivitySocialLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appleLogin, emailJoin and kakaoLogin each have a matching wrapper card field, but googleLogin
   * has none.
   */
  @NonNull
  public final AppCompatButton appleLogin;

  @NonNull
  public final MaterialCardView appleLoginWrapper;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatButton emailJoin;

  @NonNull
  public final MaterialCardView emailJoinWrapper;

  @NonNull
  public final AppCompatButton googleLogin;

  @NonNull
  public final AppCompatButton kakaoLogin;

  @NonNull
  public final CardView kakaoLoginWrapper;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so every instance comes from bind after all eleven child lookups
   * have succeeded.
   */
  private ActivitySocialLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton appleLogin, @NonNull MaterialCardView appleLoginWrapper,
      @NonNull AppCompatImageView back, @NonNull AppCompatButton emailJoin,
      @NonNull MaterialCardView emailJoinWrapper, @NonNull AppCompatButton googleLogin,
      @NonNull AppCompatButton kakaoLogin, @NonNull CardView kakaoLoginWrapper,
      @NonNull ProgressBar loadingIndicator, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.appleLogin = appleLogin;
    this.appleLoginWrapper = appleLoginWrapper;
    this.back = back;
    this.emailJoin = emailJoin;
    this.emailJoinWrapper = emailJoinWrapper;
    this.googleLogin = googleLogin;
    this.kakaoLogin = kakaoLogin;
    this.kakaoLoginWrapper = kakaoLoginWrapper;
    this.loadingIndicator = loadingIndicator;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand. Attaching
    // during inflate would return the parent instead of the layout's own root, and bind must
    // receive that root.
    View root = inflater.inflate(R.layout.activity_social_login, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialLoginBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being checked, so after a break it names the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labelled block and skips construction, landing on the
    // exception below.
    missingId: {
      id = R.id.apple_login;
      // findChildViewById searches beneath rootView. If the found view is of another type, the
      // implicit cast to the local variable's type throws ClassCastException.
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

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // here.
      return new ActivitySocialLoginBinding((ConstraintLayout) rootView, appleLogin,
          appleLoginWrapper, back, emailJoin, emailJoinWrapper, googleLogin, kakaoLogin,
          kakaoLoginWrapper, loadingIndicator, subTitle, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
