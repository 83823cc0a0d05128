/*
 * Gives typed access to the views of the item_grid_group_user_data layout through the data binding
 * library: an avatar, a nickname row with a tag, a scrollable image strip and four summary text
 * views. Callers either inflate the layout through the static inflate methods or attach to an
 * already inflated view through bind. Both routes end in the library, which builds the concrete
 * subclass and passes the looked-up views to the protected constructor. The public final fields
 * are set once there and never change for the life of the binding.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.ProfileView;

public abstract class ItemGridGroupUserDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView comboTag;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final NestedScrollView imagesScroll;

  @NonNull
  public final ProfileView memberIcon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final TextView summaryExerciseTextview;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView summaryMealTextview;

  @NonNull
  public final TextView summaryStepsTextview;

  @NonNull
  public final TextView summaryWaterTextview;

  /**
   * Receives the views in the order its parameters list them, so a subclass must pass each view in
   * the slot of its matching field.
   */
  protected ItemGridGroupUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comboTag, LinearLayout imagesLayout, NestedScrollView imagesScroll,
      ProfileView memberIcon, TextView nickname, LinearLayout nicknameLayout,
      TextView summaryExerciseTextview, LinearLayout summaryLayout, TextView summaryMealTextview,
      TextView summaryStepsTextview, TextView summaryWaterTextview) {
    // The local field count is the number of observable fields the binding may watch; the library
    // sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.comboTag = comboTag;
    this.imagesLayout = imagesLayout;
    this.imagesScroll = imagesScroll;
    this.memberIcon = memberIcon;
    this.nickname = nickname;
    this.nicknameLayout = nicknameLayout;
    this.summaryExerciseTextview = summaryExerciseTextview;
    this.summaryLayout = summaryLayout;
    this.summaryMealTextview = summaryMealTextview;
    this.summaryStepsTextview = summaryStepsTextview;
    this.summaryWaterTextview = summaryWaterTextview;
  }

  @NonNull
  public static ItemGridGroupUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridGroupUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id; root supplies layout parameters, and the new view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemGridGroupUserDataBinding>inflateInternal(inflater, R.layout.item_grid_group_user_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridGroupUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridGroupUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // something adds it.
    return ViewDataBinding.<ItemGridGroupUserDataBinding>inflateInternal(inflater, R.layout.item_grid_group_user_data, null, false, component);
  }

  public static ItemGridGroupUserDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridGroupUserDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from this same layout; the layout id lets the
    // library pick the matching subclass.
    return (ItemGridGroupUserDataBinding)bind(component, view, R.layout.item_grid_group_user_data);
  }
}
