/*
 * Declares the three views of fragment_finished_group as final fields: an empty-state layout, a
 * loading image and a RecyclerView. Static factories return the binding for that layout. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent and forward
 * to the deprecated ones, so inflation goes through two calls to inflateInternal and binding
 * through one call to ViewDataBinding's bind.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for fragment_finished_group; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class FragmentFinishedGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final AppCompatImageView loading;

  @NonNull
  public final RecyclerView recyclerFinished;

  /**
   * _localFieldCount goes to ViewDataBinding and gives the number of observable fields the
   * subclass tracks; FragmentFinishedGroupBindingImpl passes 0.
   */
  protected FragmentFinishedGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, AppCompatImageView loading, RecyclerView recyclerFinished) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.loading = loading;
    this.recyclerFinished = recyclerFinished;
  }

  @NonNull
  public static FragmentFinishedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishedGroupBinding>inflateInternal(inflater, R.layout.fragment_finished_group, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentFinishedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach, so the returned binding's root is detached.
    return ViewDataBinding.<FragmentFinishedGroupBinding>inflateInternal(inflater, R.layout.fragment_finished_group, null, false,
        component);
  }

  public static FragmentFinishedGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishedGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's, chosen by its argument count rather than being
    // a call back into this method; it returns a ViewDataBinding, hence the cast to this type.
    return (FragmentFinishedGroupBinding)bind(component, view, R.layout.fragment_finished_group);
  }
}
