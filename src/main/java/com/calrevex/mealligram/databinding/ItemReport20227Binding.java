/*
 * Binds the item_report_2022_7 layout, which has five required children: a content area, an image,
 * a nested ConstraintLayout, and a title and subtitle. The inflate overloads create the view tree
 * and hand it to bind. bind finds each child by id and throws with the resource name of the first
 * one missing; otherwise it wraps them with the ConstraintLayout root.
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
import com.calrevex.mealligram.util.SquareLayout;

public final class ItemReport20227Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareLayout contentView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout inducePresentView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemReport20227Binding(@NonNull ConstraintLayout rootView,
      @NonNull SquareLayout contentView, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout inducePresentView, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.inducePresentView = inducePresentView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReport20227Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReport20227Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. The explicit addView does that, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_report_2022_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReport20227Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break carries the first missing id out of the block.
    // For example, a missing image_view is reported even if title is also gone.
    missingId: {
      id = R.id.content_view;
      SquareLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.induce_present_view;
      ConstraintLayout inducePresentView = ViewBindings.findChildViewById(rootView, id);
      if (inducePresentView == null) {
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

      // inducePresentView being a ConstraintLayout does not cover the root; this cast separately
      // requires the passed view to be one.
      return new ItemReport20227Binding((ConstraintLayout) rootView, contentView, imageView,
          inducePresentView, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
