/*
 * Declares the typed handle for the finished-group-detail screen: final references to its plain
 * views and to the bindings of its included layouts, plus the bindable vm variable. Callers obtain
 * instances through the static inflate and bind methods, which pass
 * R.layout.activity_finished_group_detail into ViewDataBinding and cast the result. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setVm and the binding logic.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.group.FinishedGroupDetailViewModel;
import com.calrevex.mealligram.ui.group.GroupMealCoachRankingView;

public abstract class ActivityFinishedGroupDetailBinding extends ViewDataBinding {
  /**
   * Fields typed as a Binding class, like this one, hold the child binding of an included layout
   * rather than a raw view, so its views are reached through it.
   */
  @NonNull
  public final ViewGroupCalendarHeaderBinding calendarHeader;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout calendarWrapperView;

  @NonNull
  public final RecyclerView groupUsers;

  @NonNull
  public final LayoutGroupErrorBinding groupUsersError;

  @NonNull
  public final LayoutGroupUserLoadingBinding groupUsersLoading;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final GroupMealCoachRankingView mealCoachRanking;

  @NonNull
  public final NestedScrollView ongoingView;

  @NonNull
  public final LayoutSuperGroupUserLoadingBinding superGroupUsersLoading;

  @NonNull
  public final ItemGroupPagerInfoBinding topCard;

  /**
   * Protected so the subclass's setVm can write it; getVm returns whatever was last stored,
   * possibly null.
   */
  @Bindable
  protected FinishedGroupDetailViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the remaining
   * arguments are stored unchanged in the public fields.
   */
  protected ActivityFinishedGroupDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewGroupCalendarHeaderBinding calendarHeader,
      CalendarLayout calendarLayout, CalendarView calendarView, LinearLayout calendarWrapperView,
      RecyclerView groupUsers, LayoutGroupErrorBinding groupUsersError,
      LayoutGroupUserLoadingBinding groupUsersLoading, ViewAddHeaderBinding layoutHeader,
      GroupMealCoachRankingView mealCoachRanking, NestedScrollView ongoingView,
      LayoutSuperGroupUserLoadingBinding superGroupUsersLoading, ItemGroupPagerInfoBinding topCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarHeader = calendarHeader;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.calendarWrapperView = calendarWrapperView;
    this.groupUsers = groupUsers;
    this.groupUsersError = groupUsersError;
    this.groupUsersLoading = groupUsersLoading;
    this.layoutHeader = layoutHeader;
    this.mealCoachRanking = mealCoachRanking;
    this.ongoingView = ongoingView;
    this.superGroupUsersLoading = superGroupUsersLoading;
    this.topCard = topCard;
  }

  /**
   * Declared here so callers can set vm through this type; the implementation decides whether
   * setting it triggers a rebind.
   */
  public abstract void setVm(@Nullable FinishedGroupDetailViewModel vm);

  @Nullable
  public FinishedGroupDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFinishedGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method should only be used if one must pass
   * in a custom DataBindingComponent instance.
   */
  @Deprecated
  @NonNull
  public static ActivityFinishedGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate path ends here or in the four-argument version; the two differ only in the
    // parent and attach flag passed along.
    return ViewDataBinding.<ActivityFinishedGroupDetailBinding>inflateInternal(inflater, R.layout.activity_finished_group_detail, null, false, component);
  }

  @NonNull
  public static ActivityFinishedGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method should only be used if one must pass
   * in a custom DataBindingComponent instance.
   */
  @Deprecated
  @NonNull
  public static ActivityFinishedGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinishedGroupDetailBinding>inflateInternal(inflater, R.layout.activity_finished_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinishedGroupDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_finished_group_detail, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method should only be used if one must pass
   * in a custom DataBindingComponent instance.
   */
  @Deprecated
  @NonNull
  public static ActivityFinishedGroupDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the view is bound as this layout, and the result is then cast to
    // this type.
    return (ActivityFinishedGroupDetailBinding)bind(component, view, R.layout.activity_finished_group_detail);
  }
}
