/*
 * Abstract binding for the group search filter layout. It holds references to two buttons, the
 * filter list container and the title, plus the bindable GroupSearchFilterSheet. Each inflate
 * overload and each bind overload passes the fragment_group_search_filter layout to
 * ViewDataBinding. When no component is given, the default one from DataBindingUtil is used.
 * setBottomSheet is abstract so that the concrete subclass can record the change before a rebind.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.sheet.GroupSearchFilterSheet;

public abstract class FragmentGroupSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnSet;

  @NonNull
  public final LinearLayout filterList;

  @NonNull
  public final TextView title;

  /**
   * Read by the implementation at click time to dispatch button presses. It is null until
   * setBottomSheet is called.
   */
  @Bindable
  protected GroupSearchFilterSheet mBottomSheet;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected FragmentGroupSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClear, AppCompatButton btnSet, LinearLayout filterList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSet = btnSet;
    this.filterList = filterList;
    this.title = title;
  }

  public abstract void setBottomSheet(@Nullable GroupSearchFilterSheet bottomSheet);

  @Nullable
  public GroupSearchFilterSheet getBottomSheet() {
    return mBottomSheet;
  }

  @NonNull
  public static FragmentGroupSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout must be the one this binding was built for.
    return ViewDataBinding.<FragmentGroupSearchFilterBinding>inflateInternal(inflater, R.layout.fragment_group_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without being attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupSearchFilterBinding>inflateInternal(inflater, R.layout.fragment_group_search_filter, null, false, component);
  }

  public static FragmentGroupSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout instead of inflating a new one.
    return (FragmentGroupSearchFilterBinding)bind(component, view, R.layout.fragment_group_search_filter);
  }
}
