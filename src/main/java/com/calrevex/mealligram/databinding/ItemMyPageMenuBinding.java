/*
 * Base type for the item_my_page_menu layout, exposing its four menu entries as nested
 * ItemImageMenuBinding objects so each entry can be set up through its own binding. Every inflate
 * and bind overload funnels into ViewDataBinding's static helpers with R.layout.item_my_page_menu
 * and a binding component. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for item_my_page_menu; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ItemMyPageMenuBinding extends ViewDataBinding {
  /**
   * The four nested bindings are assigned once by the subclass constructor, each wrapping the view
   * it found under the matching id.
   */
  @NonNull
  public final ItemImageMenuBinding collection;

  @NonNull
  public final ItemImageMenuBinding goalItem;

  @NonNull
  public final ItemImageMenuBinding reminderItem;

  @NonNull
  public final ItemImageMenuBinding weeklyReport;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0; the four entries must arrive in the order collection, goalItem, reminderItem,
   * weeklyReport.
   */
  protected ItemMyPageMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemImageMenuBinding collection, ItemImageMenuBinding goalItem,
      ItemImageMenuBinding reminderItem, ItemImageMenuBinding weeklyReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collection = collection;
    this.goalItem = goalItem;
    this.reminderItem = reminderItem;
    this.weeklyReport = weeklyReport;
  }

  @NonNull
  public static ItemMyPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding typed as
    // this base, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMyPageMenuBinding>inflateInternal(inflater, R.layout.item_my_page_menu, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemMyPageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the result is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ItemMyPageMenuBinding>inflateInternal(inflater, R.layout.item_my_page_menu, null, false,
        component);
  }

  public static ItemMyPageMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPageMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind wraps a view that must be the root of item_my_page_menu, and
    // the cast narrows the result to this type.
    return (ItemMyPageMenuBinding)bind(component, view, R.layout.item_my_page_menu);
  }
}
