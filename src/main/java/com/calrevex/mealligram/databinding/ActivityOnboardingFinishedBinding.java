/*
 * Binds the activity_onboarding_finished layout to typed fields, including a nested
 * ItemDayListMealBinding for the summary view. The inflate overloads create the layout and pass it
 * to bind, which looks up each child by id in a fixed order and stops at the first one that is
 * absent. The summary view is found as a plain View and then wrapped by
 * ItemDayListMealBinding.bind, so its own children are reached through the summary field rather
 * than from this class. Construction is private, so bind is the only way an instance is made.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calrevex.mealligram.R;

public final class ActivityOnboardingFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnContainer;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView more;

  @NonNull
  public final ItemDayListMealBinding summary;

  @NonNull
  public final FrameLayout summaryContainer;

  @NonNull
  public final AppCompatTextView title;

  private ActivityOnboardingFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnContainer, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatTextView desc, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LottieAnimationView lottie,
      @NonNull AppCompatTextView more, @NonNull ItemDayListMealBinding summary,
      @NonNull FrameLayout summaryContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnSave = btnSave;
    this.desc = desc;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lottie = lottie;
    this.more = more;
    this.summary = summary;
    this.summaryContainer = summaryContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingFinishedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so after a break the id names the missing view.
    // For example, if btn_container and btn_save are found but desc is not, the id is R.id.desc.
    missingId: {
      id = R.id.btn_container;
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.summary;
      View summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      // The nested binding is built before summary_container is checked, so if that later lookup
      // fails, this binding is discarded and the exception below is thrown.
      ItemDayListMealBinding binding_summary = ItemDayListMealBinding.bind(summary);

      id = R.id.summary_container;
      FrameLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityOnboardingFinishedBinding((ConstraintLayout) rootView, btnContainer,
          btnSave, desc, guidelineEnd, guidelineStart, lottie, more, binding_summary,
          summaryContainer, title);
    }
    // Runs only after a break; a successful bind returns from inside the block, so reaching this
    // line always means a required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
