/*
 * Declares the data-binding holder type for the weekly-report my-page item. It exposes its title,
 * icon, content title, content message and show button as typed fields. The static inflate and
 * bind methods delegate to ViewDataBinding's shared machinery with this layout's resource id. That
 * machinery supplies the concrete subclass that fills the fields, and the result is cast back to
 * this type. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

/**
 * Abstract because instances come from a subclass created by ViewDataBinding's inflate and bind
 * paths; callers hold this type.
 */
public abstract class ItemWeeklyReportMyPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentMessage;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView showBtn;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes the observable fields the
   * subclass tracks; the view arguments are stored as given.
   */
  protected ItemWeeklyReportMyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentMessage, TextView contentTitle, AppCompatImageView icon,
      AppCompatTextView showBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMessage = contentMessage;
    this.contentTitle = contentTitle;
    this.icon = icon;
    this.showBtn = showBtn;
    this.title = title;
  }

  @NonNull
  public static ItemWeeklyReportMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default binding component and forwards it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeeklyReportMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<ItemWeeklyReportMyPageBinding>inflateInternal(inflater, R.layout.item_weekly_report_my_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeeklyReportMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeeklyReportMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree; layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ItemWeeklyReportMyPageBinding>inflateInternal(inflater, R.layout.item_weekly_report_my_page, null, false, component);
  }

  @NonNull
  public static ItemWeeklyReportMyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeeklyReportMyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the binding matching this layout; the cast assumes the view
    // really came from item_weekly_report_my_page.
    return (ItemWeeklyReportMyPageBinding)bind(component, view, R.layout.item_weekly_report_my_page);
  }
}
