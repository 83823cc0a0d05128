/*
 * Abstract data-binding class for the activity_change_nickname layout. It exposes the change
 * button, the nickname input, its error text and the included header, plus a bindable
 * ChangeNicknameViewModel. Its inflate and bind overloads all route to ViewDataBinding, which
 * returns the concrete subclass that implements setVm.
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
import com.calrevex.mealligram.ui.mypage.join_login.ChangeNicknameViewModel;

public abstract class ActivityChangeNicknameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChangeNickname;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final BottomLineEditText nickname;

  @NonNull
  public final AppCompatTextView nicknameErrorText;

  /**
   * Null until setVm runs; getVm returns whatever was last set.
   */
  @Bindable
  protected ChangeNicknameViewModel mVm;

  /**
   * Parameters follow alphabetical field order, so the subclass must pass its mapped views in this
   * exact sequence.
   */
  protected ActivityChangeNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnChangeNickname, ViewAddHeaderBinding layoutHeader,
      BottomLineEditText nickname, AppCompatTextView nicknameErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeNickname = btnChangeNickname;
    this.layoutHeader = layoutHeader;
    this.nickname = nickname;
    this.nicknameErrorText = nicknameErrorText;
  }

  public abstract void setVm(@Nullable ChangeNicknameViewModel vm);

  @Nullable
  public ChangeNicknameViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_change_nickname under root, attaching only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityChangeNicknameBinding>inflateInternal(inflater, R.layout.activity_change_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path, with no parent and no attachment.
    return ViewDataBinding.<ActivityChangeNicknameBinding>inflateInternal(inflater, R.layout.activity_change_nickname, null, false, component);
  }

  public static ActivityChangeNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by layout id, then narrows it to this
    // type.
    return (ActivityChangeNicknameBinding)bind(component, view, R.layout.activity_change_nickname);
  }
}
