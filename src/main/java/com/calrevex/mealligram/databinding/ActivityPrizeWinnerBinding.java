/*
 * Holds typed references to the eighteen required views of the activity_prize_winner layout, along
 * with its root. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each view by id in a fixed order and builds the binding only if all of them are present. If
 * any are absent, it throws a NullPointerException naming the first one missing in that order.
 * getRoot returns the ConstraintLayout root that contains every referenced view.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Only bind can create an instance, so a caller holding one can use every field without a null
 * check.
 */
public final class ActivityPrizeWinnerBinding implements ViewBinding {
  /**
   * The layout root, obtained by casting the view given to bind; a layout whose root is not a
   * ConstraintLayout fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  /**
   * Typed as a plain View, separate from the button text view above it, so the two can be styled
   * or listened to independently.
   */
  @NonNull
  public final View buttonBackground;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView code;

  /**
   * Held as a plain View, so only View-level calls such as visibility or background changes are
   * possible without a cast.
   */
  @NonNull
  public final View codeBackground;

  @NonNull
  public final AppCompatTextView codeLabel;

  @NonNull
  public final AppCompatTextView codeNotice;

  @NonNull
  public final AppCompatTextView copy;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView notice1;

  @NonNull
  public final AppCompatTextView notice2;

  /**
   * Also a plain View, exposing only View-level properties to callers.
   */
  @NonNull
  public final View noticeBackground;

  @NonNull
  public final AppCompatTextView noticeTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes nineteen references in the order bind passes them. Many parameters share the
   * AppCompatTextView type, so swapping two in either list would still compile but would silently
   * point fields at the wrong views.
   */
  private ActivityPrizeWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button, @NonNull View buttonBackground,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView code,
      @NonNull View codeBackground, @NonNull AppCompatTextView codeLabel,
      @NonNull AppCompatTextView codeNotice, @NonNull AppCompatTextView copy,
      @NonNull AppCompatTextView description, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView notice1, @NonNull AppCompatTextView notice2,
      @NonNull View noticeBackground, @NonNull AppCompatTextView noticeTitle,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.buttonBackground = buttonBackground;
    this.close = close;
    this.code = code;
    this.codeBackground = codeBackground;
    this.codeLabel = codeLabel;
    this.codeNotice = codeNotice;
    this.copy = copy;
    this.description = description;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.notice1 = notice1;
    this.notice2 = notice2;
    this.noticeBackground = noticeBackground;
    this.noticeTitle = noticeTitle;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrizeWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the layout file are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizeWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout parameters are generated for it, while attachment stays false
    // so the call returns the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_prize_winner, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizeWinnerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the block is left early, it identifies the exact
    // view that was not found.
    int id;
    // Lookups run in the order below, and each breaks out on its first null. If both code and
    // title are absent, code is checked first, so the message names code.
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_background;
      View buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.code;
      AppCompatTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_background;
      View codeBackground = ViewBindings.findChildViewById(rootView, id);
      if (codeBackground == null) {
        break missingId;
      }

      id = R.id.code_label;
      AppCompatTextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.code_notice;
      AppCompatTextView codeNotice = ViewBindings.findChildViewById(rootView, id);
      if (codeNotice == null) {
        break missingId;
      }

      id = R.id.copy;
      AppCompatTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.notice_1;
      AppCompatTextView notice1 = ViewBindings.findChildViewById(rootView, id);
      if (notice1 == null) {
        break missingId;
      }

      id = R.id.notice_2;
      AppCompatTextView notice2 = ViewBindings.findChildViewById(rootView, id);
      if (notice2 == null) {
        break missingId;
      }

      id = R.id.notice_background;
      View noticeBackground = ViewBindings.findChildViewById(rootView, id);
      if (noticeBackground == null) {
        break missingId;
      }

      id = R.id.notice_title;
      AppCompatTextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the argument order must match the
      // constructor's parameter order exactly.
      return new ActivityPrizeWinnerBinding((ConstraintLayout) rootView, button, buttonBackground,
          close, code, codeBackground, codeLabel, codeNotice, copy, description, guidelineEnd,
          guidelineStart, image, notice1, notice2, noticeBackground, noticeTitle, scrollView,
          title);
    }
    // Reached only through a break; the numeric id is converted to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
