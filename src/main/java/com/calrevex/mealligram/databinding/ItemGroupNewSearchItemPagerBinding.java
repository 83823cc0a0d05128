/*
 * Data-binding base for the item_group_new_search_item_pager layout, exposing the nested binding
 * of each of its three included items. Every inflate and bind overload routes through
 * ViewDataBinding with the layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass supplies the constructor that maps
 * the views and fills the three fields.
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
 * The three included items; the layout always holds them, so their callers read them as non-null.
 */
public abstract class ItemGroupNewSearchItemPagerBinding extends ViewDataBinding {
  @NonNull
  public final ItemGroupUserAddNewSearchItemBinding firstItem;

  @NonNull
  public final ItemGroupUserAddNewSearchItemBinding secondItem;

  @NonNull
  public final ItemGroupUserAddNewSearchItemBinding thirdItem;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0, so
   * no observable changes are watched.
   */
  protected ItemGroupNewSearchItemPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemGroupUserAddNewSearchItemBinding firstItem,
      ItemGroupUserAddNewSearchItemBinding secondItem, ItemGroupUserAddNewSearchItemBinding thirdItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  @NonNull
  public static ItemGroupNewSearchItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so one installed beforehand through
    // DataBindingUtil is picked up here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupNewSearchItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its root; with
    // attachToRoot true, root must not be null.
    return ViewDataBinding.<ItemGroupNewSearchItemPagerBinding>inflateInternal(inflater, R.layout.item_group_new_search_item_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupNewSearchItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, so the caller adds getRoot() where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupNewSearchItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated tree has no parent and is not attached.
    return ViewDataBinding.<ItemGroupNewSearchItemPagerBinding>inflateInternal(inflater, R.layout.item_group_new_search_item_pager, null, false, component);
  }

  @NonNull
  public static ItemGroupNewSearchItemPagerBinding bind(@NonNull View view) {
    // For a view that already exists, such as a recycled item's root, rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupNewSearchItemPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id from the view, and the result is cast
    // to this type.
    return (ItemGroupNewSearchItemPagerBinding)bind(component, view, R.layout.item_group_new_search_item_pager);
  }
}
