/*
 * Typed holder for the views of the activity_group_notice layout and one GroupNoticeViewModel
 * variable. Callers get an instance from a static inflate overload, which builds the views from
 * the layout, or from bind, which attaches to a view tree that is already inflated. Both paths end
 * in ViewDataBinding with the same layout id. Each view reference is set once in the constructor
 * and is final. The view model lives in mVm and changes only through the abstract setVm, so the
 * subclass decides how a new value reaches the views.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.group.GroupNoticeViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityGroupNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ChipGroup moreInfoChipGroup;

  @NonNull
  public final AppCompatTextView notice;

  @NonNull
  public final LinearLayout rulesLayout;

  @NonNull
  public final View rulesLine;

  @NonNull
  public final TextView rulesTitle;

  @NonNull
  public final ChipGroup sharedData;

  @Bindable
  protected GroupNoticeViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding tracks. Every view argument is stored as is, with no null check.
   */
  protected ActivityGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClose, AppCompatTextView header, TextView infoTitle,
      ProgressBar loadingIndicator, ChipGroup moreInfoChipGroup, AppCompatTextView notice,
      LinearLayout rulesLayout, View rulesLine, TextView rulesTitle, ChipGroup sharedData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.header = header;
    this.infoTitle = infoTitle;
    this.loadingIndicator = loadingIndicator;
    this.moreInfoChipGroup = moreInfoChipGroup;
    this.notice = notice;
    this.rulesLayout = rulesLayout;
    this.rulesLine = rulesLine;
    this.rulesTitle = rulesTitle;
    this.sharedData = sharedData;
  }

  /**
   * getVm reads only mVm, so an implementation that does not assign mVm leaves getVm returning the
   * old value.
   */
  public abstract void setVm(@Nullable GroupNoticeViewModel vm);

  @Nullable
  public GroupNoticeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. With attachToRoot true, the inflated root is
    // added to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component in place of the default one, and the component may be null.
    return ViewDataBinding.<ActivityGroupNoticeBinding>inflateInternal(inflater, R.layout.activity_group_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater ignores the layout_* attributes on the layout's top
    // view and attaches the view nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityGroupNoticeBinding>inflateInternal(inflater, R.layout.activity_group_notice, null, false, component);
  }

  /**
   * Creates no views; it binds to a view tree the caller already has.
   */
  public static ActivityGroupNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is handed this layout's id, and its result is cast to this binding type.
    return (ActivityGroupNoticeBinding)bind(component, view, R.layout.activity_group_notice);
  }
}
