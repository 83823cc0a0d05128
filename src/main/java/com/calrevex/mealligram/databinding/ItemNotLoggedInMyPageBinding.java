/*
 * Declares the data-binding type for the item_not_logged_in_my_page layout, whose single exposed
 * view is a button. The inflate and bind overloads forward to ViewDataBinding with this layout id,
 * using DataBindingUtil's default component when the caller gives none. The concrete subclass
 * supplies the button to the constructor.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class ItemNotLoggedInMyPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  protected ItemNotLoggedInMyPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static ItemNotLoggedInMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through; when it is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotLoggedInMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNotLoggedInMyPageBinding>inflateInternal(inflater, R.layout.item_not_logged_in_my_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNotLoggedInMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotLoggedInMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and never attached; the caller adds the root itself.
    return ViewDataBinding.<ItemNotLoggedInMyPageBinding>inflateInternal(inflater, R.layout.item_not_logged_in_my_page, null, false, bindingComponent);
  }

  public static ItemNotLoggedInMyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotLoggedInMyPageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind builds the binding for a view already inflated from this layout and casts it to this
    // type.
    return (ItemNotLoggedInMyPageBinding)bind(bindingComponent, view, R.layout.item_not_logged_in_my_page);
  }
}
