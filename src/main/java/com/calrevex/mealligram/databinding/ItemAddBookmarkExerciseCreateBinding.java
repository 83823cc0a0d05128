/*
 * Wraps the create-bookmark item layout in a holder whose fields reference its views. inflate
 * builds the view tree from item_add_bookmark_exercise_create and passes the root to bind. bind
 * looks up four required children in a fixed order and throws on the first one missing. The
 * private constructor is reached only after every lookup succeeds, so no field of a built instance
 * is null. The root view itself serves as both rootView and btnCreateBookmark.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemAddBookmarkExerciseCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCreateBookmark;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView proBadge;

  @NonNull
  public final AppCompatTextView tvCreateBookmark;

  private ItemAddBookmarkExerciseCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCreateBookmark, @NonNull AppCompatImageView ivBookmark,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView proBadge,
      @NonNull AppCompatTextView tvCreateBookmark) {
    this.rootView = rootView;
    this.btnCreateBookmark = btnCreateBookmark;
    this.ivBookmark = ivBookmark;
    this.ivMore = ivMore;
    this.proBadge = proBadge;
    this.tvCreateBookmark = tvCreateBookmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBookmarkExerciseCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBookmarkExerciseCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params here; when
    // attachToParent is true, parent must be non-null because the next line adds the root to it.
    View root = inflater.inflate(R.layout.item_add_bookmark_exercise_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBookmarkExerciseCreateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this block leaves it naming the view
    // that was not found.
    missingId: {
      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with ClassCastException before any child lookup.
      ConstraintLayout btnCreateBookmark = (ConstraintLayout) rootView;

      id = R.id.iv_bookmark;
      // The lookup searches below the root, and the assignment casts the result, so a view of
      // another type under this id throws ClassCastException.
      AppCompatImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.pro_badge;
      AppCompatImageView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      id = R.id.tv_create_bookmark;
      AppCompatTextView tvCreateBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateBookmark == null) {
        break missingId;
      }

      return new ItemAddBookmarkExerciseCreateBinding((ConstraintLayout) rootView,
          btnCreateBookmark, ivBookmark, ivMore, proBadge, tvCreateBookmark);
    }
    // Resolves the id to a full name, e.g. "com.calrevex.mealligram:id/pro_badge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
