/*
 * Abstract data-binding class for the activity_change_password layout. It holds the change button,
 * the current and new password inputs with their error texts, a find-password text, the included
 * header, and a bindable ChangePasswordViewModel. All inflate and bind calls delegate to
 * ViewDataBinding, which supplies the concrete subclass that implements setVm.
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
import com.calrevex.mealligram.ui.mypage.join_login.ChangePasswordViewModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChangePassword;

  @NonNull
  public final BottomLineEditText currentPassword;

  @NonNull
  public final AppCompatTextView currentPasswordErrorText;

  @NonNull
  public final AppCompatTextView findPassword;

  /**
   * The header is held as its own ViewAddHeaderBinding, so its inner views are reached through
   * that object.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final BottomLineEditText newPassword;

  @NonNull
  public final AppCompatTextView newPasswordErrorText;

  /**
   * Null until setVm runs; getVm reads it back.
   */
  @Bindable
  protected ChangePasswordViewModel mVm;

  /**
   * Parameters run in alphabetical field order. Same-typed views such as currentPassword and
   * newPassword must be passed in this order, or they would be swapped.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnChangePassword, BottomLineEditText currentPassword,
      AppCompatTextView currentPasswordErrorText, AppCompatTextView findPassword,
      ViewAddHeaderBinding layoutHeader, BottomLineEditText newPassword,
      AppCompatTextView newPasswordErrorText) {
    // The local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.currentPassword = currentPassword;
    this.currentPasswordErrorText = currentPasswordErrorText;
    this.findPassword = findPassword;
    this.layoutHeader = layoutHeader;
    this.newPassword = newPassword;
    this.newPasswordErrorText = newPasswordErrorText;
  }

  public abstract void setVm(@Nullable ChangePasswordViewModel vm);

  @Nullable
  public ChangePasswordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and follows the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_change_password, attaching to root only when attachToRoot
    // is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Binds an already inflated activity_change_password root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind in ViewDataBinding resolves the binding by layout id, and the cast narrows
    // it to this class.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
