/*
 * Binds the views of activity_check_prize into final fields in one pass, among them a
 * RecyclerView, a FrameLayout and two LottieAnimationView instances from the Lottie library.
 * inflate builds the layout and passes its root to bind. bind resolves the seven ids one after
 * another. A complete set produces the holder; the first missing id stops the search and is named
 * in a NullPointerException.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.calrevex.mealligram.R;

/**
 * Holds the views of activity_check_prize that its callers read.
 */
public final class ActivityCheckPrizeBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind casts the given view to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Kept as a separate container field from loadingLottie and loadingText, which are looked up on
   * their own ids.
   */
  @NonNull
  public final FrameLayout loading;

  /**
   * Both Lottie fields come from the Lottie library's LottieAnimationView, found by plain id like
   * the other views.
   */
  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final AppCompatTextView loadingText;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RecyclerView prizes;

  /**
   * Private, so instances come only from bind, which passes only views it has already found.
   */
  private ActivityCheckPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatImageView close,
      @NonNull FrameLayout loading, @NonNull LottieAnimationView loadingLottie,
      @NonNull AppCompatTextView loadingText, @NonNull LottieAnimationView lottie,
      @NonNull RecyclerView prizes) {
    this.rootView = rootView;
    this.button = button;
    this.close = close;
    this.loading = loading;
    this.loadingLottie = loadingLottie;
    this.loadingText = loadingText;
    this.lottie = lottie;
    this.prizes = prizes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is created unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root and not the parent;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_check_prize, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPrizeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // On each failed lookup the labeled block is left with id naming the view not found; falling
    // through to the end is only possible by breaking out.
    missingId: {
      id = R.id.close;
      // Only the subtree under rootView is searched for this id.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.prizes;
      RecyclerView prizes = ViewBindings.findChildViewById(rootView, id);
      if (prizes == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.loading_text;
      AppCompatTextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The constructor takes the views in alphabetical field order, which differs from the lookup
      // order above.
      return new ActivityCheckPrizeBinding((ConstraintLayout) rootView, button, close, loading,
          loadingLottie, loadingText, lottie, prizes);
    }
    // Converts the numeric id into its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
