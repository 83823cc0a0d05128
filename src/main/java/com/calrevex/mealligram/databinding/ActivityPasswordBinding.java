/*
 * Declares the data-binding holder for the passcode layout, with eight views, a nested binding for
 * an included header and a nullable PasswordViewModel variable. The class is abstract and leaves
 * setVm to a subclass. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.activity_password, and the overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.PasswordViewModel;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView code1;

  @NonNull
  public final TextView code2;

  @NonNull
  public final TextView code3;

  @NonNull
  public final TextView code4;

  /**
   * This field is a binding for an included layout rather than a view, so its own views are
   * reached through it.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout passcodeView;

  @NonNull
  public final TextView title;

  @Bindable
  protected PasswordViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for change
   * callbacks.
   */
  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, TextView code1, TextView code2, TextView code3, TextView code4,
      ViewAddHeaderBinding layoutHeader, LinearLayout passcodeView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.layoutHeader = layoutHeader;
    this.passcodeView = passcodeView;
    this.title = title;
  }

  /**
   * Abstract so that the concrete class can mark its state dirty and request a rebind whenever the
   * model is replaced.
   */
  public abstract void setVm(@Nullable PasswordViewModel vm);

  @Nullable
  public PasswordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_password, since the layout id given
    // here selects which binding class is built.
    return (ActivityPasswordBinding)bind(component, view, R.layout.activity_password);
  }
}
