/*
 * Declares the typed view holder for the my-page layout: three public views fixed at construction
 * and two bindable view-model fields that subclasses set through the abstract setters. Every
 * inflate and bind overload resolves to the fragment_my_page layout. The shorter overloads forward
 * DataBindingUtil's default component to the deprecated overloads that take an explicit component.
 * Callers get the concrete subclass back from ViewDataBinding and then attach the models with
 * setMyPageVm and setMainVm.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.MainViewModel;
import com.calrevex.mealligram.ui.mypage.MyPageViewModel;

public abstract class FragmentMyPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView recyclerMenu;

  /**
   * The getter returns this as stored. Only the subclass setter writes it, and that setter also
   * schedules a rebind.
   */
  @Bindable
  protected MyPageViewModel mMyPageVm;

  @Bindable
  protected MainViewModel mMainVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   * The three views are assigned once and never change.
   */
  protected FragmentMyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHeader, ProgressBar loadingIndicator, RecyclerView recyclerMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.loadingIndicator = loadingIndicator;
    this.recyclerMenu = recyclerMenu;
  }

  public abstract void setMyPageVm(@Nullable MyPageViewModel myPageVm);

  @Nullable
  public MyPageViewModel getMyPageVm() {
    return mMyPageVm;
  }

  public abstract void setMainVm(@Nullable MainViewModel mainVm);

  @Nullable
  public MainViewModel getMainVm() {
    return mMainVm;
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the deprecated overload performs the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal applies attachToRoot itself: when it is true the inflated tree is added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place getRoot into a view
    // group.
    return ViewDataBinding.<FragmentMyPageBinding>inflateInternal(inflater, R.layout.fragment_my_page, null, false, component);
  }

  public static FragmentMyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_my_page, then casts it to
    // this type.
    return (FragmentMyPageBinding)bind(component, view, R.layout.fragment_my_page);
  }
}
