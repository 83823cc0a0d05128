/*
 * Wraps the large call-to-action button layout, whose root is a MaterialCardView. inflate builds
 * it from R.layout.view_cta_large_button, and bind requires three children before it constructs
 * the binding: a bookmark image, a new-badge image and a title text. A missing child ends bind
 * with a NullPointerException that names the absent id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calrevex.mealligram.R;

/**
 * A view binding class for the layout view_cta_large_button.xml. This class implements the
 * {@link ViewBinding} interface that allows for the view and its children to be inflated
 * and stored in memory. The relevant XML is inflated with {@code inflate} methods.
 */
public final class ViewCtaLargeButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView newBadge;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ViewCtaLargeButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivBookmark, @NonNull AppCompatImageView newBadge,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivBookmark = ivBookmark;
    this.newBadge = newBadge;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCtaLargeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCtaLargeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card itself is returned for bind. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_cta_large_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCtaLargeButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If new_badge is absent, id is left as
    // R.id.new_badge and title is never searched.
    missingId: {
      id = R.id.iv_bookmark;
      AppCompatImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.new_badge;
      AppCompatImageView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; otherwise a
      // ClassCastException is thrown.
      return new ViewCtaLargeButtonBinding((MaterialCardView) rootView, ivBookmark, newBadge,
          title);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
