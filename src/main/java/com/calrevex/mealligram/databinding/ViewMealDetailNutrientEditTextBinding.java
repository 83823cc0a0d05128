/*
 * Wraps the view_meal_detail_nutrient_edit_text layout, a LinearLayout root with an edit field, a
 * pro badge image, and title and unit labels, in a typed holder. bind maps the layout ids
 * edit_text and pro_badge onto the camelCase fields, then checks them, then title and unit, in
 * that order. The first absent view aborts with an exception, so a returned binding holds all four
 * views.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ViewMealDetailNutrientEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView proBadge;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewMealDetailNutrientEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull AppCompatImageView proBadge,
      @NonNull TextView title, @NonNull TextView unit) {
    this.rootView = rootView;
    this.editText = editText;
    this.proBadge = proBadge;
    this.title = title;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMealDetailNutrientEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMealDetailNutrientEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only layout the binding reads. The parent, if any, is used for the root's layout
    // params, while attaching waits for the check below.
    View root = inflater.inflate(R.layout.view_meal_detail_nutrient_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMealDetailNutrientEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.pro_badge;
      AppCompatImageView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Any other root type throws ClassCastException even
      // when all four children were found.
      return new ViewMealDetailNutrientEditTextBinding((LinearLayout) rootView, editText, proBadge,
          title, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
