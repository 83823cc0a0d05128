/*
 * Declares the typed view handles and the view-model slot for the add-routine screen, plus static
 * factories that build or attach them. Every inflate and bind overload ends in a library call
 * keyed to R.layout.activity_add_routine. The overloads without a component argument fill in
 * DataBindingUtil's default component. The concrete subclass supplies the view references through
 * the protected constructor and decides how setVm schedules a refresh.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.plan.AddRoutineViewModel;

public abstract class ActivityAddRoutineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final ConstraintLayout buttonContainer;

  /**
   * A nested binding for an included item layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final ItemSelectBinding category;

  @NonNull
  public final AppCompatTextView categoryLabel;

  @NonNull
  public final AppCompatTextView condition;

  @NonNull
  public final AppCompatTextView conditionLabel;

  @NonNull
  public final AppCompatTextView dayOfWeekLabel;

  @NonNull
  public final RecyclerView daysOfWeek;

  /**
   * The one editable view here; the subclass keeps its text in step with the view model's duration
   * in both directions.
   */
  @NonNull
  public final AppCompatEditText duration;

  @NonNull
  public final AppCompatTextView durationLabel;

  @NonNull
  public final AppCompatTextView durationSuffix;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView notice;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleLabel;

  @Bindable
  protected AddRoutineViewModel mVm;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass will track; the
   * views arrive already cast from the subclass's slot array.
   */
  protected ActivityAddRoutineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView button, ConstraintLayout buttonContainer, ItemSelectBinding category,
      AppCompatTextView categoryLabel, AppCompatTextView condition,
      AppCompatTextView conditionLabel, AppCompatTextView dayOfWeekLabel, RecyclerView daysOfWeek,
      AppCompatEditText duration, AppCompatTextView durationLabel, AppCompatTextView durationSuffix,
      AppCompatTextView header, AppCompatTextView notice, AppCompatTextView title,
      AppCompatTextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.category = category;
    this.categoryLabel = categoryLabel;
    this.condition = condition;
    this.conditionLabel = conditionLabel;
    this.dayOfWeekLabel = dayOfWeekLabel;
    this.daysOfWeek = daysOfWeek;
    this.duration = duration;
    this.durationLabel = durationLabel;
    this.durationSuffix = durationSuffix;
    this.header = header;
    this.notice = notice;
    this.title = title;
    this.titleLabel = titleLabel;
  }

  /**
   * Implementations store vm and decide whether a rebind is scheduled.
   */
  public abstract void setVm(@Nullable AddRoutineViewModel vm);

  @Nullable
  public AddRoutineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument assumes that
    // the layout's binding is this class.
    return ViewDataBinding.<ActivityAddRoutineBinding>inflateInternal(inflater, R.layout.activity_add_routine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRoutineBinding>inflateInternal(inflater, R.layout.activity_add_routine, null, false, component);
  }

  @NonNull
  public static ActivityAddRoutineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRoutineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddRoutineBinding)bind(component, view, R.layout.activity_add_routine);
  }
}
