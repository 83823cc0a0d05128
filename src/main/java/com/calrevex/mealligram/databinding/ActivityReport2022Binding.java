/*
 * Defines the data-binding base for the activity_report_2022 layout. It exposes a close button, a
 * ViewPager2 and a Report2022ViewModel variable whose setter a subclass must implement. The static
 * inflate and bind overloads either use the library's default binding component or accept one
 * explicitly. They all go through ViewDataBinding, which builds the concrete binding for this
 * layout and returns it cast to this type.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.mypage.report2022.Report2022ViewModel;

public abstract class ActivityReport2022Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setVm and returned by getVm; it is null until a model is set.
   */
  @Bindable
  protected Report2022ViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityReport2022Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClose, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable Report2022ViewModel vm);

  @Nullable
  public Report2022ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityReport2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReport2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding the library creates for it, attaching
    // to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityReport2022Binding>inflateInternal(inflater, R.layout.activity_report_2022, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReport2022Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReport2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReport2022Binding>inflateInternal(inflater, R.layout.activity_report_2022, null, false, component);
  }

  @NonNull
  public static ActivityReport2022Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReport2022Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout, since bind resolves the binding
    // class from the layout id.
    return (ActivityReport2022Binding)bind(component, view, R.layout.activity_report_2022);
  }
}
