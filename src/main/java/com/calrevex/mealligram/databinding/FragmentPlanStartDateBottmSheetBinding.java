/*
 * Binds the layout named fragment_plan_start_date_bottm_sheet, spelled as it stands, to typed
 * references for its title, action button and three image-and-label pairs. This class binds a
 * different layout resource from the fragment_plan_start_date_bottom_sheet layout used by
 * FragmentPlanStartDateBottomSheetBinding. inflate creates the tree and optionally attaches it,
 * then bind resolves nine ids in a fixed order. The holder is built only when all nine ids
 * resolve, and otherwise bind throws with the first missing id's name.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentPlanStartDateBottmSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final AppCompatImageView monday;

  @NonNull
  public final AppCompatTextView mondayLabel;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView today;

  @NonNull
  public final AppCompatTextView todayLabel;

  @NonNull
  public final AppCompatImageView tomorrow;

  @NonNull
  public final AppCompatTextView tomorrowLabel;

  /**
   * Called only from bind after every lookup has returned a non-null view.
   */
  private FragmentPlanStartDateBottmSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button, @NonNull ConstraintLayout buttonContainer,
      @NonNull AppCompatImageView monday, @NonNull AppCompatTextView mondayLabel,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView today,
      @NonNull AppCompatTextView todayLabel, @NonNull AppCompatImageView tomorrow,
      @NonNull AppCompatTextView tomorrowLabel) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.monday = monday;
    this.mondayLabel = mondayLabel;
    this.title = title;
    this.today = today;
    this.todayLabel = todayLabel;
    this.tomorrow = tomorrow;
    this.tomorrowLabel = tomorrowLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanStartDateBottmSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanStartDateBottmSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root. The parent only
    // informs its layout params.
    View root = inflater.inflate(R.layout.fragment_plan_start_date_bottm_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanStartDateBottmSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Each lookup updates id before searching, so a break carries the id of the first absent view.
    // If today is missing, for instance, the lookups for today_label, tomorrow and tomorrow_label
    // are skipped.
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This lookup's ConstraintLayout type applies to a child view; the root is cast separately
      // when the holder is built.
      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.monday;
      AppCompatImageView monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.monday_label;
      AppCompatTextView mondayLabel = ViewBindings.findChildViewById(rootView, id);
      if (mondayLabel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.today;
      AppCompatImageView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.today_label;
      AppCompatTextView todayLabel = ViewBindings.findChildViewById(rootView, id);
      if (todayLabel == null) {
        break missingId;
      }

      id = R.id.tomorrow;
      AppCompatImageView tomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tomorrow == null) {
        break missingId;
      }

      id = R.id.tomorrow_label;
      AppCompatTextView tomorrowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentPlanStartDateBottmSheetBinding((ConstraintLayout) rootView, button,
          buttonContainer, monday, mondayLabel, title, today, todayLabel, tomorrow, tomorrowLabel);
    }
    // getResourceName yields the full package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
