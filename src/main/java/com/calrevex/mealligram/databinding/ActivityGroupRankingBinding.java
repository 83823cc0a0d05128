/*
 * Typed holder for the views of the activity_group_ranking layout and a GroupRankingViewModel
 * variable, built either by inflating that layout or by binding a tree that already exists.
 * Several fields are nested bindings rather than views: a calendar header, a page header, and four
 * buttons that share LayoutSharedDataItemBinding, so each button is reached through its own
 * binding object. The rest are a CalendarLayout and CalendarView, a LinearLayout, a
 * HorizontalScrollView and a RecyclerView. Every field is set once in the constructor, and the
 * view model sits in mVm behind the abstract setVm.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.group.GroupRankingViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityGroupRankingBinding extends ViewDataBinding {
  /**
   * A nested binding, so its child views are reached through this object and not directly from the
   * ranking binding.
   */
  @NonNull
  public final ViewGroupCalendarHeaderBinding calendarHeader;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout calendarWrapperView;

  /**
   * The four filter buttons share one binding type and differ only in which field holds them.
   */
  @NonNull
  public final LayoutSharedDataItemBinding exerciseFilterButton;

  @NonNull
  public final HorizontalScrollView filterScrollView;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final LayoutSharedDataItemBinding mealFilterButton;

  @NonNull
  public final RecyclerView recyclerDay;

  @NonNull
  public final LayoutSharedDataItemBinding stepsFilterButton;

  @NonNull
  public final LayoutSharedDataItemBinding waterFilterButton;

  /**
   * Null until setVm stores a model; getVm returns this field directly.
   */
  @Bindable
  protected GroupRankingViewModel mVm;

  /**
   * Parameters follow alphabetical field order. Four of them share the LayoutSharedDataItemBinding
   * type, so a swapped pair would still compile and wire the wrong button.
   */
  protected ActivityGroupRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroupCalendarHeaderBinding calendarHeader, CalendarLayout calendarLayout,
      CalendarView calendarView, LinearLayout calendarWrapperView,
      LayoutSharedDataItemBinding exerciseFilterButton, HorizontalScrollView filterScrollView,
      ViewAddHeaderBinding layoutHeader, LayoutSharedDataItemBinding mealFilterButton,
      RecyclerView recyclerDay, LayoutSharedDataItemBinding stepsFilterButton,
      LayoutSharedDataItemBinding waterFilterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarHeader = calendarHeader;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.calendarWrapperView = calendarWrapperView;
    this.exerciseFilterButton = exerciseFilterButton;
    this.filterScrollView = filterScrollView;
    this.layoutHeader = layoutHeader;
    this.mealFilterButton = mealFilterButton;
    this.recyclerDay = recyclerDay;
    this.stepsFilterButton = stepsFilterButton;
    this.waterFilterButton = waterFilterButton;
  }

  /**
   * Abstract, so the implementing class decides whether setting the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable GroupRankingViewModel vm);

  @Nullable
  public GroupRankingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGroupRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent root only supplies layout params unless attachToRoot
    // is true, in which case the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component is used in place of the default, and it may be null.
    return ViewDataBinding.<ActivityGroupRankingBinding>inflateInternal(inflater, R.layout.activity_group_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityGroupRankingBinding>inflateInternal(inflater, R.layout.activity_group_ranking, null, false, component);
  }

  public static ActivityGroupRankingBinding bind(@NonNull View view) {
    // Binds a tree already inflated from activity_group_ranking, using the default component, and
    // creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind gets this layout's fixed id, and its result is cast to this binding type.
    return (ActivityGroupRankingBinding)bind(component, view, R.layout.activity_group_ranking);
  }
}
