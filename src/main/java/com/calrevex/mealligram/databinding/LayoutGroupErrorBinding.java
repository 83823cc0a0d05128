/*
 * Holds typed references to a button, an image and two text views inside a LinearLayout root, so
 * screen code can set them without calling findViewById each time. inflate creates the tree from
 * layout_group_error and passes it to bind. bind checks the four ids in order and either returns
 * an immutable holder or throws with the resource name of the first id it could not find.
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

public final class LayoutGroupErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reached only from bind after all four lookups succeeded, so each field is non-null for the
   * life of the object.
   */
  private LayoutGroupErrorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. Attachment is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_group_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the missing view. For
    // example, if button and icon are found but message is absent, the exception reports
    // R.id.message and title is never looked up.
    missingId: {
      id = R.id.button;
      // The generic return type is inferred from the variable, so a view of another class under
      // this id fails here with ClassCastException rather than returning null.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutGroupErrorBinding((LinearLayout) rootView, button, icon, message, title);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
