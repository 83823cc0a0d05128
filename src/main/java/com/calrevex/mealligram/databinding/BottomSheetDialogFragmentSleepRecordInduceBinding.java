/*
 * Binds the sleep record bottom sheet, a ConstraintLayout root holding two mirrored groups of
 * views, one for sleep and one for awake, each with hour and minute text views and minus and plus
 * image views beside them. The root also holds close and save buttons, a title, a description, the
 * text views awakeToday and sleepYesterdayToday, and a container named timeView. inflate builds
 * the layout and hands its root to bind. bind resolves all nineteen child views by id before it
 * constructs the binding, so no field is ever null, and it throws as soon as one id is not found.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class BottomSheetDialogFragmentSleepRecordInduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The awake and sleep groups mirror each other: for each of hour and minute there is a minus
   * image view, a plus image view and a TextView, which gives six views per group.
   */
  @NonNull
  public final AppCompatImageView awakeHourMinus;

  @NonNull
  public final AppCompatImageView awakeHourPlus;

  /**
   * Declared as plain TextView rather than AppCompatTextView, so any TextView subclass at this id
   * passes the lookup's cast.
   */
  @NonNull
  public final TextView awakeHourText;

  @NonNull
  public final AppCompatImageView awakeMinuteMinus;

  @NonNull
  public final AppCompatImageView awakeMinutePlus;

  @NonNull
  public final TextView awakeMinuteText;

  @NonNull
  public final TextView awakeToday;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final AppCompatImageView sleepHourMinus;

  @NonNull
  public final AppCompatImageView sleepHourPlus;

  @NonNull
  public final TextView sleepHourText;

  @NonNull
  public final AppCompatImageView sleepMinuteMinus;

  @NonNull
  public final AppCompatImageView sleepMinutePlus;

  @NonNull
  public final TextView sleepMinuteText;

  @NonNull
  public final TextView sleepYesterdayToday;

  @NonNull
  public final LinearLayoutCompat timeView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private BottomSheetDialogFragmentSleepRecordInduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView awakeHourMinus, @NonNull AppCompatImageView awakeHourPlus,
      @NonNull TextView awakeHourText, @NonNull AppCompatImageView awakeMinuteMinus,
      @NonNull AppCompatImageView awakeMinutePlus, @NonNull TextView awakeMinuteText,
      @NonNull TextView awakeToday, @NonNull AppCompatImageButton close,
      @NonNull AppCompatTextView description, @NonNull AppCompatButton save,
      @NonNull AppCompatImageView sleepHourMinus, @NonNull AppCompatImageView sleepHourPlus,
      @NonNull TextView sleepHourText, @NonNull AppCompatImageView sleepMinuteMinus,
      @NonNull AppCompatImageView sleepMinutePlus, @NonNull TextView sleepMinuteText,
      @NonNull TextView sleepYesterdayToday, @NonNull LinearLayoutCompat timeView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.awakeHourMinus = awakeHourMinus;
    this.awakeHourPlus = awakeHourPlus;
    this.awakeHourText = awakeHourText;
    this.awakeMinuteMinus = awakeMinuteMinus;
    this.awakeMinutePlus = awakeMinutePlus;
    this.awakeMinuteText = awakeMinuteText;
    this.awakeToday = awakeToday;
    this.close = close;
    this.description = description;
    this.save = save;
    this.sleepHourMinus = sleepHourMinus;
    this.sleepHourPlus = sleepHourPlus;
    this.sleepHourText = sleepHourText;
    this.sleepMinuteMinus = sleepMinuteMinus;
    this.sleepMinutePlus = sleepMinutePlus;
    this.sleepMinuteText = sleepMinuteText;
    this.sleepYesterdayToday = sleepYesterdayToday;
    this.timeView = timeView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentSleepRecordInduceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentSleepRecordInduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own ConstraintLayout, which bind
    // requires. Attaching by hand afterwards needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_sleep_record_induce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentSleepRecordInduceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, which is alphabetical by id. When
      // several views are missing, the exception names the earliest: with both close and title
      // absent, close is reported.
      id = R.id.awake_hour_minus;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when the id is absent.
      AppCompatImageView awakeHourMinus = ViewBindings.findChildViewById(rootView, id);
      if (awakeHourMinus == null) {
        break missingId;
      }

      id = R.id.awake_hour_plus;
      AppCompatImageView awakeHourPlus = ViewBindings.findChildViewById(rootView, id);
      if (awakeHourPlus == null) {
        break missingId;
      }

      id = R.id.awake_hour_text;
      // The target type of the assignment drives the generic return, so a view of the wrong class
      // at this id fails with ClassCastException here rather than with the missing-view exception.
      TextView awakeHourText = ViewBindings.findChildViewById(rootView, id);
      if (awakeHourText == null) {
        break missingId;
      }

      id = R.id.awake_minute_minus;
      AppCompatImageView awakeMinuteMinus = ViewBindings.findChildViewById(rootView, id);
      if (awakeMinuteMinus == null) {
        break missingId;
      }

      id = R.id.awake_minute_plus;
      AppCompatImageView awakeMinutePlus = ViewBindings.findChildViewById(rootView, id);
      if (awakeMinutePlus == null) {
        break missingId;
      }

      id = R.id.awake_minute_text;
      TextView awakeMinuteText = ViewBindings.findChildViewById(rootView, id);
      if (awakeMinuteText == null) {
        break missingId;
      }

      id = R.id.awake_today;
      TextView awakeToday = ViewBindings.findChildViewById(rootView, id);
      if (awakeToday == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sleep_hour_minus;
      AppCompatImageView sleepHourMinus = ViewBindings.findChildViewById(rootView, id);
      if (sleepHourMinus == null) {
        break missingId;
      }

      id = R.id.sleep_hour_plus;
      AppCompatImageView sleepHourPlus = ViewBindings.findChildViewById(rootView, id);
      if (sleepHourPlus == null) {
        break missingId;
      }

      id = R.id.sleep_hour_text;
      TextView sleepHourText = ViewBindings.findChildViewById(rootView, id);
      if (sleepHourText == null) {
        break missingId;
      }

      id = R.id.sleep_minute_minus;
      AppCompatImageView sleepMinuteMinus = ViewBindings.findChildViewById(rootView, id);
      if (sleepMinuteMinus == null) {
        break missingId;
      }

      id = R.id.sleep_minute_plus;
      AppCompatImageView sleepMinutePlus = ViewBindings.findChildViewById(rootView, id);
      if (sleepMinutePlus == null) {
        break missingId;
      }

      id = R.id.sleep_minute_text;
      TextView sleepMinuteText = ViewBindings.findChildViewById(rootView, id);
      if (sleepMinuteText == null) {
        break missingId;
      }

      id = R.id.sleep_yesterday_today;
      TextView sleepYesterdayToday = ViewBindings.findChildViewById(rootView, id);
      if (sleepYesterdayToday == null) {
        break missingId;
      }

      id = R.id.time_view;
      // timeView is required like every other view, so a layout without it fails to bind even
      // though no other lookup depends on it.
      LinearLayoutCompat timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root type throws ClassCastException
      // before a binding exists.
      return new BottomSheetDialogFragmentSleepRecordInduceBinding((ConstraintLayout) rootView,
          awakeHourMinus, awakeHourPlus, awakeHourText, awakeMinuteMinus, awakeMinutePlus,
          awakeMinuteText, awakeToday, close, description, save, sleepHourMinus, sleepHourPlus,
          sleepHourText, sleepMinuteMinus, sleepMinutePlus, sleepMinuteText, sleepYesterdayToday,
          timeView, title);
    }
    // Reached only by a break, so id is the first id that was not found; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these ids fails on every bind, so the layout and this list of
    // lookups have to change together.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
