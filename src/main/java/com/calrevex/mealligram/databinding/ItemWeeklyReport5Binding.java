/*
 * Binds the item_weekly_report_5 layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which looks up three required children and wraps them with the
 * ConstraintLayout root in an immutable instance. If any child is absent, binding fails with an
 * exception naming that view's resource.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemWeeklyReport5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView criteriaTag;

  @NonNull
  public final TextView myTag;

  @NonNull
  public final LinearLayout myWaterImageLayout;

  private ItemWeeklyReport5Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView criteriaTag, @NonNull TextView myTag,
      @NonNull LinearLayout myWaterImageLayout) {
    this.rootView = rootView;
    this.criteriaTag = criteriaTag;
    this.myTag = myTag;
    this.myWaterImageLayout = myWaterImageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyReport5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyReport5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is always false. The root is
    // added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_weekly_report_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyReport5Binding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first missing view in
    // this order. If both my_tag and my_water_image_layout are absent, the message names my_tag.
    missingId: {
      id = R.id.criteria_tag;
      TextView criteriaTag = ViewBindings.findChildViewById(rootView, id);
      if (criteriaTag == null) {
        break missingId;
      }

      id = R.id.my_tag;
      TextView myTag = ViewBindings.findChildViewById(rootView, id);
      if (myTag == null) {
        break missingId;
      }

      id = R.id.my_water_image_layout;
      LinearLayout myWaterImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (myWaterImageLayout == null) {
        break missingId;
      }

      return new ItemWeeklyReport5Binding((ConstraintLayout) rootView, criteriaTag, myTag,
          myWaterImageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
