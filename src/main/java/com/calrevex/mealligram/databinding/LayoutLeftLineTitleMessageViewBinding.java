/*
 * Wraps layout_left_line_title_message_view, a FrameLayout root holding two text views,
 * description and title. Both inflate overloads produce a view tree and hand it to bind. bind
 * looks each child up by id and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutLeftLineTitleMessageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  private LayoutLeftLineTitleMessageViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftLineTitleMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftLineTitleMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true relies on it being non-null
    // for addView below.
    View root = inflater.inflate(R.layout.layout_left_line_title_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeftLineTitleMessageViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is not found.
    int id;
    missingId: {
      // description is looked up before title, so when both are missing the message names
      // description.
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new LayoutLeftLineTitleMessageViewBinding((FrameLayout) rootView, description, title);
    }
    // For example, if description exists but title does not, id holds R.id.title here and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
