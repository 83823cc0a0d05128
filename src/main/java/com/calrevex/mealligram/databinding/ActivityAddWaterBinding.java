/*
 * Declares typed view handles and a view-model slot for the add-water screen, with static
 * factories that inflate or attach activity_add_water and return this type. The layoutHeader
 * handle is itself a binding for the header layout. The subclass passes the views through the
 * protected constructor and decides how setVm refreshes the screen.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.add.water.AddWaterViewModel;

public abstract class ActivityAddWaterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMinus;

  @NonNull
  public final AppCompatButton btnPlus;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText editGoal;

  @NonNull
  public final AppCompatEditText editIntake;

  /**
   * A binding for the included header layout; its views are reached through it.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final AppCompatTextView textGoalMl;

  @NonNull
  public final AppCompatTextView textIntakeMl;

  @Bindable
  protected AddWaterViewModel mVm;

  /**
   * The int tells the parent how many observable fields the subclass tracks; each view parameter
   * is stored unchanged.
   */
  protected ActivityAddWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnMinus, AppCompatButton btnPlus, AppCompatButton btnSave,
      AppCompatEditText editGoal, AppCompatEditText editIntake, ViewAddHeaderBinding layoutHeader,
      AppCompatTextView textGoalMl, AppCompatTextView textIntakeMl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.btnSave = btnSave;
    this.editGoal = editGoal;
    this.editIntake = editIntake;
    this.layoutHeader = layoutHeader;
    this.textGoalMl = textGoalMl;
    this.textIntakeMl = textIntakeMl;
  }

  /**
   * Implementations store vm and schedule a rebind.
   */
  public abstract void setVm(@Nullable AddWaterViewModel vm);

  @Nullable
  public AddWaterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout must be activity_add_water for the
    // binding to match.
    return ViewDataBinding.<ActivityAddWaterBinding>inflateInternal(inflater, R.layout.activity_add_water, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityAddWaterBinding>inflateInternal(inflater, R.layout.activity_add_water, null, false, component);
  }

  @NonNull
  public static ActivityAddWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_add_water for the cast to succeed.
    return (ActivityAddWaterBinding)bind(component, view, R.layout.activity_add_water);
  }
}
