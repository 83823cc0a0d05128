/*
 * Declares the data-binding type for the exercise more-options bottom sheet, exposing its cancel,
 * change-date, delete and edit buttons as final fields. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload calls
 * ViewDataBinding's inflateInternal or its static bind with
 * R.layout.fragment_exercise_more_select_bottom_sheet, so the layout id is set here and not by
 * callers.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for fragment_exercise_more_select_bottom_sheet; inflate and bind return the
 * Impl that the mapper registers for it.
 */
public abstract class FragmentExerciseMoreSelectBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnChangeDate;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnEdit;

  /**
   * The buttons are taken in alphabetical order; subclasses must pass their mapped views in this
   * same order, since all four share a type and a mix-up would still compile.
   */
  protected FragmentExerciseMoreSelectBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnChangeDate,
      AppCompatButton btnDelete, AppCompatButton btnEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnChangeDate = btnChangeDate;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
  }

  @NonNull
  public static FragmentExerciseMoreSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; attaching is left to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseMoreSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExerciseMoreSelectBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_exercise_more_select_bottom_sheet, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentExerciseMoreSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseMoreSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root, the result is left detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentExerciseMoreSelectBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_exercise_more_select_bottom_sheet, null, false,
        component);
  }

  public static FragmentExerciseMoreSelectBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseMoreSelectBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a general ViewDataBinding, which this cast narrows.
    return (FragmentExerciseMoreSelectBottomSheetBinding)bind(component, view, R.layout.fragment_exercise_more_select_bottom_sheet);
  }
}
