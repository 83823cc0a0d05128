/*
 * Base type for the premium purchase screen's data-bound layout. It holds typed references to
 * twenty-four views plus the bound view model, and exposes the static factories that create a
 * binding. The overloads without a component argument pass DataBindingUtil's default component on
 * to the overloads that take one. Those overloads either inflate
 * R.layout.activity_premium_purchase through ViewDataBinding.inflateInternal or bind a view that
 * already exists. Assigning mVm, marking the binding dirty and writing values into the views are
 * left to the subclass through the abstract setVm.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseViewModel;

public abstract class ActivityPremiumPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final Guideline footer;

  @NonNull
  public final Guideline header;

  @NonNull
  public final AppCompatTextView induceTitle;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ConstraintLayout oneMonthOption;

  @NonNull
  public final AppCompatTextView oneMonthPrice;

  @NonNull
  public final AppCompatTextView oneMonthTitle;

  @NonNull
  public final AppCompatTextView oneYearDc;

  @NonNull
  public final AppCompatTextView oneYearDesc;

  @NonNull
  public final ConstraintLayout oneYearOption;

  @NonNull
  public final AppCompatTextView oneYearPrice;

  @NonNull
  public final AppCompatTextView oneYearTitle;

  @NonNull
  public final TextView privacyTerm;

  @NonNull
  public final AppCompatImageView proIcon;

  @NonNull
  public final AppCompatTextView proRemoveBanner;

  @NonNull
  public final AppCompatTextView proWeeklyReport;

  @NonNull
  public final AppCompatButton purchaseButton;

  @NonNull
  public final TextView serviceTerm;

  @NonNull
  public final AppCompatTextView sixMonthDc;

  @NonNull
  public final AppCompatTextView sixMonthDesc;

  @NonNull
  public final ConstraintLayout sixMonthOption;

  @NonNull
  public final AppCompatTextView sixMonthPrice;

  @NonNull
  public final AppCompatTextView sixMonthTitle;

  /**
   * Holds the bound view model for getVm and for the subclass's binding logic. It is null until
   * setVm is called, and the subclass's click handlers and text binding check for null before
   * using it.
   */
  @Bindable
  protected PremiumPurchaseViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The subclass
   * passes 1, for its single LiveData.
   */
  protected ActivityPremiumPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClose, Guideline footer, Guideline header,
      AppCompatTextView induceTitle, AppCompatImageView logo, ConstraintLayout oneMonthOption,
      AppCompatTextView oneMonthPrice, AppCompatTextView oneMonthTitle,
      AppCompatTextView oneYearDc, AppCompatTextView oneYearDesc,
      ConstraintLayout oneYearOption, AppCompatTextView oneYearPrice,
      AppCompatTextView oneYearTitle, TextView privacyTerm, AppCompatImageView proIcon,
      AppCompatTextView proRemoveBanner, AppCompatTextView proWeeklyReport,
      AppCompatButton purchaseButton, TextView serviceTerm, AppCompatTextView sixMonthDc,
      AppCompatTextView sixMonthDesc, ConstraintLayout sixMonthOption,
      AppCompatTextView sixMonthPrice, AppCompatTextView sixMonthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.footer = footer;
    this.header = header;
    this.induceTitle = induceTitle;
    this.logo = logo;
    this.oneMonthOption = oneMonthOption;
    this.oneMonthPrice = oneMonthPrice;
    this.oneMonthTitle = oneMonthTitle;
    this.oneYearDc = oneYearDc;
    this.oneYearDesc = oneYearDesc;
    this.oneYearOption = oneYearOption;
    this.oneYearPrice = oneYearPrice;
    this.oneYearTitle = oneYearTitle;
    this.privacyTerm = privacyTerm;
    this.proIcon = proIcon;
    this.proRemoveBanner = proRemoveBanner;
    this.proWeeklyReport = proWeeklyReport;
    this.purchaseButton = purchaseButton;
    this.serviceTerm = serviceTerm;
    this.sixMonthDc = sixMonthDc;
    this.sixMonthDesc = sixMonthDesc;
    this.sixMonthOption = sixMonthOption;
    this.sixMonthPrice = sixMonthPrice;
    this.sixMonthTitle = sixMonthTitle;
  }

  /**
   * Abstract, so the concrete binding can store mVm, set its dirty bit and request a rebind in one
   * call.
   */
  public abstract void setVm(@Nullable PremiumPurchaseViewModel vm);

  @Nullable
  public PremiumPurchaseViewModel getVm() {
    // Returns the last vm passed to setVm, or null if none has been set.
    return mVm;
  }

  @NonNull
  public static ActivityPremiumPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding created for it.
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityPremiumPurchaseBinding>inflateInternal(inflater, R.layout.activity_premium_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumPurchaseBinding>inflateInternal(inflater, R.layout.activity_premium_purchase, null, false, component);
  }

  @NonNull
  public static ActivityPremiumPurchaseBinding bind(@NonNull View view) {
    // For a view already inflated from activity_premium_purchase; the layout id lets
    // ViewDataBinding choose the binding implementation for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivityPremiumPurchaseBinding)bind(component, view, R.layout.activity_premium_purchase);
  }
}
