/*
 * Gives typed access to the email and nickname text views of the item_logged_in_my_page layout and
 * creates bindings for it. The inflate overloads lead into ViewDataBinding.inflateInternal with
 * this layout's id, and the bind overloads lead into ViewDataBinding's static bind. Overloads that
 * take no component pass DataBindingUtil's default one.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for item_logged_in_my_page; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ItemLoggedInMyPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView nickname;

  /**
   * Subclasses pass in the views they have located. _localFieldCount is the number of observable
   * fields the subclass tracks, and the views are stored once here as final fields.
   */
  protected ItemLoggedInMyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView email, AppCompatTextView nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.nickname = nickname;
  }

  @NonNull
  public static ItemLoggedInMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoggedInMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result as this class, so the layout id must resolve to a
    // binding of this type.
    return ViewDataBinding.<ItemLoggedInMyPageBinding>inflateInternal(inflater, R.layout.item_logged_in_my_page, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemLoggedInMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoggedInMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view has no parent and gets no layout parameters
    // from one.
    return ViewDataBinding.<ItemLoggedInMyPageBinding>inflateInternal(inflater, R.layout.item_logged_in_my_page, null, false,
        component);
  }

  public static ItemLoggedInMyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoggedInMyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding made for this layout id is this type; any other type
    // throws ClassCastException.
    return (ItemLoggedInMyPageBinding)bind(component, view, R.layout.item_logged_in_my_page);
  }
}
