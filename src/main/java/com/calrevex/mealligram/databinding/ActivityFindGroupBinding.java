/*
 * Declares the typed fields of the activity_find_group data-binding layout: a text input, an error
 * label, a search button, a divider view and the included header. It also declares a bindable
 * FindGroupViewModel slot whose setter a concrete subclass supplies. The inflate and bind
 * overloads pass the layout id and a binding component to ViewDataBinding, which builds the
 * concrete binding. The overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.group.FindGroupViewModel;

public abstract class ActivityFindGroupBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatButton btnTryFind;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView errorText;

  /**
   * Binding of the included header, resolved by the subclass from the header's view.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  /**
   * Read back through getVm. It stays null until setVm is called.
   */
  @Bindable
  protected FindGroupViewModel mVm;

  protected ActivityFindGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, AppCompatButton btnTryFind, AppCompatEditText editText,
      AppCompatTextView errorText, ViewAddHeaderBinding layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.btnTryFind = btnTryFind;
    this.editText = editText;
    this.errorText = errorText;
    this.layoutHeader = layoutHeader;
  }

  @Nullable
  public FindGroupViewModel getVm() {
    return mVm;
  }

  /**
   * Left abstract, so whatever happens on assignment beyond storing mVm is decided by the concrete
   * binding.
   */
  public abstract void setVm(@Nullable FindGroupViewModel vm);

  @NonNull
  public static ActivityFindGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then forwards the parent and the attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment follows attachToRoot inside inflateInternal. With false, the caller adds the root
    // itself.
    return ViewDataBinding.<ActivityFindGroupBinding>inflateInternal(inflater, R.layout.activity_find_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the returned root has no parent.
    return ViewDataBinding.<ActivityFindGroupBinding>inflateInternal(inflater, R.layout.activity_find_group, null, false, component);
  }

  @NonNull
  public static ActivityFindGroupBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding is created, and the result is cast to this
    // type.
    return (ActivityFindGroupBinding)bind(component, view, R.layout.activity_find_group);
  }
}
