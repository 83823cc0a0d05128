/*
 * Binds a bottom-sheet layout under a ConstraintLayout root: a title, three text views, three
 * image views and a button inside its own ConstraintLayout container. Both inflate overloads end
 * in bind. bind resolves the nine child views in a fixed order and builds the binding only if all
 * of them exist. Otherwise it throws, naming the first missing ID.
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

public final class FragmentSamsungHealthFaqBottomSheetBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot. bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  /**
   * A nested ConstraintLayout, bound separately from the button it holds, so the container and the
   * button can be shown or hidden on their own.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  /**
   * check1 to check3 and content1 to content3 are separate numbered fields, not a list. Code that
   * handles every row must name all three.
   */
  @NonNull
  public final AppCompatImageView check1;

  @NonNull
  public final AppCompatImageView check2;

  @NonNull
  public final AppCompatImageView check3;

  @NonNull
  public final AppCompatTextView content1;

  @NonNull
  public final AppCompatTextView content2;

  @NonNull
  public final AppCompatTextView content3;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private FragmentSamsungHealthFaqBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button, @NonNull ConstraintLayout buttonContainer,
      @NonNull AppCompatImageView check1, @NonNull AppCompatImageView check2,
      @NonNull AppCompatImageView check3, @NonNull AppCompatTextView content1,
      @NonNull AppCompatTextView content2, @NonNull AppCompatTextView content3,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSamsungHealthFaqBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSamsungHealthFaqBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, with attach set to false. This keeps the
    // returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_samsung_health_faq_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSamsungHealthFaqBottomSheetBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it holds the failing ID.
    int id;
    // Labeled block: each failed lookup jumps to the error path after it. Falling through all nine
    // checks reaches the return.
    missingId: {
      id = R.id.button;
      // findChildViewById looks below rootView and returns null when no view has the ID.
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.check1;
      AppCompatImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      AppCompatImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      AppCompatImageView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.content1;
      AppCompatTextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      AppCompatTextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      AppCompatTextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSamsungHealthFaqBottomSheetBinding((ConstraintLayout) rootView, button,
          buttonContainer, check1, check2, check3, content1, content2, content3, title);
    }
    // Converts the ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
