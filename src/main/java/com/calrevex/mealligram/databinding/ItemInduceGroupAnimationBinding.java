/*
 * Wraps an item with a ConstraintLayout root holding a message text, a title text and a Lottie
 * animation view. Inflation is always detached, with an optional manual attach, and then bind
 * resolves the children. bind searches for message, title and top_animation in that order. The
 * first one missing ends the search and is named in the thrown exception.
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

import com.airbnb.lottie.LottieAnimationView;
import com.calrevex.mealligram.R;

public final class ItemInduceGroupAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView topAnimation;

  private ItemInduceGroupAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull TextView title,
      @NonNull LottieAnimationView topAnimation) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.topAnimation = topAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInduceGroupAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInduceGroupAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only informs layout params, and attachment
    // happens below.
    View root = inflater.inflate(R.layout.item_induce_group_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInduceGroupAnimationBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block acts as a shared exit: any null lookup breaks out with id naming the missing
    // view, avoiding one throw per child.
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

      // This is looked up last, so a missing animation view is only reported when message and
      // title were both found.
      id = R.id.top_animation;
      LottieAnimationView topAnimation = ViewBindings.findChildViewById(rootView, id);
      if (topAnimation == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top element to be that type.
      return new ItemInduceGroupAnimationBinding((ConstraintLayout) rootView, message, title,
          topAnimation);
    }
    // getResourceName expects an ID that exists in the app's resources; it is always one of the
    // R.id values set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
