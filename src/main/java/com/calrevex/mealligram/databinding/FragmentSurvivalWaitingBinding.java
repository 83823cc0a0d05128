/*
 * Abstract data-binding holder for the fragment_survival_waiting layout, exposing its three text
 * views as public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_survival_waiting. Both bind overloads go through the static
 * ViewDataBinding bind lookup, so the object returned is the subclass the binding mapper builds,
 * not an instance of this class. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for fragment_survival_waiting; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class FragmentSurvivalWaitingBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, from the views the subclass mapped, and marked non-null so
   * callers read them without checks.
   */
  @NonNull
  public final AppCompatTextView dDay1;

  @NonNull
  public final AppCompatTextView dDay2;

  @NonNull
  public final AppCompatTextView subtitle;

  protected FragmentSurvivalWaitingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dDay1, AppCompatTextView dDay2,
      AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dDay1 = dDay1;
    this.dDay2 = dDay2;
    this.subtitle = subtitle;
  }

  @NonNull
  public static FragmentSurvivalWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component. When attachToRoot is false, the root only
    // provides layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurvivalWaitingBinding>inflateInternal(inflater, R.layout.fragment_survival_waiting, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentSurvivalWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout parameters
    // until someone adds it.
    return ViewDataBinding.<FragmentSurvivalWaitingBinding>inflateInternal(inflater, R.layout.fragment_survival_waiting, null, false,
        component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentSurvivalWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurvivalWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the looked-up binding to this type for the fragment_survival_waiting layout id.
    return (FragmentSurvivalWaitingBinding)bind(component, view, R.layout.fragment_survival_waiting);
  }
}
