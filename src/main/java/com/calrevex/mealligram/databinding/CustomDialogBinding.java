/*
 * Inflates the custom_dialog layout and resolves its eight child views into public final fields,
 * so callers get typed views without their own lookups. Both inflate overloads lead into bind,
 * which looks up each required child under the root and builds the holder only when every one is
 * found. If any is absent, bind throws and names the first missing id. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class CustomDialogBinding implements ViewBinding {
  /**
   * The root view handed to bind. getRoot returns it, and it is the view a caller shows or
   * attaches, not any of the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkMessage;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatButton leftBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatButton rightBtn;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance; by then every argument has been checked
   * as non-null.
   */
  private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView checkMessage,
      @NonNull CheckBox checkbox, @NonNull LinearLayout checkboxLayout,
      @NonNull AppCompatImageView image, @NonNull AppCompatButton leftBtn,
      @NonNull TextView message, @NonNull AppCompatButton rightBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkMessage = checkMessage;
    this.checkbox = checkbox;
    this.checkboxLayout = checkboxLayout;
    this.image = image;
    this.leftBtn = leftBtn;
    this.message = message;
    this.rightBtn = rightBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the XML root's layout params are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, even when a parent is given, so the parent only supplies layout
    // params. The addView below does the attaching, and passing attachToParent true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    int id;
    // Any failed lookup breaks to the code after this block and skips construction. The return
    // inside is reached only when all eight views were found.
    missingId: {
      id = R.id.check_message;
      TextView checkMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkMessage == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_layout;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.left_btn;
      AppCompatButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.right_btn;
      AppCompatButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when all
      // children exist.
      return new CustomDialogBinding((LinearLayout) rootView, checkMessage, checkbox,
          checkboxLayout, image, leftBtn, message, rightBtn, title);
    }
    // id still holds the lookup that failed, so getResourceName yields its full name. For example,
    // a missing title view reports the package-qualified name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
