/*
 * Declares the data-binding view of layout_health_sync_banner: an abstract ViewDataBinding holding
 * the close button, icon, title and line view. Its static inflate and bind entry points all end in
 * ViewDataBinding.inflateInternal or bind for this layout id. The overloads without a component
 * argument fill it from DataBindingUtil.getDefaultComponent() and then forward to the deprecated
 * component-taking forms. LayoutHealthSyncBannerBindingImpl supplies the concrete views to the
 * constructor.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class LayoutHealthSyncBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks, and the subclass
   * passes 0.
   */
  protected LayoutHealthSyncBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnClose, AppCompatImageView icon, AppCompatTextView title,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.icon = icon;
    this.title = title;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutHealthSyncBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHealthSyncBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHealthSyncBannerBinding>inflateInternal(inflater, R.layout.layout_health_sync_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHealthSyncBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHealthSyncBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<LayoutHealthSyncBannerBinding>inflateInternal(inflater, R.layout.layout_health_sync_banner, null, false, component);
  }

  public static LayoutHealthSyncBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHealthSyncBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen for the layout id. This cast assumes the view
    // was inflated from layout_health_sync_banner.
    return (LayoutHealthSyncBannerBinding)bind(component, view, R.layout.layout_health_sync_banner);
  }
}
