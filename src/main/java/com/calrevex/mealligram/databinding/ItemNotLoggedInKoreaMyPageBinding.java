/*
 * Declares the data-binding type for the item_not_logged_in_korea_my_page layout. It exposes an
 * icon, a join/login title, a join/login card and a line view as public final fields set by the
 * subclass constructor. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout id. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class ItemNotLoggedInKoreaMyPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView joinLoginTitle;

  @NonNull
  public final CardView joinLoginView;

  @NonNull
  public final View line;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. The
   * four views arrive already found by the subclass.
   */
  protected ItemNotLoggedInKoreaMyPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatTextView joinLoginTitle,
      CardView joinLoginView, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.joinLoginTitle = joinLoginTitle;
    this.joinLoginView = joinLoginView;
    this.line = line;
  }

  @NonNull
  public static ItemNotLoggedInKoreaMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotLoggedInKoreaMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout, builds the binding through the given component and
    // returns it typed as this class.
    return ViewDataBinding.<ItemNotLoggedInKoreaMyPageBinding>inflateInternal(inflater, R.layout.item_not_logged_in_korea_my_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNotLoggedInKoreaMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotLoggedInKoreaMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as above with no parent, so nothing is attached.
    return ViewDataBinding.<ItemNotLoggedInKoreaMyPageBinding>inflateInternal(inflater, R.layout.item_not_logged_in_korea_my_page, null, false, bindingComponent);
  }

  public static ItemNotLoggedInKoreaMyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotLoggedInKoreaMyPageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this type.
    return (ItemNotLoggedInKoreaMyPageBinding)bind(bindingComponent, view, R.layout.item_not_logged_in_korea_my_page);
  }
}
