/*
 * Declares the data-binding class for the item_meal_score layout, exposing a CardView content area
 * and a score text. Unlike the view-binding classes beside it, it is abstract and extends
 * ViewDataBinding. Inflation and binding go through ViewDataBinding.inflateInternal and bind,
 * which resolve the concrete instance from the layout id. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent as the binding component.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class ItemMealScoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView layoutContent;

  @NonNull
  public final AppCompatTextView textScore;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the two views are stored as given, with no
   * null check here.
   */
  protected ItemMealScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView layoutContent, AppCompatTextView textScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.textScore = textScore;
  }

  @NonNull
  public static ItemMealScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMealScoreBinding>inflateInternal(inflater, R.layout.item_meal_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMealScoreBinding>inflateInternal(inflater, R.layout.item_meal_score, null, false, component);
  }

  public static ItemMealScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMealScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must come from item_meal_score; the layout id
    // passed here is what selects the binding.
    return (ItemMealScoreBinding)bind(component, view, R.layout.item_meal_score);
  }
}
