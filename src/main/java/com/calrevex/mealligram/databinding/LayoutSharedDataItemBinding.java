/*
 * Declares the data binding for a shared data item layout with an icon image view, a text view,
 * and two bindable values: a filter text and an emoji drawable. The getters return the stored
 * fields. The setters are abstract, so a subclass decides how each value reaches the views and
 * when a rebind is scheduled. inflate and bind pass the layout id and a binding component, by
 * default DataBindingUtil's, to the ViewDataBinding helpers.
 */
package com.calrevex.mealligram.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class LayoutSharedDataItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView textContent;

  /**
   * Null until a subclass's setFilterText stores a value; getFilterText returns it unchanged.
   */
  @Bindable
  protected String mFilterText;

  /**
   * Null until setEmoji runs; getEmoji returns the same reference.
   */
  @Bindable
  protected Drawable mEmoji;

  /**
   * icon and textContent arrive already resolved, so this class does no view lookups of its own.
   */
  protected LayoutSharedDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.textContent = textContent;
  }

  /**
   * A concrete binding must store the value in mFilterText, because the getter reads only that
   * field.
   */
  public abstract void setFilterText(@Nullable String filterText);

  @Nullable
  public String getFilterText() {
    return mFilterText;
  }

  /**
   * Likewise the value must land in mEmoji for getEmoji to return it.
   */
  public abstract void setEmoji(@Nullable Drawable emoji);

  @Nullable
  public Drawable getEmoji() {
    return mEmoji;
  }

  @NonNull
  public static LayoutSharedDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSharedDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and casts the result to this type; attachToRoot true also adds the new
    // root to root.
    return ViewDataBinding.<LayoutSharedDataItemBinding>inflateInternal(inflater, R.layout.layout_shared_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSharedDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSharedDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutSharedDataItemBinding>inflateInternal(inflater, R.layout.layout_shared_data_item, null, false, component);
  }

  public static LayoutSharedDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSharedDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from layout_shared_data_item for the cast to this type to hold.
    return (LayoutSharedDataItemBinding)bind(component, view, R.layout.layout_shared_data_item);
  }
}
