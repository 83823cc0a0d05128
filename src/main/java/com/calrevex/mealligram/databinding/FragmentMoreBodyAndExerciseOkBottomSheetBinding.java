/*
 * Declares typed fields for the edit, bookmark, delete and cancel controls of an options bottom
 * sheet, with each of the first three buttons paired with a LinearLayout row, on top of
 * ViewDataBinding. Construction is left to a subclass that resolves the views and passes them in.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which pass this layout's id to inflateInternal or bind and cast
 * the result.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class FragmentMoreBodyAndExerciseOkBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBookmark;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnEdit;

  /**
   * Rows are exposed separately from their buttons, so a whole row and its button can be changed
   * independently.
   */
  @NonNull
  public final LinearLayout layoutBookmark;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutEdit;

  /**
   * Parameters arrive in alphabetical field order, not layout order; whoever calls this must match
   * each view to the right parameter, since mixing two of the same type still compiles.
   */
  protected FragmentMoreBodyAndExerciseOkBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBookmark, AppCompatButton btnCancel,
      AppCompatButton btnDelete, AppCompatButton btnEdit, LinearLayout layoutBookmark,
      LinearLayout layoutDelete, LinearLayout layoutEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookmark = btnBookmark;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.layoutBookmark = layoutBookmark;
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
  }

  @NonNull
  public static FragmentMoreBodyAndExerciseOkBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBodyAndExerciseOkBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged, so attaching follows the usual
    // LayoutInflater rule and a null root cannot be attached to.
    return ViewDataBinding.<FragmentMoreBodyAndExerciseOkBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_more_body_and_exercise_ok_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBodyAndExerciseOkBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBodyAndExerciseOkBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false the returned root is detached and has no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentMoreBodyAndExerciseOkBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_more_body_and_exercise_ok_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentMoreBodyAndExerciseOkBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBodyAndExerciseOkBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the layout id given to bind keys the lookup
    // to it.
    return (FragmentMoreBodyAndExerciseOkBottomSheetBinding)bind(component, view, R.layout.fragment_more_body_and_exercise_ok_bottom_sheet);
  }
}
