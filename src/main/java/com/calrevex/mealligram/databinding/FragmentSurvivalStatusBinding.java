/*
 * Data-binding base type for the fragment_survival_status layout, exposing a RecyclerView and
 * three text views. Inflate overloads that take no component pass DataBindingUtil's default one,
 * and all of them reach ViewDataBinding.inflateInternal with this layout ID. The bind overloads do
 * the same through ViewDataBinding.bind. The returned object is whatever subclass the data-binding
 * layout mapper creates for this layout, and the casts rely on that.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;

public abstract class FragmentSurvivalStatusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView missions;

  @NonNull
  public final AppCompatTextView refresh;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Protected, so instances come from a subclass. The view arguments arrive in field order, and
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentSurvivalStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView missions, AppCompatTextView refresh,
      AppCompatTextView subtitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.missions = missions;
    this.refresh = refresh;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FragmentSurvivalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurvivalStatusBinding>inflateInternal(inflater, R.layout.fragment_survival_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurvivalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to apply to until the caller
    // adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurvivalStatusBinding>inflateInternal(inflater, R.layout.fragment_survival_status, null, false, component);
  }

  @NonNull
  public static FragmentSurvivalStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurvivalStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view belongs to a layout that the mapper binds to a
    // different class.
    return (FragmentSurvivalStatusBinding)bind(component, view, R.layout.fragment_survival_status);
  }
}
