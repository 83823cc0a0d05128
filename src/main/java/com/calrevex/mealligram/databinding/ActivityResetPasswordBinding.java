/*
 * Declares the view fields and the view-model slot for the reset-password layout, and offers
 * static ways to get a binding. The inflate overloads pass the layout id and a binding component
 * to ViewDataBinding.inflateInternal; the overloads without a component use the default from
 * DataBindingUtil. bind wraps a view that was already inflated from that layout. The view model is
 * written only through the abstract setVm, which the Impl class in this package uses to schedule a
 * rebind, and is read back with getVm.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.BottomLineEditText;
import com.calrevex.mealligram.ui.mypage.join_login.ResetPasswordViewModel;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnSendEmail;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final BottomLineEditText resetEmail;

  @NonNull
  public final AppCompatTextView resetErrorText;

  /**
   * Holds the view model last passed to setVm. It may be null, and then the Impl class binds the
   * send button as disabled.
   */
  @Bindable
  protected ResetPasswordViewModel mVm;

  /**
   * The subclass finds the views and passes them in here. _localFieldCount tells the superclass
   * how many observed fields it tracks.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSendEmail, ViewAddHeaderBinding layoutHeader,
      BottomLineEditText resetEmail, AppCompatTextView resetErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendEmail = btnSendEmail;
    this.layoutHeader = layoutHeader;
    this.resetEmail = resetEmail;
    this.resetErrorText = resetErrorText;
  }

  public abstract void setVm(@Nullable ResetPasswordViewModel vm);

  @Nullable
  public ResetPasswordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so with true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the layout parameters of the root element
    // aren't resolved against a container.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass result is cast to this type, so view should come from
    // activity_reset_password.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
