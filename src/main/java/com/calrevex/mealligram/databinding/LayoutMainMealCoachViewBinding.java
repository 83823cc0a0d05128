/*
 * Binds the coach view layout: a LinearLayoutCompat root with sixteen child elements. Fifteen are
 * plain views; one, refundLayout, is an included layout exposed as its own
 * ViewMealCoachRefundBannerBinding. bind looks up each id in field order. For the included layout
 * it first finds the container view, then passes it to that binding's bind, which checks the
 * banner's own children. The result is one object through which callers reach the section's
 * progress bars, texts, buttons and frame containers, plus the banner fields through refundLayout.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutMainMealCoachViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar completion;

  @NonNull
  public final AppCompatTextView countDownText;

  @NonNull
  public final ConstraintLayout countDownView;

  @NonNull
  public final AppCompatButton dailyScoreGuideButton;

  @NonNull
  public final FrameLayout getFinalReportView;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final AppCompatTextView nextScoreText;

  /**
   * Unlike the other fields, this is a binding built from the view with id refundLayout, not a
   * View. Reach the banner's children through its fields.
   */
  @NonNull
  public final ViewMealCoachRefundBannerBinding refundLayout;

  @NonNull
  public final AppCompatTextView reportTitle;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final ConstraintLayout scoreView;

  @NonNull
  public final AppCompatTextView showBeforeScore;

  @NonNull
  public final AppCompatTextView showDiagnosisBtn;

  @NonNull
  public final AppCompatTextView showGuideBtn;

  private LayoutMainMealCoachViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar completion, @NonNull AppCompatTextView countDownText,
      @NonNull ConstraintLayout countDownView, @NonNull AppCompatButton dailyScoreGuideButton,
      @NonNull FrameLayout getFinalReportView, @NonNull AppCompatTextView levelText,
      @NonNull ProgressBar loadingProgressBar, @NonNull FrameLayout loadingView,
      @NonNull AppCompatTextView nextScoreText, @NonNull ViewMealCoachRefundBannerBinding refundLayout,
      @NonNull AppCompatTextView reportTitle, @NonNull AppCompatTextView score,
      @NonNull ConstraintLayout scoreView, @NonNull AppCompatTextView showBeforeScore,
      @NonNull AppCompatTextView showDiagnosisBtn, @NonNull AppCompatTextView showGuideBtn) {
    this.rootView = rootView;
    this.completion = completion;
    this.countDownText = countDownText;
    this.countDownView = countDownView;
    this.dailyScoreGuideButton = dailyScoreGuideButton;
    this.getFinalReportView = getFinalReportView;
    this.levelText = levelText;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingView = loadingView;
    this.nextScoreText = nextScoreText;
    this.refundLayout = refundLayout;
    this.reportTitle = reportTitle;
    this.score = score;
    this.scoreView = scoreView;
    this.showBeforeScore = showBeforeScore;
    this.showDiagnosisBtn = showDiagnosisBtn;
    this.showGuideBtn = showGuideBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMealCoachViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; add getRoot() to a parent yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMealCoachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the inflated LinearLayoutCompat, which bind casts,
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_main_meal_coach_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. In that case parent must be non-null, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainMealCoachViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw after the block names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.completion;
      ProgressBar completion = ViewBindings.findChildViewById(rootView, id);
      if (completion == null) {
        break missingId;
      }

      id = R.id.count_down_text;
      AppCompatTextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.count_down_view;
      ConstraintLayout countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.daily_score_guide_button;
      AppCompatButton dailyScoreGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyScoreGuideButton == null) {
        break missingId;
      }

      id = R.id.get_final_report_view;
      FrameLayout getFinalReportView = ViewBindings.findChildViewById(rootView, id);
      if (getFinalReportView == null) {
        break missingId;
      }

      id = R.id.level_text;
      AppCompatTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.next_score_text;
      AppCompatTextView nextScoreText = ViewBindings.findChildViewById(rootView, id);
      if (nextScoreText == null) {
        break missingId;
      }

      id = R.id.refundLayout;
      // Found as a plain View first, so a missing include is reported under this binding's id
      // before any nested check runs.
      View refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }
      // The nested bind checks the banner's own children and throws with its own missing id if one
      // is absent. That exception leaves this method directly, so the message built below is not
      // used on that path.
      ViewMealCoachRefundBannerBinding binding_refundLayout = ViewMealCoachRefundBannerBinding.bind(refundLayout);

      id = R.id.report_title;
      AppCompatTextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_view;
      ConstraintLayout scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.show_before_score;
      AppCompatTextView showBeforeScore = ViewBindings.findChildViewById(rootView, id);
      if (showBeforeScore == null) {
        break missingId;
      }

      id = R.id.show_diagnosis_btn;
      AppCompatTextView showDiagnosisBtn = ViewBindings.findChildViewById(rootView, id);
      if (showDiagnosisBtn == null) {
        break missingId;
      }

      id = R.id.show_guide_btn;
      AppCompatTextView showGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (showGuideBtn == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The nested binding is passed in
      // place of the raw refundLayout view.
      return new LayoutMainMealCoachViewBinding((LinearLayoutCompat) rootView, completion,
          countDownText, countDownView, dailyScoreGuideButton, getFinalReportView, levelText,
          loadingProgressBar, loadingView, nextScoreText, binding_refundLayout, reportTitle, score,
          scoreView, showBeforeScore, showDiagnosisBtn, showGuideBtn);
    }
    // For example, if every view up to next_score_text exists but refundLayout does not, id is
    // R.id.refundLayout and the message names it. Views checked later, such as score, are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
