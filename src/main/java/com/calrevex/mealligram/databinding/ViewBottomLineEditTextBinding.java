/*
 * Binds the bottom-line edit-text layout: inflate builds the tree from
 * R.layout.view_bottom_line_edit_text and passes its root to bind. bind fetches four required
 * children and keeps them with the ConstraintLayout root: a plain View for the line, the edit
 * field, a progress bar and a right-side image. The order of lookups in bind decides which id is
 * reported when several are absent.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * A view binding class for the layout view_bottom_line_edit_text.xml. This class implements the
 * {@link ViewBinding} interface that allows for the view and its children to be inflated
 * and stored in memory. The relevant XML is inflated with {@code inflate} methods.
 */
public final class ViewBottomLineEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final AppCompatImageView rightImage;

  private ViewBottomLineEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull AppCompatEditText editText,
      @NonNull ProgressBar loadingIndicator, @NonNull AppCompatImageView rightImage) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.editText = editText;
    this.loadingIndicator = loadingIndicator;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomLineEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomLineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, which bind needs. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_bottom_line_edit_text, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomLineEditTextBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that view's id and skips the remaining
    // lookups. If edit_text and right_image are both absent, only edit_text is reported.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.right_image;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with a ClassCastException if the layout's root is
      // another type.
      return new ViewBottomLineEditTextBinding((ConstraintLayout) rootView, bottomLine, editText,
          loadingIndicator, rightImage);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
