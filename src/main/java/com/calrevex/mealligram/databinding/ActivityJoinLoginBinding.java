/*
 * Exposes the views of the activity_join_login layout as typed final fields, and holds the join
 * and login view models that the layout binds to. Callers get an instance in one of two ways: an
 * inflate overload inflates R.layout.activity_join_login, or bind wraps a view that is already
 * inflated. Both paths go through ViewDataBinding and use the default binding component unless one
 * is passed in. The two setters are abstract, so the concrete subclass decides which views react
 * when either view model is set.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.BottomLineEditText;
import com.calrevex.mealligram.ui.mypage.join_login.JoinViewModel;
import com.calrevex.mealligram.ui.mypage.join_login.LoginViewModel;

/**
 * The getters only read the protected fields, which the subclass setters write before scheduling a
 * rebind.
 */
public abstract class ActivityJoinLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ageTermsCheckBox;

  @NonNull
  public final AppCompatTextView allTerms;

  @NonNull
  public final AppCompatImageButton allTermsCheckBox;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final LinearLayout collectionSwitch;

  @NonNull
  public final BottomLineEditText emailJoin;

  @NonNull
  public final BottomLineEditText emailLogin;

  @NonNull
  public final AppCompatTextView findPassword;

  @NonNull
  public final ConstraintLayout joinBtnWrapper;

  @NonNull
  public final AppCompatTextView joinEmailErrorText;

  @NonNull
  public final AppCompatTextView joinPasswordErrorText;

  @NonNull
  public final NestedScrollView joinScroll;

  @NonNull
  public final AppCompatButton joinSegment;

  @NonNull
  public final CheckBox joinTermsCheckBox;

  @NonNull
  public final ConstraintLayout koreaTermLayout;

  /**
   * Nested binding for the header layout, so the header's own views are reached through this
   * object rather than as plain views.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final ConstraintLayout loginBtnWrapper;

  @NonNull
  public final AppCompatTextView loginEmailErrorText;

  @NonNull
  public final AppCompatTextView loginPasswordErrorText;

  @NonNull
  public final NestedScrollView loginScroll;

  @NonNull
  public final AppCompatButton loginSegment;

  @NonNull
  public final BottomLineEditText nickname;

  @NonNull
  public final AppCompatTextView nicknameErrorText;

  @NonNull
  public final ConstraintLayout notKoreaTermLayout;

  @NonNull
  public final BottomLineEditText passwordJoin;

  @NonNull
  public final BottomLineEditText passwordLogin;

  @NonNull
  public final AppCompatTextView privacyTerm;

  @NonNull
  public final AppCompatImageButton privacyTermsCheckBox;

  @NonNull
  public final AppCompatTextView serviceTerm;

  @NonNull
  public final AppCompatImageButton serviceTermsCheckBox;

  @NonNull
  public final View termLine;

  @NonNull
  public final AppCompatTextView terms;

  @NonNull
  public final TextView termsLabel;

  /**
   * Backing field for the joinVm layout variable: setJoinVm writes it, getJoinVm returns it, and
   * the binding pass reads it to decide whether btnJoin is enabled.
   */
  @Bindable
  protected JoinViewModel mJoinVm;

  /**
   * Backing field for the loginVm layout variable: setLoginVm writes it, getLoginVm returns it,
   * and the binding pass reads it for btnLogin.
   */
  @Bindable
  protected LoginViewModel mLoginVm;

  /**
   * Receives every view the subclass has already located and stores it in the matching field.
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass passes
   * 2, one for canLogin and one for canJoin.
   */
  protected ActivityJoinLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ageTermsCheckBox, AppCompatTextView allTerms,
      AppCompatImageButton allTermsCheckBox, AppCompatButton btnJoin, AppCompatButton btnLogin,
      LinearLayout collectionSwitch, BottomLineEditText emailJoin, BottomLineEditText emailLogin,
      AppCompatTextView findPassword, ConstraintLayout joinBtnWrapper,
      AppCompatTextView joinEmailErrorText, AppCompatTextView joinPasswordErrorText,
      NestedScrollView joinScroll, AppCompatButton joinSegment, CheckBox joinTermsCheckBox,
      ConstraintLayout koreaTermLayout, ViewAddHeaderBinding layoutHeader,
      ConstraintLayout loginBtnWrapper, AppCompatTextView loginEmailErrorText,
      AppCompatTextView loginPasswordErrorText, NestedScrollView loginScroll,
      AppCompatButton loginSegment, BottomLineEditText nickname,
      AppCompatTextView nicknameErrorText, ConstraintLayout notKoreaTermLayout,
      BottomLineEditText passwordJoin, BottomLineEditText passwordLogin,
      AppCompatTextView privacyTerm, AppCompatImageButton privacyTermsCheckBox,
      AppCompatTextView serviceTerm, AppCompatImageButton serviceTermsCheckBox, View termLine,
      AppCompatTextView terms, TextView termsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTermsCheckBox = ageTermsCheckBox;
    this.allTerms = allTerms;
    this.allTermsCheckBox = allTermsCheckBox;
    this.btnJoin = btnJoin;
    this.btnLogin = btnLogin;
    this.collectionSwitch = collectionSwitch;
    this.emailJoin = emailJoin;
    this.emailLogin = emailLogin;
    this.findPassword = findPassword;
    this.joinBtnWrapper = joinBtnWrapper;
    this.joinEmailErrorText = joinEmailErrorText;
    this.joinPasswordErrorText = joinPasswordErrorText;
    this.joinScroll = joinScroll;
    this.joinSegment = joinSegment;
    this.joinTermsCheckBox = joinTermsCheckBox;
    this.koreaTermLayout = koreaTermLayout;
    this.layoutHeader = layoutHeader;
    this.loginBtnWrapper = loginBtnWrapper;
    this.loginEmailErrorText = loginEmailErrorText;
    this.loginPasswordErrorText = loginPasswordErrorText;
    this.loginScroll = loginScroll;
    this.loginSegment = loginSegment;
    this.nickname = nickname;
    this.nicknameErrorText = nicknameErrorText;
    this.notKoreaTermLayout = notKoreaTermLayout;
    this.passwordJoin = passwordJoin;
    this.passwordLogin = passwordLogin;
    this.privacyTerm = privacyTerm;
    this.privacyTermsCheckBox = privacyTermsCheckBox;
    this.serviceTerm = serviceTerm;
    this.serviceTermsCheckBox = serviceTermsCheckBox;
    this.termLine = termLine;
    this.terms = terms;
    this.termsLabel = termsLabel;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind, so nothing on
   * screen changes until that pass runs.
   */
  public abstract void setJoinVm(@Nullable JoinViewModel joinVm);

  @Nullable
  public JoinViewModel getJoinVm() {
    return mJoinVm;
  }

  public abstract void setLoginVm(@Nullable LoginViewModel loginVm);

  @Nullable
  public LoginViewModel getLoginVm() {
    return mLoginVm;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil. With attachToRoot true, the inflated
   * layout is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityJoinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-default component lets a custom DataBindingComponent supply the binding adapters used
   * while this layout is bound.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding tied to it, typed
    // through the explicit type argument.
    return ViewDataBinding.<ActivityJoinLoginBinding>inflateInternal(inflater, R.layout.activity_join_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityJoinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which is the same as the parentless overload but
    // with a chosen component.
    return ViewDataBinding.<ActivityJoinLoginBinding>inflateInternal(inflater, R.layout.activity_join_login, null, false, component);
  }

  /**
   * Attaches to a view inflated elsewhere instead of inflating a new one, using the default
   * component.
   */
  public static ActivityJoinLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to activity_join_login, and the result is cast to this type.
    return (ActivityJoinLoginBinding)bind(component, view, R.layout.activity_join_login);
  }
}
