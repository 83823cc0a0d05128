/*
 * Exposes the four views of the steps row and the static factories that build a binding for
 * item_day_list_steps. The four views are a plain View, an included placeholder wrapped in its own
 * binding, an image view and a text view. Factories without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The others delegate to ViewDataBinding keyed by the
 * layout id, whose result is cast to this type.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for item_day_list_steps; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ItemDayListStepsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  /**
   * Holds the binding of the included placeholder layout rather than a raw view, so callers reach
   * the placeholder's children through it.
   */
  @NonNull
  public final LayoutGroupUserEmptyBinding placeholder;

  @NonNull
  public final AppCompatImageView refreshButton;

  @NonNull
  public final AppCompatTextView totalSteps;

  /**
   * Called by the subclass with views already found in the tree, and stores them as given.
   */
  protected ItemDayListStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, LayoutGroupUserEmptyBinding placeholder, AppCompatImageView refreshButton,
      AppCompatTextView totalSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.placeholder = placeholder;
    this.refreshButton = refreshButton;
    this.totalSteps = totalSteps;
  }

  @NonNull
  public static ItemDayListStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayListStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_day_list_steps into root, attaching only when attachToRoot is true, and casts
    // the result.
    return ViewDataBinding.<ItemDayListStepsBinding>inflateInternal(inflater, R.layout.item_day_list_steps, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemDayListStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayListStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from one.
    return ViewDataBinding.<ItemDayListStepsBinding>inflateInternal(inflater, R.layout.item_day_list_steps, null, false,
        component);
  }

  public static ItemDayListStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayListStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_day_list_steps, because the lookup is
    // keyed by that layout id.
    return (ItemDayListStepsBinding)bind(component, view, R.layout.item_day_list_steps);
  }
}
