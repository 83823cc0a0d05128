/*
 * Typed data-binding holder for finished_survival_info_activity that exposes its close button,
 * fragment container and header as final fields. The static inflate and bind overloads delegate to
 * ViewDataBinding, which inflates or maps the layout and returns the concrete subclass. The
 * overloads without a component argument supply DataBindingUtil's default component. The
 * constructor is protected, so only a subclass that has already resolved the three views can
 * create an instance.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class FinishedSurvivalInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatTextView header;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields. The subclass shown passes 0.
   */
  protected FinishedSurvivalInfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnClose, FrameLayout fragmentContainer,
      AppCompatTextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
  }

  @NonNull
  public static FinishedSurvivalInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishedSurvivalInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and binds the result. attachToRoot is forwarded, so
    // when it is true the new view is added to root.
    return ViewDataBinding.<FinishedSurvivalInfoActivityBinding>inflateInternal(inflater, R.layout.finished_survival_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FinishedSurvivalInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishedSurvivalInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root is detached.
    return ViewDataBinding.<FinishedSurvivalInfoActivityBinding>inflateInternal(inflater, R.layout.finished_survival_info_activity, null, false, component);
  }

  public static FinishedSurvivalInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishedSurvivalInfoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can produce the binding class registered for this
    // layout, then casts the result to this abstract type.
    return (FinishedSurvivalInfoActivityBinding)bind(component, view, R.layout.finished_survival_info_activity);
  }
}
