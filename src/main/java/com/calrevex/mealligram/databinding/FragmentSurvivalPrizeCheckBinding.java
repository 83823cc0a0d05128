/*
 * Holds the root and four child views of fragment_survival_prize_check, one of them a
 * LottieAnimationView. bind looks up each view by id under the root in the order image, lottie,
 * title, arrow, and builds the binding only when all four are found. The first missing view ends
 * the search, and its resource name goes into a NullPointerException. inflate creates the layout
 * without attaching it, attaches it by hand if asked, and then calls bind.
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

import com.airbnb.lottie.LottieAnimationView;

import com.calrevex.mealligram.R;

/**
 * Holds the views of fragment_survival_prize_check that its callers read.
 */
public final class FragmentSurvivalPrizeCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView title;

  private FragmentSurvivalPrizeCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView image,
      @NonNull LottieAnimationView lottie, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.image = image;
    this.lottie = lottie;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurvivalPrizeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurvivalPrizeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the inflated view itself for bind. With attachToParent
    // true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_survival_prize_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurvivalPrizeCheckBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below without
    // nesting the four checks.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, a layout without lottie reports R.id.lottie even though image was
      // found.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, and the root is cast to
      // ConstraintLayout.
      return new FragmentSurvivalPrizeCheckBinding((ConstraintLayout) rootView, arrow, image,
          lottie, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
