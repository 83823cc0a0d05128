/*
 * Gives typed access to the views of the group user detail layout and to its
 * GroupUserDetailViewModel variable. These include the calendar and its header, the comment count
 * and comment area, a scroll view, the included meal, body and exercise, and plan layouts, the
 * error/empty and loading views, and the segment control. ActivityGroupUserDetailBindingImpl fills
 * them through the protected constructor and implements setVm, which stores the view model in mVm
 * for getVm. The static inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the ones that take one, which hand R.layout.activity_group_user_detail to
 * ViewDataBinding.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.group.GroupUserDetailViewModel;

public abstract class ActivityGroupUserDetailBinding extends ViewDataBinding {
  /**
   * Like segmentControl, this is a nested binding that the subclass registers as contained.
   * Invalidation, pending checks, the lifecycle owner and execution therefore reach it from this
   * binding.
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
  public final AppCompatTextView commentCount;

  @NonNull
  public final AppCompatTextView commentTextView;

  @NonNull
  public final FrameLayout commentWrapperView;

  @NonNull
  public final NestedScrollView dataLayout;

  /**
   * The error/empty, exercise, header, meal and plan fields are bindings that the subclass
   * constructor builds from their views. None of them has invalidation, lifecycle owner or
   * execution forwarded to it from this binding.
   */
  @NonNull
  public final ItemErrorEmptyBinding errorEmptyLayout;

  @NonNull
  public final FragmentBodyAndExerciseBinding exerciseBodyDataLayout;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final AppCompatImageView loadingLayout;

  @NonNull
  public final FragmentMealBinding mealDataLayout;

  @NonNull
  public final FragmentPlanBinding planDataLayout;

  @NonNull
  public final ItemDayListHeaderBinding segmentControl;

  @NonNull
  public final View segmentLine;

  /**
   * Stays null until setVm runs; getVm returns it as it is.
   */
  @Bindable
  protected GroupUserDetailViewModel mVm;

  /**
   * The subclass passes 4: two nested bindings and two LiveData from the view model.
   */
  protected ActivityGroupUserDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewGroupCalendarHeaderBinding calendarHeader,
      CalendarLayout calendarLayout, CalendarView calendarView, LinearLayout calendarWrapperView,
      AppCompatTextView commentCount, AppCompatTextView commentTextView,
      FrameLayout commentWrapperView, NestedScrollView dataLayout, ItemErrorEmptyBinding errorEmptyLayout,
      FragmentBodyAndExerciseBinding exerciseBodyDataLayout, ViewAddHeaderBinding layoutHeader,
      AppCompatImageView loadingLayout, FragmentMealBinding mealDataLayout,
      FragmentPlanBinding planDataLayout, ItemDayListHeaderBinding segmentControl,
      View segmentLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarHeader = calendarHeader;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.calendarWrapperView = calendarWrapperView;
    this.commentCount = commentCount;
    this.commentTextView = commentTextView;
    this.commentWrapperView = commentWrapperView;
    this.dataLayout = dataLayout;
    this.errorEmptyLayout = errorEmptyLayout;
    this.exerciseBodyDataLayout = exerciseBodyDataLayout;
    this.layoutHeader = layoutHeader;
    this.loadingLayout = loadingLayout;
    this.mealDataLayout = mealDataLayout;
    this.planDataLayout = planDataLayout;
    this.segmentControl = segmentControl;
    this.segmentLine = segmentLine;
  }

  public abstract void setVm(@Nullable GroupUserDetailViewModel vm);

  @Nullable
  public GroupUserDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGroupUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, and attaches the result to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityGroupUserDetailBinding>inflateInternal(inflater, R.layout.activity_group_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching, so the caller places the root view
    // itself.
    return ViewDataBinding.<ActivityGroupUserDetailBinding>inflateInternal(inflater, R.layout.activity_group_user_detail, null, false, component);
  }

  public static ActivityGroupUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupUserDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (ActivityGroupUserDetailBinding)bind(component, view, R.layout.activity_group_user_detail);
  }
}
