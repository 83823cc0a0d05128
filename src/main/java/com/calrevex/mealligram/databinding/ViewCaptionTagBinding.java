package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calrevex.mealligram.R;

/**
 * A view binding class for the layout view_caption_tag.xml. This class implements the
 * {@link ViewBinding} interface that allows for the view and its children to be inflated
 * and stored in memory. The relevant XML is inflated with {@code inflate} methods.
 */
public final class ViewCaptionTagBinding implements ViewBinding {
  /**
   * The root is the only view; no child fields are bound.
   */
  @NonNull
  private final AppCompatTextView rootView;

  private ViewCaptionTagBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCaptionTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCaptionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_caption_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCaptionTagBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null succeeds, so without this check the
    // binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view must be an AppCompatTextView, or the cast throws ClassCastException.
    return new ViewCaptionTagBinding((AppCompatTextView) rootView);
  }
}
