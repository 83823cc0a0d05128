/*
 * Wraps the profile record count layout. It holds a title, a card, a show-log switch and button,
 * two more text views, and four nested record item rows for body, exercise, meal and water.
 * inflate builds the view tree without attaching, adds it to the parent if asked, then hands it to
 * bind. bind finds each required child by id in a fixed order and wraps the four row views with
 * LayoutProfileRecordItemBinding.bind. It returns the binding only when every view is found;
 * otherwise it throws, naming the first missing id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutProfileRecordCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four row fields is a nested binding over a child view, giving direct access to
   * that row's count and title views.
   */
  @NonNull
  public final LayoutProfileRecordItemBinding bodyRecordsCountItem;

  @NonNull
  public final AppCompatButton btnChangeShowLog;

  @NonNull
  public final LayoutProfileRecordItemBinding exerciseRecordsCountItem;

  @NonNull
  public final AppCompatTextView hideDataMessage;

  @NonNull
  public final LayoutProfileRecordItemBinding mealRecordsCountItem;

  @NonNull
  public final AppCompatTextView recordCountTitle;

  @NonNull
  public final CardView recordsWrapperView;

  @NonNull
  public final SwitchCompat showLogSwitch;

  @NonNull
  public final AppCompatTextView showOnlyForMe;

  @NonNull
  public final LayoutProfileRecordItemBinding waterRecordsCountItem;

  private LayoutProfileRecordCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProfileRecordItemBinding bodyRecordsCountItem,
      @NonNull AppCompatButton btnChangeShowLog,
      @NonNull LayoutProfileRecordItemBinding exerciseRecordsCountItem,
      @NonNull AppCompatTextView hideDataMessage,
      @NonNull LayoutProfileRecordItemBinding mealRecordsCountItem,
      @NonNull AppCompatTextView recordCountTitle, @NonNull CardView recordsWrapperView,
      @NonNull SwitchCompat showLogSwitch, @NonNull AppCompatTextView showOnlyForMe,
      @NonNull LayoutProfileRecordItemBinding waterRecordsCountItem) {
    this.rootView = rootView;
    this.bodyRecordsCountItem = bodyRecordsCountItem;
    this.btnChangeShowLog = btnChangeShowLog;
    this.exerciseRecordsCountItem = exerciseRecordsCountItem;
    this.hideDataMessage = hideDataMessage;
    this.mealRecordsCountItem = mealRecordsCountItem;
    this.recordCountTitle = recordCountTitle;
    this.recordsWrapperView = recordsWrapperView;
    this.showLogSwitch = showLogSwitch;
    this.showOnlyForMe = showOnlyForMe;
    this.waterRecordsCountItem = waterRecordsCountItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileRecordCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileRecordCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches through addView instead. This way bind sees
    // the layout root, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.layout_profile_record_count, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileRecordCountBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still naming the view that was not found.
    missingId: {
      id = R.id.body_records_count_item;
      View bodyRecordsCountItem = ViewBindings.findChildViewById(rootView, id);
      if (bodyRecordsCountItem == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if this row lacks its count or title
      // view, before any later id here is checked.
      LayoutProfileRecordItemBinding binding_bodyRecordsCountItem = LayoutProfileRecordItemBinding.bind(bodyRecordsCountItem);

      id = R.id.btn_change_show_log;
      AppCompatButton btnChangeShowLog = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeShowLog == null) {
        break missingId;
      }

      id = R.id.exercise_records_count_item;
      View exerciseRecordsCountItem = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordsCountItem == null) {
        break missingId;
      }
      // Same nested check as the body row, so a broken exercise row fails here even when the views
      // before it were all found.
      LayoutProfileRecordItemBinding binding_exerciseRecordsCountItem = LayoutProfileRecordItemBinding.bind(exerciseRecordsCountItem);

      id = R.id.hide_data_message;
      AppCompatTextView hideDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (hideDataMessage == null) {
        break missingId;
      }

      id = R.id.meal_records_count_item;
      View mealRecordsCountItem = ViewBindings.findChildViewById(rootView, id);
      if (mealRecordsCountItem == null) {
        break missingId;
      }
      LayoutProfileRecordItemBinding binding_mealRecordsCountItem = LayoutProfileRecordItemBinding.bind(mealRecordsCountItem);

      id = R.id.record_count_title;
      AppCompatTextView recordCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordCountTitle == null) {
        break missingId;
      }

      id = R.id.records_wrapper_view;
      CardView recordsWrapperView = ViewBindings.findChildViewById(rootView, id);
      if (recordsWrapperView == null) {
        break missingId;
      }

      id = R.id.show_log_switch;
      SwitchCompat showLogSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showLogSwitch == null) {
        break missingId;
      }

      id = R.id.show_only_for_me;
      AppCompatTextView showOnlyForMe = ViewBindings.findChildViewById(rootView, id);
      if (showOnlyForMe == null) {
        break missingId;
      }

      id = R.id.water_records_count_item;
      View waterRecordsCountItem = ViewBindings.findChildViewById(rootView, id);
      if (waterRecordsCountItem == null) {
        break missingId;
      }
      LayoutProfileRecordItemBinding binding_waterRecordsCountItem = LayoutProfileRecordItemBinding.bind(waterRecordsCountItem);

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new LayoutProfileRecordCountBinding((ConstraintLayout) rootView,
          binding_bodyRecordsCountItem, btnChangeShowLog, binding_exerciseRecordsCountItem,
          hideDataMessage, binding_mealRecordsCountItem, recordCountTitle, recordsWrapperView,
          showLogSwitch, showOnlyForMe, binding_waterRecordsCountItem);
    }
    // Example: if show_log_switch is absent, id holds R.id.show_log_switch and the message ends
    // with its full resource name in package:id/show_log_switch form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
