/*
 * Wraps the raw-data detail layout and exposes its child views as final fields. Both inflate
 * overloads funnel into bind. bind checks each id under the root in order and either returns a
 * binding in which every field is non-null, or throws naming the first id it could not find.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Only bind can construct this class, so holding an instance means all nine child lookups
 * succeeded.
 */
public final class LayoutMealCoachDailyGuideRawDataDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the lookup accepts any widget class placed at bottom_line without
   * a type mismatch.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ProgressBar completion;

  @NonNull
  public final AppCompatTextView guideText;

  @NonNull
  public final LinearLayoutCompat itemListLayout;

  @NonNull
  public final LinearLayoutCompat noticeBackground;

  @NonNull
  public final AppCompatTextView noticeBtn;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final AppCompatTextView totalScore;

  @NonNull
  public final AppCompatTextView typeTitle;

  /**
   * Assigns references only. bind has already rejected nulls.
   */
  private LayoutMealCoachDailyGuideRawDataDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ProgressBar completion, @NonNull AppCompatTextView guideText,
      @NonNull LinearLayoutCompat itemListLayout, @NonNull LinearLayoutCompat noticeBackground,
      @NonNull AppCompatTextView noticeBtn, @NonNull AppCompatTextView score,
      @NonNull AppCompatTextView totalScore, @NonNull AppCompatTextView typeTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.completion = completion;
    this.guideText = guideText;
    this.itemListLayout = itemListLayout;
    this.noticeBackground = noticeBackground;
    this.noticeBtn = noticeBtn;
    this.score = score;
    this.totalScore = totalScore;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachDailyGuideRawDataDetailViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachDailyGuideRawDataDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it. Attaching is done separately so
    // that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_meal_coach_daily_guide_raw_data_detail_view, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachDailyGuideRawDataDetailViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is kept in sync with each lookup so the error path after the block reports the view
      // that failed.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The lookup is scoped to this rootView's subtree, so ids such as completion or score match
      // only views inside this layout.
      id = R.id.completion;
      ProgressBar completion = ViewBindings.findChildViewById(rootView, id);
      if (completion == null) {
        break missingId;
      }

      id = R.id.guide_text;
      AppCompatTextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.item_list_layout;
      LinearLayoutCompat itemListLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemListLayout == null) {
        break missingId;
      }

      id = R.id.notice_background;
      LinearLayoutCompat noticeBackground = ViewBindings.findChildViewById(rootView, id);
      if (noticeBackground == null) {
        break missingId;
      }

      id = R.id.notice_btn;
      AppCompatTextView noticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.total_score;
      AppCompatTextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.type_title;
      AppCompatTextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // Runs only when every lookup above found its view. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new LayoutMealCoachDailyGuideRawDataDetailViewBinding((ConstraintLayout) rootView,
          bottomLine, completion, guideText, itemListLayout, noticeBackground, noticeBtn, score,
          totalScore, typeTitle);
    }
    // The resource name of the last assigned id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
