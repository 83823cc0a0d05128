/*
 * Abstract binding for the image selection bottom sheet layout. It exposes its three buttons
 * (album, camera and cancel) and declares no bindable variables. The static inflate and bind
 * overloads pass the fragment_image_select_bottom_sheet layout to ViewDataBinding. When no
 * component is supplied, the default component from DataBindingUtil is used.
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

public abstract class FragmentImageSelectBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddWithAlbum;

  @NonNull
  public final AppCompatButton btnAddWithCamera;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, which is zero here.
   */
  protected FragmentImageSelectBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddWithAlbum, AppCompatButton btnAddWithCamera,
      AppCompatButton btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddWithAlbum = btnAddWithAlbum;
    this.btnAddWithCamera = btnAddWithCamera;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static FragmentImageSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so it relies on the layout being the one this binding
    // belongs to.
    return ViewDataBinding.<FragmentImageSelectBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_image_select_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentImageSelectBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_image_select_bottom_sheet, null, false, component);
  }

  public static FragmentImageSelectBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageSelectBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view of this layout instead of inflating a new one.
    return (FragmentImageSelectBottomSheetBinding)bind(component, view, R.layout.fragment_image_select_bottom_sheet);
  }
}
