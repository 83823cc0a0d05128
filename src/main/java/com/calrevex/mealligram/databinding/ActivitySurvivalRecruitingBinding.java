/*
 * Abstract data-binding base for activity_survival_recruiting that exposes a back icon and a
 * FragmentContainerView. A subclass supplies both views through the protected constructor. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass the layout id to ViewDataBinding's inflateInternal or bind, which
 * pick the concrete class returned.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for activity_survival_recruiting; inflate and bind return the Impl that the
 * mapper registers for it.
 */
public abstract class ActivitySurvivalRecruitingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  /**
   * The host view for fragments; this class only exposes it and does not add or replace fragments.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The superclass is initialized first; the two final view fields are then assigned once.
   */
  protected ActivitySurvivalRecruitingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivitySurvivalRecruitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; attachment follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurvivalRecruitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument returns the library's generic result as this type.
    return ViewDataBinding.<ActivitySurvivalRecruitingBinding>inflateInternal(inflater, R.layout.activity_survival_recruiting, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivitySurvivalRecruitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no root, so the new view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurvivalRecruitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySurvivalRecruitingBinding>inflateInternal(inflater, R.layout.activity_survival_recruiting, null, false,
        component);
  }

  public static ActivitySurvivalRecruitingBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurvivalRecruitingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id; the cast relies on that class extending
    // this base.
    return (ActivitySurvivalRecruitingBinding)bind(component, view, R.layout.activity_survival_recruiting);
  }
}
