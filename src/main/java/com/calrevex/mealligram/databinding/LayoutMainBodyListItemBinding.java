/*
 * Wraps layout_main_body_list_item, a ConstraintLayout root holding a left icon, a title, and a
 * LinearLayoutCompat named rightView together with a right icon and a right text. Inflation passes
 * the tree to bind, which resolves all five children by id in a fixed order. bind returns a
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first id that was not found.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMainBodyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView rightText;

  /**
   * Held as its own field next to rightIcon and rightText, so callers can work on that container
   * as a whole.
   */
  @NonNull
  public final LinearLayoutCompat rightView;

  @NonNull
  public final AppCompatTextView title;

  private LayoutMainBodyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView rightIcon,
      @NonNull AppCompatTextView rightText, @NonNull LinearLayoutCompat rightView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.rightView = rightView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBodyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBodyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires it to be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.layout_main_body_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBodyListItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is not found.
    int id;
    missingId: {
      // The order is icon, right_icon, right_text, right_view, title. When several views are
      // missing, the earliest one in this order is the one reported.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_text;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // right_view is looked up on rootView like the others, so its position in the hierarchy does
      // not matter to bind as long as it lies under the root.
      id = R.id.right_view;
      LinearLayoutCompat rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutMainBodyListItemBinding((ConstraintLayout) rootView, icon, rightIcon,
          rightText, rightView, title);
    }
    // For example, if icon and right_icon are found but right_text is not, id holds
    // R.id.right_text and the message ends with its resource name, such as package:id/right_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
