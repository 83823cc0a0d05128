/*
 * Abstract data-binding base for activity_terms that exposes an included header binding, a
 * ProgressBar and a text view. It also holds a bindable TermsViewModel variable whose setter the
 * subclass supplies. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated ones. Those pass the layout id to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.mypage.join_login.TermsViewModel;

/**
 * Data-binding base for activity_terms; inflate and bind return the Impl that the mapper registers
 * for it.
 */
public abstract class ActivityTermsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header, so callers reach its views through it.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final AppCompatTextView terms;

  /**
   * Holds the last model passed to setVm; getVm reads it directly.
   */
  @Bindable
  protected TermsViewModel mVm;

  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAddHeaderBinding layoutHeader, ProgressBar loadingIndicator, AppCompatTextView terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.loadingIndicator = loadingIndicator;
    this.terms = terms;
  }

  /**
   * Abstract so the subclass can record the change in its dirty flags and schedule a rebind.
   */
  public abstract void setVm(@Nullable TermsViewModel vm);

  @Nullable
  public TermsViewModel getVm() {
    // Returns null until setVm has been called with a model.
    return mVm;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; root and attachToRoot pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument returns the library's generic result as this type.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the inflated view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false,
        component);
  }

  public static ActivityTermsBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for R.layout.activity_terms extending this base.
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
