/*
 * Gives the change-profile sheet typed fields for its four buttons: album, take photo, reset and
 * cancel. The inflate and bind factories all resolve R.layout.fragment_change_profile_sheet
 * through ViewDataBinding, which returns the concrete subclass. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentChangeProfileSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAlbum;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnTakePhoto;

  /**
   * The subclass passes in the buttons it found; _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  protected FragmentChangeProfileSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAlbum, AppCompatButton btnCancel,
      AppCompatButton btnReset, AppCompatButton btnTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlbum = btnAlbum;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.btnTakePhoto = btnTakePhoto;
  }

  @NonNull
  public static FragmentChangeProfileSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and otherwise acts like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeProfileSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentChangeProfileSheetBinding>inflateInternal(inflater, R.layout.fragment_change_profile_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeProfileSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeProfileSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned view unattached.
    return ViewDataBinding.<FragmentChangeProfileSheetBinding>inflateInternal(inflater, R.layout.fragment_change_profile_sheet, null, false, component);
  }

  @NonNull
  public static FragmentChangeProfileSheetBinding bind(@NonNull View view) {
    // This binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeProfileSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this same layout.
    return (FragmentChangeProfileSheetBinding)bind(component, view, R.layout.fragment_change_profile_sheet);
  }
}
