/*
 * Abstract data-binding holder for item_basic_label, whose only public view is the label text. The
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.item_basic_label, and the
 * bind overloads in the static ViewDataBinding bind lookup. The object returned is therefore the
 * subclass the binding mapper builds for this layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for item_basic_label; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ItemBasicLabelBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the single view mapped by id, and marked non-null.
   */
  @NonNull
  public final AppCompatTextView label;

  protected ItemBasicLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static ItemBasicLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component. When attachToRoot is false, the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicLabelBinding>inflateInternal(inflater, R.layout.item_basic_label, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemBasicLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemBasicLabelBinding>inflateInternal(inflater, R.layout.item_basic_label, null, false,
        component);
  }

  /**
   * Binds an already inflated item_basic_label view with the default component.
   */
  public static ItemBasicLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasicLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the looked-up binding to this type for the item_basic_label id.
    return (ItemBasicLabelBinding)bind(component, view, R.layout.item_basic_label);
  }
}
