/*
 * Exposes the views of the activity_main layout as typed final fields: a bottom navigation bar,
 * four fragment containers, a loading indicator and the top CoordinatorLayout. It also holds a
 * MainViewModel as the layout variable vm. Instances come from the inflate overloads, which
 * inflate R.layout.activity_main, or from bind on a view that already exists. Both use the default
 * binding component unless one is passed, and the subclass implements setVm.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.MainViewModel;

/**
 * The getter reads the protected mVm field, which the subclass setter writes.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView fragmentContainerCalendar;

  @NonNull
  public final FragmentContainerView fragmentContainerGroup;

  @NonNull
  public final FragmentContainerView fragmentContainerMypage;

  @NonNull
  public final FragmentContainerView fragmentContainerStats;

  @NonNull
  public final CoordinatorLayout layoutTopView;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Backing field for the vm layout variable; getVm returns whatever setVm last stored, including
   * null.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * Receives the views the subclass has already located and stores each one; the subclass passes 0
   * observed fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FragmentContainerView fragmentContainerCalendar,
      FragmentContainerView fragmentContainerGroup, FragmentContainerView fragmentContainerMypage,
      FragmentContainerView fragmentContainerStats, CoordinatorLayout layoutTopView,
      ProgressBar loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainerCalendar = fragmentContainerCalendar;
    this.fragmentContainerGroup = fragmentContainerGroup;
    this.fragmentContainerMypage = fragmentContainerMypage;
    this.fragmentContainerStats = fragmentContainerStats;
    this.layoutTopView = layoutTopView;
    this.loadingIndicator = loadingIndicator;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component; with attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-default component lets a custom DataBindingComponent supply binding adapters for this
   * layout.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Attaches to a view inflated elsewhere, using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to activity_main, and the result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
