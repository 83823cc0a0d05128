/*
 * Declares the typed view fields for the layout_group_filter data-binding layout and the static
 * entry points that create it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, which produce the
 * concrete binding and fill these fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances exist only through
 * those entry points, and the final fields are fixed once the constructor runs.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class LayoutGroupFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bodyConditionFilterButton;

  @NonNull
  public final AppCompatImageButton filterResetBtn;

  @NonNull
  public final HorizontalScrollView filterScrollView;

  @NonNull
  public final FrameLayout filterView;

  @NonNull
  public final AppCompatTextView goalFilterButton;

  @NonNull
  public final AppCompatTextView intensityFilterButton;

  @NonNull
  public final AppCompatTextView sharedDataFilterButton;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
   * found and are only stored here.
   */
  protected LayoutGroupFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bodyConditionFilterButton, AppCompatImageButton filterResetBtn,
      HorizontalScrollView filterScrollView, FrameLayout filterView,
      AppCompatTextView goalFilterButton, AppCompatTextView intensityFilterButton,
      AppCompatTextView sharedDataFilterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyConditionFilterButton = bodyConditionFilterButton;
    this.filterResetBtn = filterResetBtn;
    this.filterScrollView = filterScrollView;
    this.filterView = filterView;
    this.goalFilterButton = goalFilterButton;
    this.intensityFilterButton = intensityFilterButton;
    this.sharedDataFilterButton = sharedDataFilterButton;
  }

  @NonNull
  public static LayoutGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the process-wide default binding component, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call inflates layout_group_filter and returns the binding for the new view,
    // typed as this class.
    return ViewDataBinding.<LayoutGroupFilterBinding>inflateInternal(inflater, R.layout.layout_group_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // params.
    return ViewDataBinding.<LayoutGroupFilterBinding>inflateInternal(inflater, R.layout.layout_group_filter, null, false, component);
  }

  @NonNull
  public static LayoutGroupFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutGroupFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this wraps a view that already exists; ViewDataBinding.bind resolves the
    // binding for this layout id and the result is cast to this type.
    return (LayoutGroupFilterBinding)bind(component, view, R.layout.layout_group_filter);
  }
}
