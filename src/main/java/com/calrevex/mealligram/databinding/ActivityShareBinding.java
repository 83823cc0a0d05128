/*
 * Holds typed references to the views of the R.layout.activity_share layout, so callers can use
 * the views without looking them up by ID. The static inflate methods inflate that layout, and the
 * bind methods wrap a view that was already inflated from it. Both paths hand the work to
 * ViewDataBinding, which creates the concrete subclass and passes each view it finds into the
 * protected constructor. That constructor stores the views in public final fields, so a binding
 * stays tied to the one view tree it was built from. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

/**
 * This class is abstract and fixes the set of fields that callers see, while the subclass
 * ActivityShareBindingImpl supplies the view mapping and the dirty-flag handling.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  /**
   * bodyCheck, exerciseCheck, mealCheck and stepsCheck each pair with an icon field that has the
   * same prefix. Every field here is assigned once, in the constructor.
   */
  @NonNull
  public final CheckBox bodyCheck;

  @NonNull
  public final AppCompatImageView bodyIcon;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final CheckBox exerciseCheck;

  @NonNull
  public final AppCompatImageView exerciseIcon;

  @NonNull
  public final ConstraintLayout firstPage;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView header2;

  @NonNull
  public final TextView label;

  @NonNull
  public final CheckBox mealCheck;

  @NonNull
  public final AppCompatImageView mealIcon;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final AppCompatImageView oneByOneImage;

  @NonNull
  public final AppCompatImageView oneByOneImageStack;

  @NonNull
  public final AppCompatImageView oneImage;

  @NonNull
  public final ConstraintLayout secondPage;

  /**
   * The three ComposeView fields show nothing until Compose content is given to them through
   * setContent.
   */
  @NonNull
  public final ComposeView shareOneByOne;

  @NonNull
  public final ComposeView shareSquareForms;

  @NonNull
  public final ComposeView shareWithOneImage;

  @NonNull
  public final AppCompatImageView squareImage;

  @NonNull
  public final AppCompatImageView squareImageStack;

  @NonNull
  public final CheckBox stepsCheck;

  @NonNull
  public final AppCompatImageView stepsIcon;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
   * stored without null checks, so the arguments must arrive in exactly this parameter order, as
   * the subclass's casts supply them.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox bodyCheck, AppCompatImageView bodyIcon, AppCompatButton btnBack,
      AppCompatButton btnClose, CheckBox exerciseCheck, AppCompatImageView exerciseIcon,
      ConstraintLayout firstPage, AppCompatTextView header, AppCompatTextView header2, TextView label,
      CheckBox mealCheck, AppCompatImageView mealIcon, TextView nextButton,
      AppCompatImageView oneByOneImage, AppCompatImageView oneByOneImageStack,
      AppCompatImageView oneImage, ConstraintLayout secondPage, ComposeView shareOneByOne,
      ComposeView shareSquareForms, ComposeView shareWithOneImage, AppCompatImageView squareImage,
      AppCompatImageView squareImageStack, CheckBox stepsCheck, AppCompatImageView stepsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyCheck = bodyCheck;
    this.bodyIcon = bodyIcon;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.exerciseCheck = exerciseCheck;
    this.exerciseIcon = exerciseIcon;
    this.firstPage = firstPage;
    this.header = header;
    this.header2 = header2;
    this.label = label;
    this.mealCheck = mealCheck;
    this.mealIcon = mealIcon;
    this.nextButton = nextButton;
    this.oneByOneImage = oneByOneImage;
    this.oneByOneImageStack = oneByOneImageStack;
    this.oneImage = oneImage;
    this.secondPage = secondPage;
    this.shareOneByOne = shareOneByOne;
    this.shareSquareForms = shareSquareForms;
    this.shareWithOneImage = shareWithOneImage;
    this.squareImage = squareImage;
    this.squareImageStack = squareImageStack;
    this.stepsCheck = stepsCheck;
    this.stepsIcon = stepsIcon;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns null unless a default component has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the binding's root view to a container itself.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the new view has no parent and gets no layout parameters from
    // one.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    // This is the component-free entry point, which forwards the global default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind builds a binding for a view that was inflated from
    // R.layout.activity_share, and the cast depends on that layout ID.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
