/*
 * Inflates the view_unit_edit_text layout and binds its LinearLayout root to an AppCompatEditText
 * and a TextView. Both inflate overloads lead into bind, which finds the two children by id and
 * builds the binding, or throws naming the first id not found. Instances exist only after both
 * lookups succeed, so neither field is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ViewUnitEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView unit;

  private ViewUnitEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull TextView unit) {
    this.rootView = rootView;
    this.editText = editText;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnitEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from any container, and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnitEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching
    // is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_unit_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnitEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // edit_text is checked before unit, and id is set before each lookup. If both are absent,
      // the message names edit_text.
      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ViewUnitEditTextBinding((LinearLayout) rootView, editText, unit);
    }
    // Converts the missing numeric id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
