/*
 * Declares the view fields and the view-model slot for the set-account layout: an included header,
 * a progress indicator and the RecyclerView fed from the view model's data. It also offers static
 * ways to get a binding. The inflate overloads pass the layout id and a binding component to
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. The
 * view model is set only through the abstract setVm and read back with getVm.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.mypage.join_login.SetAccountViewModel;

public abstract class ActivitySetAccountBinding extends ViewDataBinding {

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView recyclerUserData;

  /**
   * Null until setVm is called. The Impl class then passes it, with its data LiveData, to the
   * list's adapter helper.
   */
  @Bindable
  protected SetAccountViewModel mVm;

  /**
   * The subclass finds the views and passes them in here. _localFieldCount tells the superclass
   * how many observed fields it tracks.
   */
  protected ActivitySetAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAddHeaderBinding layoutHeader, ProgressBar loadingIndicator,
      RecyclerView recyclerUserData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.loadingIndicator = loadingIndicator;
    this.recyclerUserData = recyclerUserData;
  }

  public abstract void setVm(@Nullable SetAccountViewModel vm);

  @Nullable
  public SetAccountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so with true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetAccountBinding>inflateInternal(inflater, R.layout.activity_set_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root's layout parameters aren't resolved
    // against a container.
    return ViewDataBinding.<ActivitySetAccountBinding>inflateInternal(inflater, R.layout.activity_set_account, null, false, component);
  }

  public static ActivitySetAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass result is cast to this type, so view should come from activity_set_account.
    return (ActivitySetAccountBinding)bind(component, view, R.layout.activity_set_account);
  }
}
