/*
 * Declares the typed view holder for the user-score introduction sheet layout: one public button
 * and a bindable reference to the sheet object, set through the abstract setBottomSheet. Every
 * inflate and bind overload targets fragment_my_page_user_score_introduce_sheet. The shorter forms
 * pass DataBindingUtil's default component to the deprecated ones, and ViewDataBinding returns the
 * concrete subclass.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.sheet.MyPageUserScoreIntroduceSheet;

public abstract class FragmentMyPageUserScoreIntroduceSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSet;

  /**
   * Holds the sheet that handles the button's click. The subclass reads it when the click happens,
   * so it can be set or replaced after binding.
   */
  @Bindable
  protected MyPageUserScoreIntroduceSheet mBottomSheet;

  protected FragmentMyPageUserScoreIntroduceSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSet) {
    super(_bindingComponent, _root, _localFieldCount);
    // btnSet is final and assigned only here, so it refers to the same button for the whole life
    // of the binding.
    this.btnSet = btnSet;
  }

  public abstract void setBottomSheet(@Nullable MyPageUserScoreIntroduceSheet bottomSheet);

  @Nullable
  public MyPageUserScoreIntroduceSheet getBottomSheet() {
    return mBottomSheet;
  }

  @NonNull
  public static FragmentMyPageUserScoreIntroduceSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMyPageUserScoreIntroduceSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_page_user_score_introduce_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPageUserScoreIntroduceSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMyPageUserScoreIntroduceSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where getRoot goes.
    return ViewDataBinding.<FragmentMyPageUserScoreIntroduceSheetBinding>inflateInternal(inflater, R.layout.fragment_my_page_user_score_introduce_sheet, null, false, component);
  }

  public static FragmentMyPageUserScoreIntroduceSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMyPageUserScoreIntroduceSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding to this type, which requires the view to come from this sheet's layout.
    return (FragmentMyPageUserScoreIntroduceSheetBinding)bind(component, view, R.layout.fragment_my_page_user_score_introduce_sheet);
  }
}
