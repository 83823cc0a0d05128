/*
 * Declares the fields and the vm variable of activity_collection for data binding, along with the
 * static ways to create a binding. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. Overloads without a component use DataBindingUtil's
 * default one. A subclass fills the fields through the protected constructor and supplies setVm.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.collection.CollectionViewModel;

/**
 * Data-binding base for activity_collection; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBody;

  @NonNull
  public final AppCompatTextView btnExercise;

  @NonNull
  public final AppCompatTextView btnMeals;

  @NonNull
  public final LinearLayout collectionEmpty;

  /**
   * The included header is held as its own binding, made from the include's root view rather than
   * from a single view.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView recyclerBodyCollection;

  @NonNull
  public final RecyclerView recyclerExerciseCollection;

  @NonNull
  public final RecyclerView recyclerMealsCollection;

  @Bindable
  protected CollectionViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0
   * because it observes none.
   */
  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBody, AppCompatTextView btnExercise, AppCompatTextView btnMeals,
      LinearLayout collectionEmpty, ViewAddHeaderBinding layoutHeader,
      RecyclerView recyclerBodyCollection, RecyclerView recyclerExerciseCollection,
      RecyclerView recyclerMealsCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBody = btnBody;
    this.btnExercise = btnExercise;
    this.btnMeals = btnMeals;
    this.collectionEmpty = collectionEmpty;
    this.layoutHeader = layoutHeader;
    this.recyclerBodyCollection = recyclerBodyCollection;
    this.recyclerExerciseCollection = recyclerExerciseCollection;
    this.recyclerMealsCollection = recyclerMealsCollection;
  }

  /**
   * Abstract, so the subclass can also mark its dirty flags and request a rebind when the view
   * model changes.
   */
  public abstract void setVm(@Nullable CollectionViewModel vm);

  @Nullable
  public CollectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), while the
    // deprecated ones take the component as an Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal pick the binding class registered for
    // activity_collection.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no container layout params.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false,
        component);
  }

  /**
   * The view must come from activity_collection, because the layout id passed below decides which
   * binding class is built.
   */
  public static ActivityCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning this layout's binding class for
    // R.layout.activity_collection.
    return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
  }
}
