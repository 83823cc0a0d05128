/*
 * Declares the typed view fields and the bindable view-model slot for the activity_exercise_detail
 * data-binding layout, leaving setVm to a concrete subclass. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and a
 * binding component. The library uses these to create the concrete binding for the layout.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.calrevex.mealligram.ui.add.exercise.ExerciseDetailViewModel;
import com.calrevex.mealligram.util.SquareLayout;

public abstract class ActivityExerciseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyEmoji;

  @NonNull
  public final SquareLayout emptyPhoto;

  /**
   * Binding of the included header. The subclass may pass null here when the header view is not
   * found.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Assigned through setVm. getVm returns the last stored value, which is null until setVm is
   * called.
   */
  @Bindable
  protected ExerciseDetailViewModel mVm;

  /**
   * The views arrive already resolved from the subclass. _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  protected ActivityExerciseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyEmoji, SquareLayout emptyPhoto, ViewAddHeaderBinding layoutHeader,
      LinearLayout layoutRoot, RecyclerView recyclerPhotos, RecyclerView recyclerTags,
      AppCompatTextView textContent, AppCompatTextView textTime, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyEmoji = emptyEmoji;
    this.emptyPhoto = emptyPhoto;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.recyclerPhotos = recyclerPhotos;
    this.recyclerTags = recyclerTags;
    this.textContent = textContent;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Nullable
  public ExerciseDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract so that the concrete binding decides what assigning the model does beyond storing it
   * in mVm.
   */
  public abstract void setVm(@Nullable ExerciseDetailViewModel vm);

  @NonNull
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this is the overload to use when no custom component is
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged. Attaching is handled inside inflateInternal,
    // not by an explicit addView.
    return ViewDataBinding.<ActivityExerciseDetailBinding>inflateInternal(inflater, R.layout.activity_exercise_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root is not attached to anything.
    return ViewDataBinding.<ActivityExerciseDetailBinding>inflateInternal(inflater, R.layout.activity_exercise_detail, null, false, component);
  }

  @NonNull
  public static ActivityExerciseDetailBinding bind(@NonNull View view) {
    // Uses the default component for an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding is created for the view. The result is cast to
    // this abstract type.
    return (ActivityExerciseDetailBinding)bind(component, view, R.layout.activity_exercise_detail);
  }
}
