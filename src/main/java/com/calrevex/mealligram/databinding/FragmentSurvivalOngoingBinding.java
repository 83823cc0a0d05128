/*
 * Exposes the views of fragment_survival_ongoing: a RecyclerView with a counter text, three
 * FragmentContainerView hosts, and the binding of an included notice layout. A subclass hands
 * these to the protected constructor, whose parameters are in alphabetical order of field name.
 * The inflate and bind entry points without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated variants, which call ViewDataBinding with this layout
 * id.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for fragment_survival_ongoing; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class FragmentSurvivalOngoingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bannerCounter;

  @NonNull
  public final RecyclerView banners;

  /**
   * Typed as a binding rather than a view because see_detail is an included layout, so its own
   * child views are reached through this object.
   */
  @NonNull
  public final LayoutNoticeBinding seeDetail;

  @NonNull
  public final FragmentContainerView statistics;

  @NonNull
  public final FragmentContainerView status;

  @NonNull
  public final FragmentContainerView summary;

  /**
   * The superclass keeps the observable-field count, and the views are stored as given.
   */
  protected FragmentSurvivalOngoingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bannerCounter, RecyclerView banners,
      LayoutNoticeBinding seeDetail, FragmentContainerView statistics, FragmentContainerView status,
      FragmentContainerView summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCounter = bannerCounter;
    this.banners = banners;
    this.seeDetail = seeDetail;
    this.statistics = statistics;
    this.status = status;
    this.summary = summary;
  }

  @NonNull
  public static FragmentSurvivalOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic result of inflateInternal to this class.
    return ViewDataBinding.<FragmentSurvivalOngoingBinding>inflateInternal(inflater, R.layout.fragment_survival_ongoing, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentSurvivalOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no parent layout params are applied to the root.
    return ViewDataBinding.<FragmentSurvivalOngoingBinding>inflateInternal(inflater, R.layout.fragment_survival_ongoing, null, false,
        component);
  }

  public static FragmentSurvivalOngoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurvivalOngoingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_survival_ongoing.
    return (FragmentSurvivalOngoingBinding)bind(component, view, R.layout.fragment_survival_ongoing);
  }
}
