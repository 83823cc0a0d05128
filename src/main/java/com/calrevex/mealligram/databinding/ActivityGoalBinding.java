/*
 * Declares the typed handle for the goal screen: final references to its views, the included
 * header's binding, and the bindable GoalViewModel variable. Some of these views are input and
 * popup types from the AXEmoji library. The constructor only stores what the subclass passes up.
 * The static inflate and bind methods create or attach instances for R.layout.activity_goal, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aghajari.emojiview.view.AXEmojiEditText;
import com.aghajari.emojiview.view.AXEmojiPopupLayout;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.mypage.goal.GoalViewModel;

public abstract class ActivityGoalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSet;

  /**
   * Typed with the emoji library's own view class, so code using this field works through that
   * library's API.
   */
  @NonNull
  public final AXEmojiEditText editEmoji;

  @NonNull
  public final AppCompatTextView goalLabel;

  @NonNull
  public final AppCompatEditText goalText;

  @NonNull
  public final AppCompatTextView groupPeriodLabel;

  @NonNull
  public final LinearLayout labelPeriodView;

  @NonNull
  public final AXEmojiPopupLayout layoutEmoji;

  /**
   * A child binding for the included header layout, not a raw view; its views are reached through
   * its own fields.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final FrameLayout periodDayView;

  @NonNull
  public final LinearLayout periodTextView;

  @NonNull
  public final AppCompatTextView textEmoji;

  @NonNull
  public final AppCompatTextView textEndDay;

  @NonNull
  public final AppCompatEditText textPeriod;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewEmojiBackground;

  /**
   * Protected so the subclass's setVm can write it; getVm returns the last stored value, which may
   * be null.
   */
  @Bindable
  protected GoalViewModel mVm;

  /**
   * The view arguments follow the three ViewDataBinding parameters in alphabetical field order and
   * are stored without checks.
   */
  protected ActivityGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSet, AXEmojiEditText editEmoji, AppCompatTextView goalLabel,
      AppCompatEditText goalText, AppCompatTextView groupPeriodLabel,
      LinearLayout labelPeriodView, AXEmojiPopupLayout layoutEmoji, ViewAddHeaderBinding layoutHeader,
      FrameLayout periodDayView, LinearLayout periodTextView, AppCompatTextView textEmoji,
      AppCompatTextView textEndDay, AppCompatEditText textPeriod, View viewEmojiBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSet = btnSet;
    this.editEmoji = editEmoji;
    this.goalLabel = goalLabel;
    this.goalText = goalText;
    this.groupPeriodLabel = groupPeriodLabel;
    this.labelPeriodView = labelPeriodView;
    this.layoutEmoji = layoutEmoji;
    this.layoutHeader = layoutHeader;
    this.periodDayView = periodDayView;
    this.periodTextView = periodTextView;
    this.textEmoji = textEmoji;
    this.textEndDay = textEndDay;
    this.textPeriod = textPeriod;
    this.viewEmojiBackground = viewEmojiBackground;
  }

  /**
   * Left to the subclass, which decides whether storing vm also schedules a rebind.
   */
  public abstract void setVm(@Nullable GoalViewModel vm);

  @Nullable
  public GoalViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method should only be used if one must pass
   * in a custom DataBindingComponent instance.
   */
  @Deprecated
  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both component-taking inflate overloads reach inflateInternal with the activity_goal id;
    // this one fixes the parent to null and attachToRoot to false.
    return ViewDataBinding.<ActivityGoalBinding>inflateInternal(inflater, R.layout.activity_goal, null, false, component);
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through unchanged.
    return ViewDataBinding.<ActivityGoalBinding>inflateInternal(inflater, R.layout.activity_goal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoalBinding bind(@NonNull View view) {
    // For a view already inflated from activity_goal; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method should only be used if one must pass
   * in a custom DataBindingComponent instance.
   */
  @Deprecated
  @NonNull
  public static ActivityGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as activity_goal and casts the result to this type.
    return (ActivityGoalBinding)bind(component, view, R.layout.activity_goal);
  }
}
