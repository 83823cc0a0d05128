/*
 * Binds the view_no_premium layout, a ConstraintLayout root holding a purchase button and an
 * upgrade message text. bind looks up the button and the message by id and throws with the name of
 * the first missing id. The container field needs no lookup because it is the root itself.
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

public final class ViewNoPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPurchase;

  /**
   * The same object as getRoot(), because bind fills it with the cast root rather than a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView upgradeProMessage;

  private ViewNoPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPurchase, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView upgradeProMessage) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.container = container;
    this.upgradeProMessage = upgradeProMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_premium, parent, false);
    if (attachToParent) {
      // Done after inflate rather than by it, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_purchase;
      AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      // No id is set here because the root is taken as is. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException before the second lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.upgrade_pro_message;
      AppCompatTextView upgradeProMessage = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProMessage == null) {
        break missingId;
      }

      return new ViewNoPremiumBinding((ConstraintLayout) rootView, btnPurchase, container,
          upgradeProMessage);
    }
    // id still holds btn_purchase or upgrade_pro_message, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
