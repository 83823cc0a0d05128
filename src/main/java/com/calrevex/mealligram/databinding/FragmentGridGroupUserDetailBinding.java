/*
 * Declares the single view of fragment_grid_group_user_detail, a RecyclerView, plus two bindable
 * variables: a GridGroupUserDetailViewModel and an OngoingGroupViewModel. Each variable has a
 * getter here and an abstract setter that the subclass implements. The factory overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent to the deprecated ones. Those call
 * inflateInternal or ViewDataBinding's bind with this layout's id.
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
import com.calrevex.mealligram.ui.group.GridGroupUserDetailViewModel;
import com.calrevex.mealligram.ui.group.OngoingGroupViewModel;

/**
 * Data-binding base for fragment_grid_group_user_detail; inflate and bind return the Impl that the
 * mapper registers for it.
 */
public abstract class FragmentGridGroupUserDetailBinding extends ViewDataBinding {
  /**
   * FragmentGridGroupUserDetailBindingImpl fills this from slot 0 of its bindings array, which
   * holds the layout's root.
   */
  @NonNull
  public final RecyclerView groupUsers;

  /**
   * Set by setGridGroupUserDetailVM and returned as-is by its getter; null until set.
   */
  @Bindable
  protected GridGroupUserDetailViewModel mGridGroupUserDetailVM;

  /**
   * Follows the same pattern as the field above, for setOngoingVM; the two variables are
   * independent.
   */
  @Bindable
  protected OngoingGroupViewModel mOngoingVM;

  protected FragmentGridGroupUserDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView groupUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupUsers = groupUsers;
  }

  /**
   * The subclass stores the value under dirty bit 0x1 and requests a rebind.
   */
  public abstract void setGridGroupUserDetailVM(@Nullable GridGroupUserDetailViewModel gridGroupUserDetailVM);

  @Nullable
  public GridGroupUserDetailViewModel getGridGroupUserDetailVM() {
    return mGridGroupUserDetailVM;
  }

  /**
   * The subclass uses dirty bit 0x2 for this variable.
   */
  public abstract void setOngoingVM(@Nullable OngoingGroupViewModel ongoingVM);

  @Nullable
  public OngoingGroupViewModel getOngoingVM() {
    return mOngoingVM;
  }

  @NonNull
  public static FragmentGridGroupUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridGroupUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGridGroupUserDetailBinding>inflateInternal(inflater, R.layout.fragment_grid_group_user_detail, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentGridGroupUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridGroupUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach false, so the root is returned detached.
    return ViewDataBinding.<FragmentGridGroupUserDetailBinding>inflateInternal(inflater, R.layout.fragment_grid_group_user_detail, null, false,
        component);
  }

  public static FragmentGridGroupUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGridGroupUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's, picked by argument count; its ViewDataBinding
    // result is cast here.
    return (FragmentGridGroupUserDetailBinding)bind(component, view, R.layout.fragment_grid_group_user_detail);
  }
}
