/*
 * Holds typed references to the 25 child views of the fragment_survival_result_announcing layout
 * and to its ConstraintLayout root. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves each child by ID in a fixed order and calls the private constructor only
 * after all of them are found, so a returned instance has every field set. If the layout lacks any
 * listed ID, bind throws rather than return a partly filled object. The instance has no other
 * state: callers read the public final fields and attach getRoot() to their screen.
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

public final class FragmentSurvivalResultAnnouncingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView day;

  /**
   * This and the following eliminated* fields form one group: a background, three dividers, a
   * label and four text views named by place value. The survivor* fields from survivorBackground
   * on mirror this group view for view.
   */
  @NonNull
  public final AppCompatImageView eliminatedBackground;

  @NonNull
  public final View eliminatedDivider1;

  @NonNull
  public final View eliminatedDivider2;

  @NonNull
  public final View eliminatedDivider3;

  @NonNull
  public final AppCompatTextView eliminatedHundred;

  @NonNull
  public final AppCompatTextView eliminatedLabel;

  @NonNull
  public final AppCompatTextView eliminatedOne;

  @NonNull
  public final AppCompatTextView eliminatedTen;

  @NonNull
  public final AppCompatTextView eliminatedThousand;

  @NonNull
  public final AppCompatImageView emoji;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView survivalName;

  @NonNull
  public final AppCompatImageView survivorBackground;

  @NonNull
  public final View survivorDivider1;

  @NonNull
  public final View survivorDivider2;

  @NonNull
  public final View survivorDivider3;

  @NonNull
  public final AppCompatTextView survivorHundred;

  @NonNull
  public final AppCompatTextView survivorLabel;

  @NonNull
  public final AppCompatTextView survivorOne;

  @NonNull
  public final AppCompatTextView survivorTen;

  @NonNull
  public final AppCompatTextView survivorThousand;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The only caller is bind, and only after it has checked that each argument is non-null.
   * Arguments arrive in field order.
   */
  private FragmentSurvivalResultAnnouncingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatTextView button,
      @NonNull AppCompatTextView day, @NonNull AppCompatImageView eliminatedBackground,
      @NonNull View eliminatedDivider1, @NonNull View eliminatedDivider2,
      @NonNull View eliminatedDivider3, @NonNull AppCompatTextView eliminatedHundred,
      @NonNull AppCompatTextView eliminatedLabel, @NonNull AppCompatTextView eliminatedOne,
      @NonNull AppCompatTextView eliminatedTen, @NonNull AppCompatTextView eliminatedThousand,
      @NonNull AppCompatImageView emoji, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView survivalName, @NonNull AppCompatImageView survivorBackground,
      @NonNull View survivorDivider1, @NonNull View survivorDivider2,
      @NonNull View survivorDivider3, @NonNull AppCompatTextView survivorHundred,
      @NonNull AppCompatTextView survivorLabel, @NonNull AppCompatTextView survivorOne,
      @NonNull AppCompatTextView survivorTen, @NonNull AppCompatTextView survivorThousand,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.button = button;
    this.day = day;
    this.eliminatedBackground = eliminatedBackground;
    this.eliminatedDivider1 = eliminatedDivider1;
    this.eliminatedDivider2 = eliminatedDivider2;
    this.eliminatedDivider3 = eliminatedDivider3;
    this.eliminatedHundred = eliminatedHundred;
    this.eliminatedLabel = eliminatedLabel;
    this.eliminatedOne = eliminatedOne;
    this.eliminatedTen = eliminatedTen;
    this.eliminatedThousand = eliminatedThousand;
    this.emoji = emoji;
    this.message = message;
    this.survivalName = survivalName;
    this.survivorBackground = survivorBackground;
    this.survivorDivider1 = survivorDivider1;
    this.survivorDivider2 = survivorDivider2;
    this.survivorDivider3 = survivorDivider3;
    this.survivorHundred = survivorHundred;
    this.survivorLabel = survivorLabel;
    this.survivorOne = survivorOne;
    this.survivorTen = survivorTen;
    this.survivorThousand = survivorThousand;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; no view is created here.
    return rootView;
  }

  @NonNull
  public static FragmentSurvivalResultAnnouncingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until the caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurvivalResultAnnouncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps
    // inflate returning the inflated root rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_survival_result_announcing, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing a required ID makes this call throw, even after the root has been added to
    // parent above.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, not only one fresh from inflate.
   */
  @NonNull
  public static FragmentSurvivalResultAnnouncingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the ID
    // that was not found. The block is left without a break only by the return at its end.
    missingId: {
      // Lookups run in alphabetical order of ID name. Only the first missing ID is reported, so
      // adding it back can expose the next one.
      id = R.id.background;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself. The result is not type-checked there, so a view of another class under
      // this ID throws ClassCastException at this assignment.
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.eliminated_background;
      AppCompatImageView eliminatedBackground = ViewBindings.findChildViewById(rootView, id);
      if (eliminatedBackground == null) {
        break missingId;
      }

      id = R.id.eliminated_divider_1;
      // Dividers are typed as plain View, so any view class under this ID is accepted.
      View eliminatedDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (eliminatedDivider1 == null) {
        break missingId;
      }

      id = R.id.eliminated_divider_2;
      View eliminatedDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (eliminatedDivider2 == null) {
        break missingId;
      }

      id = R.id.eliminated_divider_3;
      View eliminatedDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (eliminatedDivider3 == null) {
        break missingId;
      }

      id = R.id.eliminated_hundred;
      AppCompatTextView eliminatedHundred = ViewBindings.findChildViewById(rootView, id);
      if (eliminatedHundred == null) {
        break missingId;
      }

      id = R.id.eliminated_label;
      AppCompatTextView eliminatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (eliminatedLabel == null) {
        break missingId;
      }

      id = R.id.eliminated_one;
      AppCompatTextView eliminatedOne = ViewBindings.findChildViewById(rootView, id);
      if (eliminatedOne == null) {
        break missingId;
      }

      id = R.id.eliminated_ten;
      AppCompatTextView eliminatedTen = ViewBindings.findChildViewById(rootView, id);
      if (eliminatedTen == null) {
        break missingId;
      }

      id = R.id.eliminated_thousand;
      AppCompatTextView eliminatedThousand = ViewBindings.findChildViewById(rootView, id);
      if (eliminatedThousand == null) {
        break missingId;
      }

      id = R.id.emoji;
      AppCompatImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.survival_name;
      AppCompatTextView survivalName = ViewBindings.findChildViewById(rootView, id);
      if (survivalName == null) {
        break missingId;
      }

      id = R.id.survivor_background;
      AppCompatImageView survivorBackground = ViewBindings.findChildViewById(rootView, id);
      if (survivorBackground == null) {
        break missingId;
      }

      id = R.id.survivor_divider_1;
      View survivorDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (survivorDivider1 == null) {
        break missingId;
      }

      id = R.id.survivor_divider_2;
      View survivorDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (survivorDivider2 == null) {
        break missingId;
      }

      id = R.id.survivor_divider_3;
      View survivorDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (survivorDivider3 == null) {
        break missingId;
      }

      id = R.id.survivor_hundred;
      AppCompatTextView survivorHundred = ViewBindings.findChildViewById(rootView, id);
      if (survivorHundred == null) {
        break missingId;
      }

      id = R.id.survivor_label;
      AppCompatTextView survivorLabel = ViewBindings.findChildViewById(rootView, id);
      if (survivorLabel == null) {
        break missingId;
      }

      id = R.id.survivor_one;
      AppCompatTextView survivorOne = ViewBindings.findChildViewById(rootView, id);
      if (survivorOne == null) {
        break missingId;
      }

      id = R.id.survivor_ten;
      AppCompatTextView survivorTen = ViewBindings.findChildViewById(rootView, id);
      if (survivorTen == null) {
        break missingId;
      }

      id = R.id.survivor_thousand;
      AppCompatTextView survivorThousand = ViewBindings.findChildViewById(rootView, id);
      if (survivorThousand == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      // Example: if every ID up to survivor_thousand resolves but title does not, id holds
      // R.id.title at this break. The message then ends with the full resource name in
      // package:type/entry form, com.calrevex.mealligram:id/title.
      if (title == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. A root of another class throws
      // ClassCastException even when all 25 children were found.
      return new FragmentSurvivalResultAnnouncingBinding((ConstraintLayout) rootView, background,
          button, day, eliminatedBackground, eliminatedDivider1, eliminatedDivider2,
          eliminatedDivider3, eliminatedHundred, eliminatedLabel, eliminatedOne, eliminatedTen,
          eliminatedThousand, emoji, message, survivalName, survivorBackground, survivorDivider1,
          survivorDivider2, survivorDivider3, survivorHundred, survivorLabel, survivorOne,
          survivorTen, survivorThousand, title);
    }
    // Converts the numeric ID into its readable resource name so the error says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view here, which keeps the promise made by the
    // @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
