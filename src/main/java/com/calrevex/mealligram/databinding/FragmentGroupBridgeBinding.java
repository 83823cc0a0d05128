/*
 * Exposes the two LinearLayout sections of fragment_group_bridge as fields, along with a
 * GroupBridgeSheet variable that the layout's expressions can read. Callers get an instance
 * through an inflate overload or bind. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which pass this layout
 * id to ViewDataBinding. getBottomSheet only reads the protected field that a subclass's
 * setBottomSheet writes, so it returns null until that setter has run.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.sheet.GroupBridgeSheet;

/**
 * Data-binding base for fragment_group_bridge; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class FragmentGroupBridgeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCreateGroup;

  @NonNull
  public final LinearLayout layoutEnterCode;

  @Bindable
  protected GroupBridgeSheet mBottomSheet;

  protected FragmentGroupBridgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCreateGroup, LinearLayout layoutEnterCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCreateGroup = layoutCreateGroup;
    this.layoutEnterCode = layoutEnterCode;
  }

  public abstract void setBottomSheet(@Nullable GroupBridgeSheet bottomSheet);

  @Nullable
  public GroupBridgeSheet getBottomSheet() {
    return mBottomSheet;
  }

  @NonNull
  public static FragmentGroupBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot through means the inflater itself adds the new view to root when it is
    // true and root is non-null.
    return ViewDataBinding.<FragmentGroupBridgeBinding>inflateInternal(inflater, R.layout.fragment_group_bridge, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and no layout
    // params from one, so the caller must attach it.
    return ViewDataBinding.<FragmentGroupBridgeBinding>inflateInternal(inflater, R.layout.fragment_group_bridge, null, false,
        component);
  }

  public static FragmentGroupBridgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupBridgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the cast assumes view
    // was inflated from fragment_group_bridge.
    return (FragmentGroupBridgeBinding)bind(component, view, R.layout.fragment_group_bridge);
  }
}
