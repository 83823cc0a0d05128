/*
 * Binds the health link guide bottom sheet: a ConstraintLayout root with a background view, a
 * button, a description and a title. Both inflate overloads end in bind. bind checks the four
 * children in the order they are declared and either returns a binding holding all of them or
 * throws, naming the first one it did not find.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class BottomSheetDialogFragmentSamsungHealthLinkGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at that id satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  private BottomSheetDialogFragmentSamsungHealthLinkGuideBinding(
      @NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull AppCompatButton button, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.button = button;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentSamsungHealthLinkGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentSamsungHealthLinkGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout's own root. Attaching is
    // then done by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_samsung_health_link_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentSamsungHealthLinkGuideBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.background;
      // A null result means the id was not found below rootView and jumps straight past the
      // constructor call to the error path.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button;
      // Each lookup overwrites id before it runs, so a break always leaves id pointing at the view
      // that was just missed.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new BottomSheetDialogFragmentSamsungHealthLinkGuideBinding((ConstraintLayout) rootView,
          background, button, description, title);
    }
    // getResourceName gives the full package:type/entry name for the failing id. For example, if
    // background and button are found but description is not, the message ends with the
    // description's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
