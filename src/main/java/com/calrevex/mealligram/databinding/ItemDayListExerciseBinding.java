/*
 * Abstract data-binding type for item_day_list_exercise, exposing seven views: a more-button
 * image, two RecyclerViews and four text views. Its protected constructor only stores views that
 * the concrete subclass has already resolved. The static inflate and bind overloads forward to
 * inflateInternal or ViewDataBinding.bind with this layout's id, using DataBindingUtil's default
 * component when none is given.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for item_day_list_exercise; inflate and bind return the Impl that the mapper
 * registers for it.
 */
public abstract class ItemDayListExerciseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final AppCompatTextView textEmoji;

  @NonNull
  public final AppCompatTextView textMemo;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Parameters follow alphabetical field order; the subclass supplies each one from the matching
   * slot of its bindings array.
   */
  protected ItemDayListExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMore, RecyclerView recyclerPhotos, RecyclerView recyclerTags,
      AppCompatTextView textEmoji, AppCompatTextView textMemo, AppCompatTextView textTime,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.recyclerPhotos = recyclerPhotos;
    this.recyclerTags = recyclerTags;
    this.textEmoji = textEmoji;
    this.textMemo = textMemo;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemDayListExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayListExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root before the binding is returned.
    return ViewDataBinding.<ItemDayListExerciseBinding>inflateInternal(inflater, R.layout.item_day_list_exercise, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemDayListExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayListExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ItemDayListExerciseBinding>inflateInternal(inflater, R.layout.item_day_list_exercise, null, false,
        component);
  }

  public static ItemDayListExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayListExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_day_list_exercise.
    return (ItemDayListExerciseBinding)bind(component, view, R.layout.item_day_list_exercise);
  }
}
