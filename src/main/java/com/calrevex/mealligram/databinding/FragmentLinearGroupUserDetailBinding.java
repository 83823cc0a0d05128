/*
 * Exposes the layout's RecyclerView through a typed final field and holds two view-model slots
 * that data binding can reach by variable id. Callers get an instance from the static inflate or
 * bind factories, all of which hand the fragment_linear_group_user_detail layout id to the
 * data-binding runtime. The runtime then builds the concrete subclass. That subclass implements
 * the abstract setters and writes the protected fields that the getters read back.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.group.LinearGroupUserDetailViewModel;
import com.calrevex.mealligram.ui.group.OngoingGroupViewModel;

public abstract class FragmentLinearGroupUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupUsers;

  /**
   * Protected so the concrete subclass's setter can assign it. The getter returns null until a
   * setter has run.
   */
  @Bindable
  protected LinearGroupUserDetailViewModel mLinearGroupUserDetailVM;

  @Bindable
  protected OngoingGroupViewModel mOngoingVM;

  /**
   * The base class receives _localFieldCount as the number of observable fields it tracks. The
   * RecyclerView is resolved by the caller and only stored here.
   */
  protected FragmentLinearGroupUserDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView groupUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupUsers = groupUsers;
  }

  /**
   * Abstract, so whether setting a model marks the binding dirty or schedules a rebind is decided
   * by the subclass.
   */
  public abstract void setLinearGroupUserDetailVM(
      @Nullable LinearGroupUserDetailViewModel linearGroupUserDetailVM);

  @Nullable
  public LinearGroupUserDetailViewModel getLinearGroupUserDetailVM() {
    return mLinearGroupUserDetailVM;
  }

  public abstract void setOngoingVM(@Nullable OngoingGroupViewModel ongoingVM);

  @Nullable
  public OngoingGroupViewModel getOngoingVM() {
    return mOngoingVM;
  }

  @NonNull
  public static FragmentLinearGroupUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers without a custom component use the
    // same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinearGroupUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged. With false, root only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<FragmentLinearGroupUserDetailBinding>inflateInternal(inflater, R.layout.fragment_linear_group_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinearGroupUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinearGroupUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentLinearGroupUserDetailBinding>inflateInternal(inflater, R.layout.fragment_linear_group_user_detail, null, false, component);
  }

  public static FragmentLinearGroupUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinearGroupUserDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks the binding up by layout id and returns the base type, so the cast narrows
    // it to this class.
    return (FragmentLinearGroupUserDetailBinding)bind(component, view, R.layout.fragment_linear_group_user_detail);
  }
}
