/*
 * Declares the data-binding type for a layout holding a single FragmentContainerView and sends
 * every inflate and bind call through the ViewDataBinding helpers. The overloads without a
 * component fill in DataBindingUtil's default component and call the deprecated overloads. Those
 * pass the simple_fragment_container layout id to inflateInternal or to ViewDataBinding's static
 * bind, which pick the concrete binding instance. The type itself only keeps the container view
 * reference.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.calrevex.mealligram.R;

public abstract class SimpleFragmentContainerBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views and never reassigned, since it is final.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected SimpleFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static SimpleFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static SimpleFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates simple_fragment_container into root, attaching it when attachToRoot
    // is true, and returns the binding for that layout.
    return ViewDataBinding.<SimpleFragmentContainerBinding>inflateInternal(inflater, R.layout.simple_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static SimpleFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the inflated view without a parent. The caller must add
    // it to a hierarchy later.
    return ViewDataBinding.<SimpleFragmentContainerBinding>inflateInternal(inflater, R.layout.simple_fragment_container, null, false, component);
  }

  @NonNull
  public static SimpleFragmentContainerBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static SimpleFragmentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind returns the binding registered for the given layout id, and the result is
    // cast to this type. The view therefore needs to come from simple_fragment_container.
    return (SimpleFragmentContainerBinding)bind(component, view, R.layout.simple_fragment_container);
  }
}
