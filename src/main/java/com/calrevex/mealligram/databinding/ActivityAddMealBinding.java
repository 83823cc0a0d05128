/*
 * Declares the data-binding holder for the add-meal layout: public view fields and two nested
 * bindings captured once at construction, plus the AddMealViewModel variable mVm that a concrete
 * subclass sets through setVm. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * layout activity_add_meal, and bind ends in ViewDataBinding's bind for that layout, cast to this
 * type. Overloads without a component use DataBindingUtil's default component.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.add.bookmark.BookmarkButton;
import com.calrevex.mealligram.ui.add.meal.AddMealViewModel;

public abstract class ActivityAddMealBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addedMealLinearLayout;

  @NonNull
  public final TextView addedMealTextView;

  @NonNull
  public final AppCompatImageView bookmarkLoading;

  @NonNull
  public final BookmarkButton btnAddBookmark;

  @NonNull
  public final AppCompatButton btnAddWithAlbum;

  @NonNull
  public final AppCompatButton btnAddWithCamera;

  @NonNull
  public final AppCompatButton btnAddWithFood;

  @NonNull
  public final AppCompatButton btnAddWithText;

  @NonNull
  public final AppCompatButton btnAppSetup;

  @NonNull
  public final AppCompatImageView ivEmptyBookmark;

  @NonNull
  public final ConstraintLayout layoutBookmark;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * layoutHeader and segmentControl are nested bindings, not views; their children are reached
   * through them.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutNotAuthorized;

  @NonNull
  public final ConstraintLayout layoutTodayPhoto;

  @NonNull
  public final LinearLayout llEmptyBookmark;

  @NonNull
  public final LinearLayout photosHeaderLayout;

  @NonNull
  public final RecyclerView recyclerBookmark;

  @NonNull
  public final RecyclerView recyclerMeal;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final ItemAddMealSegmentHeaderBinding segmentControl;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatButton sortDateButton;

  @Bindable
  protected AddMealViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the views
   * are stored in parameter order, so a subclass must pass them in exactly this order.
   */
  protected ActivityAddMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addedMealLinearLayout, TextView addedMealTextView,
      AppCompatImageView bookmarkLoading, BookmarkButton btnAddBookmark,
      AppCompatButton btnAddWithAlbum, AppCompatButton btnAddWithCamera,
      AppCompatButton btnAddWithFood, AppCompatButton btnAddWithText, AppCompatButton btnAppSetup,
      AppCompatImageView ivEmptyBookmark, ConstraintLayout layoutBookmark,
      LinearLayout layoutEmpty, ViewAddHeaderBinding layoutHeader,
      LinearLayout layoutNotAuthorized, ConstraintLayout layoutTodayPhoto,
      LinearLayout llEmptyBookmark, LinearLayout photosHeaderLayout,
      RecyclerView recyclerBookmark, RecyclerView recyclerMeal, RecyclerView recyclerPhotos,
      ItemAddMealSegmentHeaderBinding segmentControl, View separator,
      AppCompatButton sortDateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedMealLinearLayout = addedMealLinearLayout;
    this.addedMealTextView = addedMealTextView;
    this.bookmarkLoading = bookmarkLoading;
    this.btnAddBookmark = btnAddBookmark;
    this.btnAddWithAlbum = btnAddWithAlbum;
    this.btnAddWithCamera = btnAddWithCamera;
    this.btnAddWithFood = btnAddWithFood;
    this.btnAddWithText = btnAddWithText;
    this.btnAppSetup = btnAppSetup;
    this.ivEmptyBookmark = ivEmptyBookmark;
    this.layoutBookmark = layoutBookmark;
    this.layoutEmpty = layoutEmpty;
    this.layoutHeader = layoutHeader;
    this.layoutNotAuthorized = layoutNotAuthorized;
    this.layoutTodayPhoto = layoutTodayPhoto;
    this.llEmptyBookmark = llEmptyBookmark;
    this.photosHeaderLayout = photosHeaderLayout;
    this.recyclerBookmark = recyclerBookmark;
    this.recyclerMeal = recyclerMeal;
    this.recyclerPhotos = recyclerPhotos;
    this.segmentControl = segmentControl;
    this.separator = separator;
    this.sortDateButton = sortDateButton;
  }

  /**
   * Abstract so the concrete binding decides how a new view model is stored and applied.
   */
  public abstract void setVm(@Nullable AddMealViewModel vm);

  @Nullable
  public AddMealViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses what is inflated and the type argument fixes the returned type.
    return ViewDataBinding.<ActivityAddMealBinding>inflateInternal(inflater, R.layout.activity_add_meal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ActivityAddMealBinding>inflateInternal(inflater, R.layout.activity_add_meal, null, false, component);
  }

  public static ActivityAddMealBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMealBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a general binding for the view and this layout id; the cast
    // narrows it to this class.
    return (ActivityAddMealBinding)bind(component, view, R.layout.activity_add_meal);
  }
}
