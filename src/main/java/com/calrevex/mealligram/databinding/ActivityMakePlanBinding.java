/*
 * Declares the typed holder for the activity_make_plan layout: one final field per labelled view,
 * plus an observable vm slot for a MakePlanViewModel. The static inflate methods build the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. A subclass such as ActivityMakePlanBindingImpl supplies setVm, so
 * callers set the model there and read views through the fields.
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
import com.calrevex.mealligram.ui.plan.MakePlanViewModel;

public abstract class ActivityMakePlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final AppCompatTextView categoryLabel;

  @NonNull
  public final AppCompatTextView dayOfWeekLabel;

  @NonNull
  public final RecyclerView daysOfWeek;

  @NonNull
  public final AppCompatEditText duration;

  @NonNull
  public final AppCompatTextView durationLabel;

  @NonNull
  public final AppCompatTextView durationSuffix;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatEditText title;

  @NonNull
  public final AppCompatTextView titleLabel;

  @Bindable
  protected MakePlanViewModel mVm;

  /**
   * Stores the views the subclass has already located, in the order it passes them.
   * _localFieldCount tells the base class how many observed model fields the subclass tracks.
   */
  protected ActivityMakePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView button, ConstraintLayout buttonContainer, RecyclerView categories,
      AppCompatTextView categoryLabel, AppCompatTextView dayOfWeekLabel, RecyclerView daysOfWeek,
      AppCompatEditText duration, AppCompatTextView durationLabel,
      AppCompatTextView durationSuffix, AppCompatTextView header, AppCompatEditText title,
      AppCompatTextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.categories = categories;
    this.categoryLabel = categoryLabel;
    this.dayOfWeekLabel = dayOfWeekLabel;
    this.daysOfWeek = daysOfWeek;
    this.duration = duration;
    this.durationLabel = durationLabel;
    this.durationSuffix = durationSuffix;
    this.header = header;
    this.title = title;
    this.titleLabel = titleLabel;
  }

  /**
   * Abstract because the subclass keeps the dirty flags that a new model must set before a rebind
   * can pick it up.
   */
  public abstract void setVm(@Nullable MakePlanViewModel vm);

  /**
   * Returns only what setVm last stored, which is null until a model is set.
   */
  @Nullable
  public MakePlanViewModel getVm() {
    return mVm;
  }

  /**
   * Routes to the four-argument form with the default component, so both produce a binding for the
   * same layout resource.
   */
  @NonNull
  public static ActivityMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakePlanBinding>inflateInternal(inflater, R.layout.activity_make_plan, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is left unattached for the
   * caller to place.
   */
  @NonNull
  public static ActivityMakePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakePlanBinding>inflateInternal(inflater, R.layout.activity_make_plan, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_make_plan instead of inflating a new one.
   */
  public static ActivityMakePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for this layout id yields this binding type; a view from another
    // layout would not satisfy it.
    return (ActivityMakePlanBinding)bind(component, view, R.layout.activity_make_plan);
  }
}
