/*
 * Wraps an item whose ConstraintLayout root contains three text views and an image. The inflate
 * overloads build the view detached, attach it manually when requested, and pass it to bind. bind
 * finds message, title, title2 and top_image in that order. If any is absent, it throws with the
 * first missing resource name; otherwise it returns a wrapper holding all four.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemInduceGroupStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final AppCompatImageView topImage;

  private ItemInduceGroupStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull TextView title, @NonNull TextView title2,
      @NonNull AppCompatImageView topImage) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.title2 = title2;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInduceGroupStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInduceGroupStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, addView below is the only attachment, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_induce_group_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInduceGroupStartBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported. If both title2 and top_image are missing,
    // the error names title2, because it is checked earlier.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // title and title2 are distinct IDs, so finding one says nothing about the other.
      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.top_image;
      AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The root cast relies on the layout's top element being a ConstraintLayout.
      return new ItemInduceGroupStartBinding((ConstraintLayout) rootView, message, title, title2,
          topImage);
    }
    // This line is reached only through a break, so id always holds the last ID tried, which is
    // the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
