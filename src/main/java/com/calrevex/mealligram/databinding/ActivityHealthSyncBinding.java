/*
 * Declares the data-binding class for activity_health_sync. It holds typed fields for the layout's
 * views and a bindable HealthSyncViewModel slot. The class is abstract: setVm and the work of
 * applying bindings are left to a subclass. The static inflate and bind methods pass the layout id
 * and a DataBindingComponent to ViewDataBinding.inflateInternal or ViewDataBinding.bind. That
 * component is the default one unless a caller supplies another. Those methods return an instance
 * of the concrete subclass registered for that layout.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.health_data.HealthSyncViewModel;

public abstract class ActivityHealthSyncBinding extends ViewDataBinding {
  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatTextView faqLabel;

  @NonNull
  public final AppCompatTextView faqTitle;

  @NonNull
  public final AppCompatTextView faqTitle2;

  @NonNull
  public final ConstraintLayout googleFitView;

  @NonNull
  public final SwitchCompat googleSyncSwitch;

  @NonNull
  public final AppCompatTextView googleSyncTitle;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final AppCompatTextView mealligramStepCounter;

  @NonNull
  public final AppCompatTextView mealligramStepCounterImprove;

  @NonNull
  public final SwitchCompat mealligramStepCounterSwitch;

  @NonNull
  public final ConstraintLayout pedometerView;

  @NonNull
  public final AppCompatImageView samsungHealthGuideArrow;

  @NonNull
  public final AppCompatImageView samsungHealthIcon;

  @NonNull
  public final AppCompatTextView samsungHealthStatus;

  @NonNull
  public final SwitchCompat samsungHealthSwitch;

  @NonNull
  public final AppCompatTextView samsungHealthTitle;

  @NonNull
  public final ConstraintLayout samsungHealthView;

  @NonNull
  public final AppCompatImageView stepCounterIcon;

  @NonNull
  public final AppCompatTextView switchNotice;

  @Bindable
  protected HealthSyncViewModel mVm;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, which ties the binding to
   * the root and sizes its table of observed fields. The view arguments are stored exactly as
   * passed.
   */
  protected ActivityHealthSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider2, AppCompatTextView faqLabel, AppCompatTextView faqTitle,
      AppCompatTextView faqTitle2, ConstraintLayout googleFitView, SwitchCompat googleSyncSwitch,
      AppCompatTextView googleSyncTitle, ViewAddHeaderBinding layoutHeader,
      AppCompatTextView mealligramStepCounter, AppCompatTextView mealligramStepCounterImprove,
      SwitchCompat mealligramStepCounterSwitch, ConstraintLayout pedometerView,
      AppCompatImageView samsungHealthGuideArrow, AppCompatImageView samsungHealthIcon,
      AppCompatTextView samsungHealthStatus, SwitchCompat samsungHealthSwitch,
      AppCompatTextView samsungHealthTitle, ConstraintLayout samsungHealthView,
      AppCompatImageView stepCounterIcon, AppCompatTextView switchNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = divider2;
    this.faqLabel = faqLabel;
    this.faqTitle = faqTitle;
    this.faqTitle2 = faqTitle2;
    this.googleFitView = googleFitView;
    this.googleSyncSwitch = googleSyncSwitch;
    this.googleSyncTitle = googleSyncTitle;
    this.layoutHeader = layoutHeader;
    this.mealligramStepCounter = mealligramStepCounter;
    this.mealligramStepCounterImprove = mealligramStepCounterImprove;
    this.mealligramStepCounterSwitch = mealligramStepCounterSwitch;
    this.pedometerView = pedometerView;
    this.samsungHealthGuideArrow = samsungHealthGuideArrow;
    this.samsungHealthIcon = samsungHealthIcon;
    this.samsungHealthStatus = samsungHealthStatus;
    this.samsungHealthSwitch = samsungHealthSwitch;
    this.samsungHealthTitle = samsungHealthTitle;
    this.samsungHealthView = samsungHealthView;
    this.stepCounterIcon = stepCounterIcon;
    this.switchNotice = switchNotice;
  }

  /**
   * The subclass decides how the view model is stored and whether storing it asks for a rebind.
   */
  public abstract void setVm(@Nullable HealthSyncViewModel vm);

  @Nullable
  public HealthSyncViewModel getVm() {
    // Returns the last value stored by setVm, or null if none has been set.
    return mVm;
  }

  @NonNull
  public static ActivityHealthSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless it was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. With attachToRoot true the new view is
    // added to root, so root must then be non-null.
    return ViewDataBinding.<ActivityHealthSyncBinding>inflateInternal(inflater, R.layout.activity_health_sync, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached and never attached here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves adding the view to a container to the caller.
    return ViewDataBinding.<ActivityHealthSyncBinding>inflateInternal(inflater, R.layout.activity_health_sync, null, false, component);
  }

  @NonNull
  public static ActivityHealthSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding registered for this layout id. The cast succeeds only
    // if view is the root of an activity_health_sync inflation.
    return (ActivityHealthSyncBinding)bind(component, view, R.layout.activity_health_sync);
  }
}
