/*
 * Binds an achievement tile whose root is a FrameLayout holding a CardView background and two text
 * views. Inflation always passes through bind. Bind finds the three children in order and builds
 * the holder, or throws a NullPointerException naming the first one absent. Once built, the fields
 * are fixed and non-null, and getRoot returns the FrameLayout.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * View binding for {@link com.calrevex.mealligram.R.layout#layout_meal_coach_final_report_achievement_view}.
 */
public final class LayoutMealCoachFinalReportAchievementViewBinding implements ViewBinding {
  /**
   * A FrameLayout rather than a ConstraintLayout, so getRoot returns that type and bind casts to
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView background;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView emojiText;

  private LayoutMealCoachFinalReportAchievementViewBinding(@NonNull FrameLayout rootView,
      @NonNull CardView background, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView emojiText) {
    this.rootView = rootView;
    this.background = background;
    this.content = content;
    this.emojiText = emojiText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachFinalReportAchievementViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachFinalReportAchievementViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false on this call; the flag below decides whether the root is added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_meal_coach_final_report_achievement_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachFinalReportAchievementViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The lookup order is background, content, emoji_text, and id tracks the current one so a
    // break reports the absent child.
    missingId: {
      id = R.id.background;
      CardView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emoji_text;
      AppCompatTextView emojiText = ViewBindings.findChildViewById(rootView, id);
      if (emojiText == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast fails if the layout's root
      // element is not a FrameLayout.
      return new LayoutMealCoachFinalReportAchievementViewBinding((FrameLayout) rootView, background,
          content, emojiText);
    }
    // For example, if background and content are found but emoji_text is not, the message ends
    // with id/emoji_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
