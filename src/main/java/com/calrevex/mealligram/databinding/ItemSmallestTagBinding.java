/*
 * Gives typed access to the one text view of the item_smallest_tag layout. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to its deprecated twin.
 * The deprecated inflate overloads inflate R.layout.item_smallest_tag through
 * ViewDataBinding.inflateInternal. The deprecated bind passes an existing view and that layout id
 * to ViewDataBinding's bind.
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
 * Data-binding base for item_smallest_tag; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ItemSmallestTagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  /**
   * The subclass passes the text view it pulled out of the mapped bindings, so textView is set
   * once here and never reassigned.
   */
  protected ItemSmallestTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemSmallestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding made here belongs to item_smallest_tag whatever
    // root is given.
    return ViewDataBinding.<ItemSmallestTagBinding>inflateInternal(inflater, R.layout.item_smallest_tag, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemSmallestTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ItemSmallestTagBinding>inflateInternal(inflater, R.layout.item_smallest_tag, null, false,
        component);
  }

  public static ItemSmallestTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallestTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so callers get the typed textView field.
    return (ItemSmallestTagBinding)bind(component, view, R.layout.item_smallest_tag);
  }
}
