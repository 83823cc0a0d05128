/*
 * Declares the view fields of the fragment_survival_recruiting layout on top of ViewDataBinding.
 * It also offers static inflate and bind entry points that route through the data-binding library
 * with a binding component. The class is abstract, so a concrete subclass such as
 * FragmentSurvivalRecruitingBindingImpl locates the views and passes them to the protected
 * constructor. The overloads without a component fill in DataBindingUtil.getDefaultComponent(),
 * while the overloads that take one are deprecated.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;

public abstract class FragmentSurvivalRecruitingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView countDown;

  @NonNull
  public final AppCompatTextView dateDivider;

  @NonNull
  public final AppCompatTextView difficulty;

  @NonNull
  public final AppCompatTextView difficultyLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView durationLabel;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatTextView goUp;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatButton joinButton;

  @NonNull
  public final View joinButtonBackground;

  @NonNull
  public final AppCompatTextView joinedCounter;

  @NonNull
  public final AppCompatTextView noticeTitle;

  @NonNull
  public final RecyclerView notices;

  @NonNull
  public final AppCompatTextView rulesSummary;

  @NonNull
  public final AppCompatTextView rulesSummaryLabel;

  /**
   * Unlike the ready-screen binding, the scroll view here is a child field rather than the root.
   * The root is the ConstraintLayout the implementing subclass keeps for itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView sections;

  @NonNull
  public final AppCompatTextView startDate;

  @NonNull
  public final View summaryBackground;

  @NonNull
  public final View summaryDivider1;

  @NonNull
  public final View summaryDivider2;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The view arguments must arrive in the same order as the fields are assigned, because
   * subclasses pass them positionally. _localFieldCount sets how many observable fields the base
   * class tracks, and the shown subclass passes 0.
   */
  protected FragmentSurvivalRecruitingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelButton, AppCompatTextView countDown,
      AppCompatTextView dateDivider, AppCompatTextView difficulty, AppCompatTextView difficultyLabel,
      View divider, AppCompatTextView duration, AppCompatTextView durationLabel,
      AppCompatTextView endDate, AppCompatTextView goUp, Guideline guidelineEnd,
      Guideline guidelineStart, AppCompatImageView image, AppCompatButton joinButton,
      View joinButtonBackground, AppCompatTextView joinedCounter, AppCompatTextView noticeTitle,
      RecyclerView notices, AppCompatTextView rulesSummary, AppCompatTextView rulesSummaryLabel,
      NestedScrollView scrollView, RecyclerView sections, AppCompatTextView startDate,
      View summaryBackground, View summaryDivider1, View summaryDivider2, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.countDown = countDown;
    this.dateDivider = dateDivider;
    this.difficulty = difficulty;
    this.difficultyLabel = difficultyLabel;
    this.divider = divider;
    this.duration = duration;
    this.durationLabel = durationLabel;
    this.endDate = endDate;
    this.goUp = goUp;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.joinButton = joinButton;
    this.joinButtonBackground = joinButtonBackground;
    this.joinedCounter = joinedCounter;
    this.noticeTitle = noticeTitle;
    this.notices = notices;
    this.rulesSummary = rulesSummary;
    this.rulesSummaryLabel = rulesSummaryLabel;
    this.scrollView = scrollView;
    this.sections = sections;
    this.startDate = startDate;
    this.summaryBackground = summaryBackground;
    this.summaryDivider1 = summaryDivider1;
    this.summaryDivider2 = summaryDivider2;
    this.title = title;
  }

  @NonNull
  public static FragmentSurvivalRecruitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalRecruitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding created for that layout id. The explicit type argument keeps the call typed without
    // a cast.
    return ViewDataBinding.<FragmentSurvivalRecruitingBinding>inflateInternal(inflater, R.layout.fragment_survival_recruiting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurvivalRecruitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalRecruitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root and supply
    // its layout params.
    return ViewDataBinding.<FragmentSurvivalRecruitingBinding>inflateInternal(inflater, R.layout.fragment_survival_recruiting, null, false, component);
  }

  @NonNull
  public static FragmentSurvivalRecruitingBinding bind(@NonNull View view) {
    // Binds an already inflated view, for example a fragment's view created elsewhere, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalRecruitingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is keyed by the layout id and returns the base type, hence the cast.
    // The view should come from fragment_survival_recruiting.
    return (FragmentSurvivalRecruitingBinding)bind(component, view, R.layout.fragment_survival_recruiting);
  }
}
