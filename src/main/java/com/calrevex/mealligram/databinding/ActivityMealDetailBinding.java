/*
 * Declares the data-binding class for the meal detail screen: it holds typed references to the
 * screen's views, two nested bindings and a bindable MealDetailViewModel. A concrete subclass
 * supplies setVm and the logic that pushes view-model data into the views. The static inflate and
 * bind overloads all pass through ViewDataBinding with either the default binding component or one
 * given by the caller, so every path ends up with the activity_meal_detail layout.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.add.meal.MealDetailViewModel;

/**
 * Abstract because setVm and the view updates are left to a subclass; callers get an instance only
 * through the static methods below.
 */
public abstract class ActivityMealDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RecyclerView calculateDataRecycler;

  @NonNull
  public final View divider;

  @NonNull
  public final ItemErrorEmptyBinding errorView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final CardView layoutTopView;

  @NonNull
  public final RecyclerView mealCards;

  @NonNull
  public final ComposeView nutrition;

  @NonNull
  public final LinearLayoutCompat nutritionLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final FrameLayout showReportLayout;

  @NonNull
  public final AppCompatTextView textDateAndAmount;

  @NonNull
  public final AppCompatTextView textEmoji;

  @NonNull
  public final AppCompatTextView textMemo;

  @NonNull
  public final AppCompatTextView textScore;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textType;

  @NonNull
  public final ItemDayListNutritionUnitChangeBinding unitChangeView;

  @NonNull
  public final AppCompatTextView userFoodLabel;

  @NonNull
  public final RecyclerView userFoods;

  @NonNull
  public final View viewScore;

  /**
   * View model that the layout's binding expressions read from; it is written only through the
   * subclass's setVm.
   */
  @Bindable
  protected MealDetailViewModel mVm;

  protected ActivityMealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, RecyclerView calculateDataRecycler, View divider,
      ItemErrorEmptyBinding errorView, Guideline guidelineEnd, Guideline guidelineStart,
      ViewAddHeaderBinding layoutHeader, LinearLayout layoutRoot, ConstraintLayout layoutText,
      CardView layoutTopView, RecyclerView mealCards, ComposeView nutrition,
      LinearLayoutCompat nutritionLayout, ShimmerFrameLayout shimmerViewContainer,
      FrameLayout showReportLayout, AppCompatTextView textDateAndAmount,
      AppCompatTextView textEmoji, AppCompatTextView textMemo, AppCompatTextView textScore,
      AppCompatTextView textTitle, AppCompatTextView textType,
      ItemDayListNutritionUnitChangeBinding unitChangeView, AppCompatTextView userFoodLabel,
      RecyclerView userFoods, View viewScore) {
    // Passes the binding component, root and count of observed local fields to the base class,
    // which manages rebinding when those fields change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.calculateDataRecycler = calculateDataRecycler;
    this.divider = divider;
    this.errorView = errorView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.layoutText = layoutText;
    this.layoutTopView = layoutTopView;
    this.mealCards = mealCards;
    this.nutrition = nutrition;
    this.nutritionLayout = nutritionLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.showReportLayout = showReportLayout;
    this.textDateAndAmount = textDateAndAmount;
    this.textEmoji = textEmoji;
    this.textMemo = textMemo;
    this.textScore = textScore;
    this.textTitle = textTitle;
    this.textType = textType;
    this.unitChangeView = unitChangeView;
    this.userFoodLabel = userFoodLabel;
    this.userFoods = userFoods;
    this.viewScore = viewScore;
  }

  /**
   * Implementations store the view model in mVm and schedule the bound views to refresh; null is
   * accepted.
   */
  public abstract void setVm(@Nullable MealDetailViewModel vm);

  @Nullable
  public MealDetailViewModel getVm() {
    // Stays null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityMealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the matching binding in one step, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityMealDetailBinding>inflateInternal(inflater, R.layout.activity_meal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, but using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and without parent layout params.
    return ViewDataBinding.<ActivityMealDetailBinding>inflateInternal(inflater, R.layout.activity_meal_detail, null, false, component);
  }

  @NonNull
  public static ActivityMealDetailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_meal_detail, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMealDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class checks the view against the given layout id; the cast assumes that layout
    // maps to this binding type.
    return (ActivityMealDetailBinding)bind(component, view, R.layout.activity_meal_detail);
  }
}
