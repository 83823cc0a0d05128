/*
 * Abstract data-binding class for item_group_setting_switch, holding final references to a
 * SwitchCompat, an AppCompatButton, an icon and two texts. The static inflate and bind methods
 * resolve the layout through ViewDataBinding, which creates the concrete subclass and fills these
 * fields through the protected constructor. Overloads without a component delegate to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). As a result, every inflate path ends
 * in inflateInternal and both bind paths end in the base bind.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class ItemGroupSettingSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat basicSwitch;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatButton switchBtn;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters follow alphabetical field order. message and title are both AppCompatTextView, so
   * passing them swapped would compile but misbind.
   */
  protected ItemGroupSettingSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat basicSwitch, AppCompatImageView icon,
      AppCompatTextView message, AppCompatButton switchBtn, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicSwitch = basicSwitch;
    this.icon = icon;
    this.message = message;
    this.switchBtn = switchBtn;
    this.title = title;
  }

  @NonNull
  public static ItemGroupSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends LayoutParams unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class and layout, so the result is always this type or a
    // subclass.
    return ViewDataBinding.<ItemGroupSettingSwitchBinding>inflateInternal(inflater, R.layout.item_group_setting_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach: the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemGroupSettingSwitchBinding>inflateInternal(inflater, R.layout.item_group_setting_switch, null, false, component);
  }

  public static ItemGroupSettingSwitchBinding bind(@NonNull View view) {
    // view must come from this layout, because the base bind casts its result to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupSettingSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards to ViewDataBinding's static bind with the component first; the layout id is what
    // ties view to this class.
    return (ItemGroupSettingSwitchBinding)bind(component, view, R.layout.item_group_setting_switch);
  }
}
