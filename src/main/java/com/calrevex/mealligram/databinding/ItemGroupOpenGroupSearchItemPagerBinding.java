/*
 * Declares the binding for the item_group_open_group_search_item_pager layout: three nested
 * search-item bindings and two divider views, held in final fields that the constructor sets once.
 * Each inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component. It then forwards to the deprecated overload that takes one, which asks
 * ViewDataBinding to inflate or bind the layout id and casts the result to this type.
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

public abstract class ItemGroupOpenGroupSearchItemPagerBinding extends ViewDataBinding {
  @NonNull
  public final ItemGroupOpenGroupSearchBinding firstItem;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final ItemGroupOpenGroupSearchBinding secondItem;

  @NonNull
  public final ItemGroupOpenGroupSearchBinding thirdItem;

  /**
   * Protected so that a concrete subclass supplies the nested bindings and views it has mapped
   * from the layout.
   */
  protected ItemGroupOpenGroupSearchItemPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemGroupOpenGroupSearchBinding firstItem, View lineFirst, View lineSecond,
      ItemGroupOpenGroupSearchBinding secondItem, ItemGroupOpenGroupSearchBinding thirdItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    this.lineFirst = lineFirst;
    this.lineSecond = lineSecond;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  @NonNull
  public static ItemGroupOpenGroupSearchItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupOpenGroupSearchItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments pass through unchanged, so with attachToRoot true the
    // inflated layout is added to root.
    return ViewDataBinding.<ItemGroupOpenGroupSearchItemPagerBinding>inflateInternal(inflater, R.layout.item_group_open_group_search_item_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupOpenGroupSearchItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupOpenGroupSearchItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<ItemGroupOpenGroupSearchItemPagerBinding>inflateInternal(inflater, R.layout.item_group_open_group_search_item_pager, null, false, component);
  }

  public static ItemGroupOpenGroupSearchItemPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupOpenGroupSearchItemPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the layout id tells ViewDataBinding which layout the view
    // must come from.
    return (ItemGroupOpenGroupSearchItemPagerBinding)bind(component, view, R.layout.item_group_open_group_search_item_pager);
  }
}
