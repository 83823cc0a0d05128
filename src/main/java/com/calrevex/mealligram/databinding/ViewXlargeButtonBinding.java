/*
 * Inflates the view_xlarge_button layout and binds its ConstraintLayout root to two CardViews, two
 * AppCompatImageViews and an AppCompatTextView. Both inflate overloads hand the root to bind,
 * which resolves every child by id in a fixed order. It builds the binding only if all five exist
 * and otherwise throws with the first missing id's resource name. The private constructor is used
 * only by bind, so every public field refers to a found view.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ViewXlargeButtonBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as ConstraintLayout, matching the cast bind performs on the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backgroundCardView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CardView iconCard;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatTextView text;

  private ViewXlargeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backgroundCardView, @NonNull AppCompatImageView icon,
      @NonNull CardView iconCard, @NonNull AppCompatImageView rightArrow,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.backgroundCardView = backgroundCardView;
    this.icon = icon;
    this.iconCard = iconCard;
    this.rightArrow = rightArrow;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewXlargeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without a container's layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewXlargeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent, which
    // bind requires. The parent only shapes layout params, and addView attaches afterwards,
    // failing on a null parent.
    View root = inflater.inflate(R.layout.view_xlarge_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewXlargeButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run background_card_view, icon, icon_card, right_arrow, text, with id updated
      // before each. If icon and text are both missing, the exception names icon and text is never
      // searched.
      id = R.id.background_card_view;
      CardView backgroundCardView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCardView == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_card;
      CardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ViewXlargeButtonBinding((ConstraintLayout) rootView, backgroundCardView, icon,
          iconCard, rightArrow, text);
    }
    // The numeric id is resolved to its resource name so the exception message identifies which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
