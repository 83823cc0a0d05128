/*
 * Declares the binding type for fragment_survival_journey, which exposes no view fields and no
 * variables, so only its root and the ViewDataBinding methods are available to callers. Every
 * entry point resolves to ViewDataBinding with this layout id: inflate with or without a parent
 * goes through inflateInternal, and bind handles a view that is already inflated. The overloads
 * without a component argument fill in DataBindingUtil's default component.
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

/**
 * Data-binding base for fragment_survival_journey; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class FragmentSurvivalJourneyBinding extends ViewDataBinding {
  /**
   * Only the superclass state is set; the subclass supplies the local field count.
   */
  protected FragmentSurvivalJourneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSurvivalJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflater adds the new view to root.
    return ViewDataBinding.<FragmentSurvivalJourneyBinding>inflateInternal(inflater, R.layout.fragment_survival_journey, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentSurvivalJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, and the caller attaches it.
    return ViewDataBinding.<FragmentSurvivalJourneyBinding>inflateInternal(inflater, R.layout.fragment_survival_journey, null, false,
        component);
  }

  public static FragmentSurvivalJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurvivalJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class, and the cast assumes view was
    // inflated from fragment_survival_journey.
    return (FragmentSurvivalJourneyBinding)bind(component, view, R.layout.fragment_survival_journey);
  }
}
