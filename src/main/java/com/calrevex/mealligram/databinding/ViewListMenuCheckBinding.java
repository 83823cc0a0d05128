/*
 * Data-binding base for the view_list_menu_check layout, exposing the check CheckBox and the
 * textContent text view and holding a bindable title string. Setting the title is left to the
 * concrete subclass, which also pushes it into the views. getTitle returns whatever value was last
 * stored in mTitle. The inflate and bind overloads all route through ViewDataBinding with this
 * layout ID, using DataBindingUtil's default component when none is passed.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class ViewListMenuCheckBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final AppCompatTextView textContent;

  @Bindable
  protected String mTitle;

  protected ViewListMenuCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, AppCompatTextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.textContent = textContent;
  }

  /**
   * The subclass implementation stores the value, marks the binding dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewListMenuCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListMenuCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding; root and attachToRoot are forwarded unchanged.
    return ViewDataBinding.<ViewListMenuCheckBinding>inflateInternal(inflater, R.layout.view_list_menu_check, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListMenuCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListMenuCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and uses default layout params.
    return ViewDataBinding.<ViewListMenuCheckBinding>inflateInternal(inflater, R.layout.view_list_menu_check, null, false, component);
  }

  public static ViewListMenuCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListMenuCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a view_list_menu_check layout, so that the
    // resolved binding is of this type.
    return (ViewListMenuCheckBinding)bind(component, view, R.layout.view_list_menu_check);
  }
}
