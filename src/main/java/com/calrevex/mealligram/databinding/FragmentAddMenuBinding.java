/*
 * Data-binding holder for fragment_add_menu that exposes ten views as final fields and one
 * bindable AddMenuSheet variable. The abstract setBottomSheet is left to a concrete subclass, and
 * getBottomSheet returns whatever that subclass stored in mBottomSheet. The static inflate and
 * bind overloads delegate to ViewDataBinding, which creates the concrete binding for this layout
 * id. The overloads without a component argument supply DataBindingUtil's default component.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.calendar.view.AddRecordItemView;
import com.calrevex.mealligram.ui.sheet.AddMenuSheet;

public abstract class FragmentAddMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addPlan;

  @NonNull
  public final AppCompatImageView bannerImage;

  /**
   * The body, exercise, meal and water entries are four separate AddRecordItemView fields; nothing
   * here groups them, so each must be configured on its own.
   */
  @NonNull
  public final AddRecordItemView bodyItem;

  @NonNull
  public final AppCompatImageButton btnMenuClose;

  @NonNull
  public final LinearLayoutCompat buttonsLayout;

  @NonNull
  public final AppCompatTextView dateTitle;

  @NonNull
  public final AddRecordItemView exerciseItem;

  @NonNull
  public final AddRecordItemView mealItem;

  @NonNull
  public final ConstraintLayout nontransparentArea;

  @NonNull
  public final AddRecordItemView waterItem;

  @Bindable
  protected AddMenuSheet mBottomSheet;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected FragmentAddMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addPlan, AppCompatImageView bannerImage, AddRecordItemView bodyItem,
      AppCompatImageButton btnMenuClose, LinearLayoutCompat buttonsLayout,
      AppCompatTextView dateTitle, AddRecordItemView exerciseItem, AddRecordItemView mealItem,
      ConstraintLayout nontransparentArea, AddRecordItemView waterItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlan = addPlan;
    this.bannerImage = bannerImage;
    this.bodyItem = bodyItem;
    this.btnMenuClose = btnMenuClose;
    this.buttonsLayout = buttonsLayout;
    this.dateTitle = dateTitle;
    this.exerciseItem = exerciseItem;
    this.mealItem = mealItem;
    this.nontransparentArea = nontransparentArea;
    this.waterItem = waterItem;
  }

  /**
   * Abstract here, so how the sheet is stored and applied to the layout depends on the concrete
   * binding.
   */
  public abstract void setBottomSheet(@Nullable AddMenuSheet bottomSheet);

  @Nullable
  public AddMenuSheet getBottomSheet() {
    // Returns null before setBottomSheet has been called, and null again after it is called with
    // null.
    return mBottomSheet;
  }

  @NonNull
  public static FragmentAddMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so when it is true the inflated view is added to root.
    return ViewDataBinding.<FragmentAddMenuBinding>inflateInternal(inflater, R.layout.fragment_add_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root is detached.
    return ViewDataBinding.<FragmentAddMenuBinding>inflateInternal(inflater, R.layout.fragment_add_menu, null, false, component);
  }

  public static FragmentAddMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to create for this view; the result
    // is cast to this abstract type.
    return (FragmentAddMenuBinding)bind(component, view, R.layout.fragment_add_menu);
  }
}
