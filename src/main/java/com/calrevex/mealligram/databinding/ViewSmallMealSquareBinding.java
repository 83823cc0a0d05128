/*
 * Inflates the view_small_meal_square layout, whose root is a HeightSquareLayout, and holds
 * references to two CardViews, an image view and two text views inside it. The inflate overloads
 * delegate to bind, which checks each required child id in turn and either builds the binding or
 * throws, naming the first missing id. The private constructor is called only from bind after all
 * checks pass, so each public field refers to a view found in the tree.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.util.HeightSquareLayout;

public final class ViewSmallMealSquareBinding implements ViewBinding {
  /**
   * Typed as HeightSquareLayout, the class bind casts the root to, and getRoot returns it as that
   * type.
   */
  @NonNull
  private final HeightSquareLayout rootView;

  @NonNull
  public final CardView background;

  @NonNull
  public final AppCompatTextView emoji;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CardView scoreView;

  @NonNull
  public final TextView text;

  private ViewSmallMealSquareBinding(@NonNull HeightSquareLayout rootView,
      @NonNull CardView background, @NonNull AppCompatTextView emoji,
      @NonNull AppCompatImageView imageView, @NonNull CardView scoreView, @NonNull TextView text) {
    this.rootView = rootView;
    this.background = background;
    this.emoji = emoji;
    this.imageView = imageView;
    this.scoreView = scoreView;
    this.text = text;
  }

  @Override
  @NonNull
  public HeightSquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmallMealSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is inflated without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmallMealSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root instead of the
    // parent. The parent, when given, only shapes layout params, and attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_small_meal_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmallMealSquareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // background is checked first, then emoji, image_view, score_view and text. Because id is
      // reassigned before each lookup, a missing child leaves its own id in place for the message.
      id = R.id.background;
      CardView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.emoji;
      AppCompatTextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.score_view;
      CardView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only with all five children found; the cast throws ClassCastException unless the
      // root is a HeightSquareLayout.
      return new ViewSmallMealSquareBinding((HeightSquareLayout) rootView, background, emoji,
          imageView, scoreView, text);
    }
    // The missing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
