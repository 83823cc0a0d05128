/*
 * Declares the views of fragment_finished_survival as final fields: an empty-state layout, the
 * finished RecyclerView and a loading image. It also declares one bindable variable of type
 * FinishedSurvivalViewModel, read through the getter here and written through the abstract setter
 * the subclass implements. The overloads without a component use
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones. Those call
 * inflateInternal or ViewDataBinding's bind with this layout's id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.survival.FinishedSurvivalViewModel;

/**
 * Data-binding base for fragment_finished_survival; inflate and bind return the Impl that the
 * mapper registers for it.
 */
public abstract class FragmentFinishedSurvivalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView finished;

  @NonNull
  public final AppCompatImageView loading;

  /**
   * Written by the subclass setter and returned unchanged by the getter; null until set.
   */
  @Bindable
  protected FinishedSurvivalViewModel mFinishedSurvivalViewModel;

  protected FragmentFinishedSurvivalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout empty, RecyclerView finished, AppCompatImageView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.finished = finished;
    this.loading = loading;
  }

  /**
   * Implemented in FragmentFinishedSurvivalBindingImpl, which stores the value, marks it dirty and
   * requests a rebind.
   */
  public abstract void setFinishedSurvivalViewModel(@Nullable FinishedSurvivalViewModel finishedSurvivalViewModel);

  @Nullable
  public FinishedSurvivalViewModel getFinishedSurvivalViewModel() {
    return mFinishedSurvivalViewModel;
  }

  @NonNull
  public static FragmentFinishedSurvivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishedSurvivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishedSurvivalBinding>inflateInternal(inflater, R.layout.fragment_finished_survival, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentFinishedSurvivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishedSurvivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false, so the root is returned detached.
    return ViewDataBinding.<FragmentFinishedSurvivalBinding>inflateInternal(inflater, R.layout.fragment_finished_survival, null, false,
        component);
  }

  public static FragmentFinishedSurvivalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishedSurvivalBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's three-argument bind, selected by argument count, and casts its
    // ViewDataBinding result to this type.
    return (FragmentFinishedSurvivalBinding)bind(component, view, R.layout.fragment_finished_survival);
  }
}
