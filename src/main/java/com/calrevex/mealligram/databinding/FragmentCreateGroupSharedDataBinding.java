/*
 * Wraps the create-group shared-data layout. Seven of its children are included item layouts, and
 * each is turned into its own LayoutCreateGroupSharedDataItemBinding. A scroll view and a title
 * text round out the nine fields. bind finds each include root by id and immediately binds it with
 * the item class, so the item views are reached through the nested objects. The inflate methods
 * inflate the layout and end in bind, and the root is expected to be a ConstraintLayout.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentCreateGroupSharedDataBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot. The nested item bindings do not share this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the seven item fields holds a nested binding for one included item layout. Callers
   * reach that item's children through the nested object, for example bodyItem followed by a field
   * of the item class.
   */
  @NonNull
  public final LayoutCreateGroupSharedDataItemBinding bodyItem;

  @NonNull
  public final LayoutCreateGroupSharedDataItemBinding exerciseItem;

  @NonNull
  public final LayoutCreateGroupSharedDataItemBinding mealItem;

  @NonNull
  public final LayoutCreateGroupSharedDataItemBinding planItem;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final LayoutCreateGroupSharedDataItemBinding sleepItem;

  @NonNull
  public final LayoutCreateGroupSharedDataItemBinding stepsItem;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LayoutCreateGroupSharedDataItemBinding waterItem;

  /**
   * Private, so only bind builds instances, after every include and plain view has been found.
   */
  private FragmentCreateGroupSharedDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCreateGroupSharedDataItemBinding bodyItem,
      @NonNull LayoutCreateGroupSharedDataItemBinding exerciseItem,
      @NonNull LayoutCreateGroupSharedDataItemBinding mealItem,
      @NonNull LayoutCreateGroupSharedDataItemBinding planItem,
      @NonNull NestedScrollView scrollLayout,
      @NonNull LayoutCreateGroupSharedDataItemBinding sleepItem,
      @NonNull LayoutCreateGroupSharedDataItemBinding stepsItem, @NonNull AppCompatTextView title,
      @NonNull LayoutCreateGroupSharedDataItemBinding waterItem) {
    this.rootView = rootView;
    this.bodyItem = bodyItem;
    this.exerciseItem = exerciseItem;
    this.mealItem = mealItem;
    this.planItem = planItem;
    this.scrollLayout = scrollLayout;
    this.sleepItem = sleepItem;
    this.stepsItem = stepsItem;
    this.title = title;
    this.waterItem = waterItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupSharedDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupSharedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns this layout's root, which bind needs as
    // its starting point.
    View root = inflater.inflate(R.layout.fragment_create_group_shared_data, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupSharedDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.body_item;
      // Each include root is looked up as a plain View. Its concrete type is left to the item
      // binding's own bind.
      View bodyItem = ViewBindings.findChildViewById(rootView, id);
      if (bodyItem == null) {
        break missingId;
      }
      // Each item is bound right after it is found, so any exception from the item class's bind
      // leaves this method before later ids are even looked up. A failure inside body_item stops
      // the method before exercise_item is searched.
      LayoutCreateGroupSharedDataItemBinding binding_bodyItem = LayoutCreateGroupSharedDataItemBinding.bind(bodyItem);

      id = R.id.exercise_item;
      View exerciseItem = ViewBindings.findChildViewById(rootView, id);
      if (exerciseItem == null) {
        break missingId;
      }
      LayoutCreateGroupSharedDataItemBinding binding_exerciseItem = LayoutCreateGroupSharedDataItemBinding.bind(exerciseItem);

      id = R.id.meal_item;
      View mealItem = ViewBindings.findChildViewById(rootView, id);
      if (mealItem == null) {
        break missingId;
      }
      LayoutCreateGroupSharedDataItemBinding binding_mealItem = LayoutCreateGroupSharedDataItemBinding.bind(mealItem);

      id = R.id.plan_item;
      View planItem = ViewBindings.findChildViewById(rootView, id);
      if (planItem == null) {
        break missingId;
      }
      LayoutCreateGroupSharedDataItemBinding binding_planItem = LayoutCreateGroupSharedDataItemBinding.bind(planItem);

      id = R.id.scroll_layout;
      // The scroll view and the title are plain lookups with no nested binding.
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.sleep_item;
      View sleepItem = ViewBindings.findChildViewById(rootView, id);
      if (sleepItem == null) {
        break missingId;
      }
      LayoutCreateGroupSharedDataItemBinding binding_sleepItem = LayoutCreateGroupSharedDataItemBinding.bind(sleepItem);

      id = R.id.steps_item;
      View stepsItem = ViewBindings.findChildViewById(rootView, id);
      if (stepsItem == null) {
        break missingId;
      }
      LayoutCreateGroupSharedDataItemBinding binding_stepsItem = LayoutCreateGroupSharedDataItemBinding.bind(stepsItem);

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.water_item;
      View waterItem = ViewBindings.findChildViewById(rootView, id);
      if (waterItem == null) {
        break missingId;
      }
      LayoutCreateGroupSharedDataItemBinding binding_waterItem = LayoutCreateGroupSharedDataItemBinding.bind(waterItem);

      // The nested binding objects, not the raw include views, go into the constructor. The root
      // is cast to ConstraintLayout, which throws if the layout root is of another type.
      return new FragmentCreateGroupSharedDataBinding((ConstraintLayout) rootView, binding_bodyItem,
          binding_exerciseItem, binding_mealItem, binding_planItem, scrollLayout,
          binding_sleepItem, binding_stepsItem, title, binding_waterItem);
    }
    // If only sleep_item is absent, the four includes and the scroll view before it are already
    // bound when the break runs. id is then R.id.sleep_item, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
