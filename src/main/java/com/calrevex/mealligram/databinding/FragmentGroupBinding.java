/*
 * Declares the views of fragment_group as final fields: three tab texts (ongoing, survival,
 * finished), each paired with a bottom-line View, plus a search button, a group guide button and a
 * fragment container. There are no bindable variables. Static factories without a component
 * argument supply DataBindingUtil.getDefaultComponent and forward to the deprecated overloads.
 * Those inflate through inflateInternal or bind through ViewDataBinding's bind using this layout's
 * id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for fragment_group; inflate and bind return the Impl that the mapper registers
 * for it.
 */
public abstract class FragmentGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView finishedTab;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View finishedTabBottomLine;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView groupGuideBtn;

  @NonNull
  public final AppCompatTextView ongoingTab;

  @NonNull
  public final View ongoingTabBottomLine;

  @NonNull
  public final AppCompatImageView searchBtn;

  @NonNull
  public final AppCompatTextView survivalTab;

  @NonNull
  public final View survivalTabBottomLine;

  /**
   * Parameters come in alphabetical field order, and FragmentGroupBindingImpl reads bindings slots
   * 5, 6, 9, 8, 1, 2, 7, 3, 4 to match them, with 0 passed as the local field count.
   */
  protected FragmentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView finishedTab, View finishedTabBottomLine,
      FragmentContainerView fragmentContainer, AppCompatImageView groupGuideBtn,
      AppCompatTextView ongoingTab, View ongoingTabBottomLine, AppCompatImageView searchBtn,
      AppCompatTextView survivalTab, View survivalTabBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishedTab = finishedTab;
    this.finishedTabBottomLine = finishedTabBottomLine;
    this.fragmentContainer = fragmentContainer;
    this.groupGuideBtn = groupGuideBtn;
    this.ongoingTab = ongoingTab;
    this.ongoingTabBottomLine = ongoingTabBottomLine;
    this.searchBtn = searchBtn;
    this.survivalTab = survivalTab;
    this.survivalTabBottomLine = survivalTabBottomLine;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may still supply layout parameters, but the returned
    // binding's root is detached.
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false, so the root comes back detached.
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, null, false,
        component);
  }

  public static FragmentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's three-argument bind, chosen by argument count, returns a ViewDataBinding
    // that is cast to this type here.
    return (FragmentGroupBinding)bind(component, view, R.layout.fragment_group);
  }
}
