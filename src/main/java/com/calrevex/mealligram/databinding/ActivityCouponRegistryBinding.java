/*
 * Inflates or attaches the activity_coupon_registry layout and gives typed access to its close
 * icon, coupon-code field, error text and register button. Both inflate overloads end in bind,
 * which looks up the four children by id in a fixed order. It builds the object only when all four
 * are found; otherwise it throws an exception that names the first missing id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.BottomLineEditText;

/**
 * Holds the views of activity_coupon_registry that its callers read.
 */
public final class ActivityCouponRegistryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final BottomLineEditText couponCode;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final AppCompatButton register;

  /**
   * Private, so instances come only from bind, after every view has been found and checked as
   * non-null.
   */
  private ActivityCouponRegistryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull BottomLineEditText couponCode,
      @NonNull AppCompatTextView errorMessage, @NonNull AppCompatButton register) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.couponCode = couponCode;
    this.errorMessage = errorMessage;
    this.register = register;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponRegistryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponRegistryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachment is left
    // to the next step. When attachToParent is true the parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_coupon_registry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponRegistryBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id. A full
    // match returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      BottomLineEditText couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.error_message;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.register;
      AppCompatButton register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCouponRegistryBinding((LinearLayout) rootView, btnClose, couponCode,
          errorMessage, register);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
