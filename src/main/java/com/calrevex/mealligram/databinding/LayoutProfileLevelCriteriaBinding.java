/*
 * Provides typed inflate and bind entry points for the profile level criteria layout as an
 * abstract data binding, and LayoutProfileLevelCriteriaBindingImpl extends it with the view
 * fields. The short overloads fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those overloads hand the layout resource id to ViewDataBinding's inflate
 * or bind helpers and cast the result to this type.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class LayoutProfileLevelCriteriaBinding extends ViewDataBinding {
  @NonNull
  public static LayoutProfileLevelCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component held by DataBindingUtil, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutProfileLevelCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new root only takes layout parameters from root; with true it
    // is also added to root.
    return ViewDataBinding.<LayoutProfileLevelCriteriaBinding>inflateInternal(inflater, R.layout.layout_profile_level_criteria, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileLevelCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutProfileLevelCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view receives no layout parameters from a container.
    return ViewDataBinding.<LayoutProfileLevelCriteriaBinding>inflateInternal(inflater, R.layout.layout_profile_level_criteria, null, false, component);
  }

  public static LayoutProfileLevelCriteriaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutProfileLevelCriteriaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id ties the binding to layout_profile_level_criteria, and the cast to
    // this type relies on that match.
    return (LayoutProfileLevelCriteriaBinding)bind(component, view, R.layout.layout_profile_level_criteria);
  }

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected LayoutProfileLevelCriteriaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
