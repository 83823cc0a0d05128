/*
 * Abstract data-binding type for a water-intake row, exposing a ProgressBar and a text view that
 * the subclass constructor fills in. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, using this layout resource. When no component is given,
 * DataBindingUtil's default component is used. The concrete instance returned comes from the
 * data-binding library's mapping for the layout.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class ItemGroupUserDetailWaterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressWater;

  @NonNull
  public final AppCompatTextView textIntakeMl;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the subclass
   * passes its own count.
   */
  protected ItemGroupUserDetailWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressWater, AppCompatTextView textIntakeMl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWater = progressWater;
    this.textIntakeMl = textIntakeMl;
  }

  @NonNull
  public static ItemGroupUserDetailWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default DataBindingComponent, so callers without a custom component can
    // use this overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupUserDetailWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the plain view-binding wrappers, this one hands parent and attachToParent straight to
    // inflateInternal and does not attach the view itself.
    return ViewDataBinding.<ItemGroupUserDetailWaterBinding>inflateInternal(inflater, R.layout.item_group_user_detail_water, parent, attachToParent, component);
  }

  @NonNull
  public static ItemGroupUserDetailWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupUserDetailWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupUserDetailWaterBinding>inflateInternal(inflater, R.layout.item_group_user_detail_water, null, false, component);
  }

  public static ItemGroupUserDetailWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupUserDetailWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout resource to a subclass of this type.
    return (ItemGroupUserDetailWaterBinding)bind(component, view, R.layout.item_group_user_detail_water);
  }
}
