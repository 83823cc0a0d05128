/*
 * Holds typed references to the views of the item_report_2022_4 layout, so callers read fields
 * instead of looking each view up by id. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds all six child views, or throws naming the first one it could not find.
 * It then wraps them with the root in an instance whose fields never change.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.util.SquareLayout;

public final class ItemReport20224Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final SquareLayout contentView;

  @NonNull
  public final TextView exerciseStarText;

  @NonNull
  public final TextView exerciseTotalText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemReport20224Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull SquareLayout contentView,
      @NonNull TextView exerciseStarText, @NonNull TextView exerciseTotalText,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.contentView = contentView;
    this.exerciseStarText = exerciseStarText;
    this.exerciseTotalText = exerciseTotalText;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReport20224Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReport20224Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. The parent, if given, still
    // supplies layout params during inflation, and the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_2022_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReport20224Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id holding the first
    // view not found, and the lookups after it are never tried.
    missingId: {
      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.content_view;
      SquareLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.exercise_star_text;
      TextView exerciseStarText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseStarText == null) {
        break missingId;
      }

      id = R.id.exercise_total_text;
      TextView exerciseTotalText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTotalText == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the passed view itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemReport20224Binding((ConstraintLayout) rootView, contentTextView, contentView,
          exerciseStarText, exerciseTotalText, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
