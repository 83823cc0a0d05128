/*
 * Gives typed access to the seven views of the bookmark edit bottom sheet: three buttons, each
 * inside its own row layout, plus a cancel button. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with the bottom_sheet_add_meal_bookmark_edit layout, and bind
 * goes through ViewDataBinding.bind with the same layout id, so the library creates the concrete
 * subclass that fills the fields. The fields are final and set once in the constructor, so callers
 * read them only after inflate or bind has returned.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class BottomSheetAddMealBookmarkEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatButton btnMoveToTop;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutMoveToTop;

  protected BottomSheetAddMealBookmarkEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnDelete,
      AppCompatButton btnEdit, AppCompatButton btnMoveToTop, LinearLayout layoutDelete,
      LinearLayout layoutEdit, LinearLayout layoutMoveToTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnMoveToTop = btnMoveToTop;
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
    this.layoutMoveToTop = layoutMoveToTop;
  }

  @NonNull
  public static BottomSheetAddMealBookmarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, so callers need not pass one;
    // the overload that takes a component explicitly is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddMealBookmarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddMealBookmarkEditBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_meal_bookmark_edit, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddMealBookmarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddMealBookmarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the inflated view gets no layout params from a parent
    // and is returned unattached.
    return ViewDataBinding.<BottomSheetAddMealBookmarkEditBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_meal_bookmark_edit, null, false, component);
  }

  public static BottomSheetAddMealBookmarkEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddMealBookmarkEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the result is then
    // cast to this type.
    return (BottomSheetAddMealBookmarkEditBinding)bind(component, view, R.layout.bottom_sheet_add_meal_bookmark_edit);
  }
}
