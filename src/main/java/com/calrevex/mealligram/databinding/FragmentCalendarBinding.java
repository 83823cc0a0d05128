/*
 * Declares the data-binding class for the calendar screen. It holds a CoordinatorLayout, a
 * NestedScrollView, a CalendarView inside a custom calendar layout, a goal row, meal-coach views
 * and a FragmentContainerView. Four included layouts (banner, header, meal-coach report and
 * day-list header) are held as their own bindings, not as plain views. The static inflate and bind
 * overloads supply the default binding component when none is given and hand off to the library
 * with this layout's id. The library creates the concrete class, which calls the protected
 * constructor with every view.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.haibin.calendarview.CalendarView;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.calendar.view.MainMealCoachDiscountView;
import com.calrevex.mealligram.ui.calendar.view.MainMealCoachView;
import com.calrevex.mealligram.util.CustomCalendarLayout;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMainBannerBinding bannerLayout;

  @NonNull
  public final ConstraintLayout calendarContent;

  @NonNull
  public final CustomCalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Container view for a child fragment; the binding only holds the reference.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatTextView goalEmoji;

  @NonNull
  public final AppCompatTextView goalText;

  @NonNull
  public final ConstraintLayout goalView;

  @NonNull
  public final ViewCalendarHeaderBinding layoutHeader;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final MainMealCoachDiscountView mealCoachDiscountView;

  @NonNull
  public final View mealCoachReportBottomSpacingView;

  @NonNull
  public final LayoutMainMealCoachReportViewBinding mealCoachReportView;

  @NonNull
  public final MainMealCoachView mealCoachView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding of an included day-list header, reached through its own fields.
   */
  @NonNull
  public final ItemDayListHeaderBinding sector;

  /**
   * Arguments after _localFieldCount must arrive in this exact order, since each is assigned to
   * the field of the same name. Swapping two views of the same type, such as goalEmoji and
   * goalText, would compile but bind the wrong view.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMainBannerBinding bannerLayout, ConstraintLayout calendarContent,
      CustomCalendarLayout calendarLayout, CalendarView calendarView,
      FragmentContainerView fragmentContainer, AppCompatTextView goalEmoji,
      AppCompatTextView goalText, ConstraintLayout goalView, ViewCalendarHeaderBinding layoutHeader,
      CoordinatorLayout layoutRoot, MainMealCoachDiscountView mealCoachDiscountView,
      View mealCoachReportBottomSpacingView, LayoutMainMealCoachReportViewBinding mealCoachReportView,
      MainMealCoachView mealCoachView, NestedScrollView scrollView, ItemDayListHeaderBinding sector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.calendarContent = calendarContent;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.fragmentContainer = fragmentContainer;
    this.goalEmoji = goalEmoji;
    this.goalText = goalText;
    this.goalView = goalView;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.mealCoachDiscountView = mealCoachDiscountView;
    this.mealCoachReportBottomSpacingView = mealCoachReportBottomSpacingView;
    this.mealCoachReportView = mealCoachReportView;
    this.mealCoachView = mealCoachView;
    this.scrollView = scrollView;
    this.sector = sector;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_calendar and returns the binding the library created for it; the result is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is inflated without container layout params and left
    // unattached.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_calendar; the library picks the binding type by the
    // layout id given here.
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
