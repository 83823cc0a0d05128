/*
 * Declares the view fields for the status-message layout: a set button, an included header, the
 * message text field and its label, with no view-model variable. The inflate overloads pass the
 * layout id and a binding component to ViewDataBinding.inflateInternal. bind wraps a view already
 * inflated from that layout and casts the result. Nothing is bound, so any text or click handling
 * goes through these fields directly.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class ActivitySetStatusMessageBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnSet;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final AppCompatEditText statusMessage;

  @NonNull
  public final AppCompatTextView statusMessageLabel;

  /**
   * The superclass receives _localFieldCount, and the Impl class passes 0 because nothing here is
   * observed.
   */
  protected ActivitySetStatusMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSet, ViewAddHeaderBinding layoutHeader,
      AppCompatEditText statusMessage, AppCompatTextView statusMessageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSet = btnSet;
    this.layoutHeader = layoutHeader;
    this.statusMessage = statusMessage;
    this.statusMessageLabel = statusMessageLabel;
  }

  @NonNull
  public static ActivitySetStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetStatusMessageBinding>inflateInternal(inflater, R.layout.activity_set_status_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetStatusMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the root's layout parameters aren't
    // resolved against a container.
    return ViewDataBinding.<ActivitySetStatusMessageBinding>inflateInternal(inflater, R.layout.activity_set_status_message, null, false, component);
  }

  public static ActivitySetStatusMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetStatusMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass result is cast to this type, so view should come from
    // activity_set_status_message.
    return (ActivitySetStatusMessageBinding)bind(component, view, R.layout.activity_set_status_message);
  }
}
