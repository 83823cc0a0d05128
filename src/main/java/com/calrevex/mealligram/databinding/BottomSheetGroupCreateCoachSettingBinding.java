/*
 * Binds the coach settings bottom sheet for group creation under a LinearLayoutCompat root. It
 * exposes a warning text, two switch rows (each a LinearLayout plus its SwitchCompat), a
 * ConstraintLayout and a save button. Both inflate overloads route through bind, which looks up
 * the seven children by ID in a fixed order and only then calls the private constructor. Because
 * construction happens only after every lookup succeeds, all public fields are non-null for the
 * life of the instance, so callers can use the switches and save button without null checks.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class BottomSheetGroupCreateCoachSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout coachLayout;

  @NonNull
  public final TextView coachWarn;

  @NonNull
  public final LinearLayout hideLeaderRecordLayout;

  @NonNull
  public final SwitchCompat hideLeaderRecordSwitch;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final LinearLayout showRecordOnlyForLeaderLayout;

  @NonNull
  public final SwitchCompat showRecordOnlyForLeaderSwitch;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private BottomSheetGroupCreateCoachSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout coachLayout, @NonNull TextView coachWarn,
      @NonNull LinearLayout hideLeaderRecordLayout, @NonNull SwitchCompat hideLeaderRecordSwitch,
      @NonNull AppCompatButton save, @NonNull LinearLayout showRecordOnlyForLeaderLayout,
      @NonNull SwitchCompat showRecordOnlyForLeaderSwitch) {
    this.rootView = rootView;
    this.coachLayout = coachLayout;
    this.coachWarn = coachWarn;
    this.hideLeaderRecordLayout = hideLeaderRecordLayout;
    this.hideLeaderRecordSwitch = hideLeaderRecordSwitch;
    this.save = save;
    this.showRecordOnlyForLeaderLayout = showRecordOnlyForLeaderLayout;
    this.showRecordOnlyForLeaderSwitch = showRecordOnlyForLeaderSwitch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGroupCreateCoachSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is built with no parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGroupCreateCoachSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater always receives false for attachToRoot, so the parent only supplies layout
    // params and the explicit addView below does the attaching. If attachToParent is true while
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_group_create_coach_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGroupCreateCoachSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, the first one in the
      // sequence is the ID reported. For example, with coach_warn and save both missing, id still
      // holds R.id.coach_warn at the break.
      id = R.id.coach_layout;
      ConstraintLayout coachLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachLayout == null) {
        break missingId;
      }

      id = R.id.coach_warn;
      TextView coachWarn = ViewBindings.findChildViewById(rootView, id);
      if (coachWarn == null) {
        break missingId;
      }

      id = R.id.hide_leader_record_layout;
      LinearLayout hideLeaderRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLeaderRecordLayout == null) {
        break missingId;
      }

      id = R.id.hide_leader_record_switch;
      SwitchCompat hideLeaderRecordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideLeaderRecordSwitch == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.show_record_only_for_leader_layout;
      LinearLayout showRecordOnlyForLeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (showRecordOnlyForLeaderLayout == null) {
        break missingId;
      }

      id = R.id.show_record_only_for_leader_switch;
      SwitchCompat showRecordOnlyForLeaderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showRecordOnlyForLeaderSwitch == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast expects a
      // LinearLayoutCompat root and throws ClassCastException for any other root type.
      return new BottomSheetGroupCreateCoachSettingBinding((LinearLayoutCompat) rootView,
          coachLayout, coachWarn, hideLeaderRecordLayout, hideLeaderRecordSwitch, save,
          showRecordOnlyForLeaderLayout, showRecordOnlyForLeaderSwitch);
    }
    // getResourceName gives the full "package:type/entry" name, for example
    // "com.calrevex.mealligram:id/save", so the message names the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
