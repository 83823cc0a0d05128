/*
 * Holds typed references to the views of the activity_add_body layout together with the
 * AddBodyViewModel bound to it. The static inflate methods build a new view tree through
 * ViewDataBinding.inflateInternal, while bind wraps a view that already exists; the overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent. The constructor only
 * stores the views it is given, and the view model arrives later through the abstract setVm, which
 * a concrete subclass supplies.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.add.AddComponentDescriptionView;
import com.calrevex.mealligram.ui.add.body.AddBodyViewModel;

public abstract class ActivityAddBodyBinding extends ViewDataBinding {
  public final AppCompatImageButton bodyLifeLogToggleBtn;

  public final AppCompatButton btnMinus;

  public final AppCompatButton btnPlus;

  public final AppCompatButton btnSave;

  public final AddComponentDescriptionView conditionDescriptionView;

  public final AppCompatEditText editMemo;

  public final AppCompatTextView labelCondition;

  public final AppCompatTextView labelMenstruation;

  public final LinearLayout labelSleepTimeView;

  public final AppCompatTextView labelToiletCount;

  /**
   * A binding of its own rather than a view, so the header's views are reached through this object
   * instead of as fields here.
   */
  public final ViewAddHeaderBinding layoutHeader;

  public final ConstraintLayout layoutToiletCount;

  public final AppCompatImageView menstruationCheckbox;

  public final ConstraintLayout menstruationView;

  public final RecyclerView recyclerBodyPhotos;

  public final RecyclerView recyclerCondition;

  public final LinearLayout sleepTimeTextView;

  public final AppCompatTextView textAwakeTime;

  public final AppCompatTextView textContent;

  public final AppCompatTextView textFatMassPercent;

  public final AppCompatTextView textSkeletalMuscleMass;

  public final AppCompatTextView textSleepTime;

  public final AppCompatTextView textToiletCount;

  public final AppCompatTextView textWeight;

  @Bindable
  protected AddBodyViewModel mVm;

  /**
   * _localFieldCount is forwarded to ViewDataBinding together with the root view and component,
   * and every view argument is stored as is, with no null checks.
   */
  protected ActivityAddBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton bodyLifeLogToggleBtn, AppCompatButton btnMinus, AppCompatButton btnPlus,
      AppCompatButton btnSave, AddComponentDescriptionView conditionDescriptionView,
      AppCompatEditText editMemo, AppCompatTextView labelCondition,
      AppCompatTextView labelMenstruation, LinearLayout labelSleepTimeView,
      AppCompatTextView labelToiletCount, ViewAddHeaderBinding layoutHeader,
      ConstraintLayout layoutToiletCount, AppCompatImageView menstruationCheckbox,
      ConstraintLayout menstruationView, RecyclerView recyclerBodyPhotos,
      RecyclerView recyclerCondition, LinearLayout sleepTimeTextView,
      AppCompatTextView textAwakeTime, AppCompatTextView textContent,
      AppCompatTextView textFatMassPercent, AppCompatTextView textSkeletalMuscleMass,
      AppCompatTextView textSleepTime, AppCompatTextView textToiletCount,
      AppCompatTextView textWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLifeLogToggleBtn = bodyLifeLogToggleBtn;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.btnSave = btnSave;
    this.conditionDescriptionView = conditionDescriptionView;
    this.editMemo = editMemo;
    this.labelCondition = labelCondition;
    this.labelMenstruation = labelMenstruation;
    this.labelSleepTimeView = labelSleepTimeView;
    this.labelToiletCount = labelToiletCount;
    this.layoutHeader = layoutHeader;
    this.layoutToiletCount = layoutToiletCount;
    this.menstruationCheckbox = menstruationCheckbox;
    this.menstruationView = menstruationView;
    this.recyclerBodyPhotos = recyclerBodyPhotos;
    this.recyclerCondition = recyclerCondition;
    this.sleepTimeTextView = sleepTimeTextView;
    this.textAwakeTime = textAwakeTime;
    this.textContent = textContent;
    this.textFatMassPercent = textFatMassPercent;
    this.textSkeletalMuscleMass = textSkeletalMuscleMass;
    this.textSleepTime = textSleepTime;
    this.textToiletCount = textToiletCount;
    this.textWeight = textWeight;
  }

  /**
   * Abstract so a concrete subclass decides how assigning the view model refreshes the bound
   * views; getVm just returns mVm, which is null before any assignment.
   */
  public abstract void setVm(AddBodyViewModel vm);

  public AddBodyViewModel getVm() {
    return mVm;
  }

  /**
   * Preferred entry for inflating into a parent; with attachToRoot false the root only supplies
   * layout parameters, as in standard LayoutInflater behaviour.
   */
  public static ActivityAddBodyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBodyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed to activity_add_body here, so callers never pass one.
    return ViewDataBinding.<ActivityAddBodyBinding>inflateInternal(inflater, R.layout.activity_add_body, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is neither attached nor given parent layout
   * parameters.
   */
  public static ActivityAddBodyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBodyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null root and false, leaving the inflated tree unattached.
    return ViewDataBinding.<ActivityAddBodyBinding>inflateInternal(inflater, R.layout.activity_add_body, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static ActivityAddBodyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBodyBinding bind(View view, Object component) {
    // Delegates to ViewDataBinding's protected bind with the fixed layout id and casts the result
    // to this type.
    return (ActivityAddBodyBinding)bind(component, view, R.layout.activity_add_body);
  }
}
