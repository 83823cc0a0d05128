/*
 * Binds the item_weekly_report_base layout to thirteen typed children under a ConstraintLayout
 * root. These include two FrameLayouts (contentView and proView), a comment CardView with its
 * title and message, a purchase button and pager dots. inflate creates the tree and delegates to
 * bind, which resolves every required id in order and throws on the first one absent, so no partly
 * bound instance can exist. The resulting fields are final, so each instance refers to exactly one
 * inflated tree.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemWeeklyReportBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomArrow;

  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final TextView commentMessage;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final CardView commentView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView emoji;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final LinearLayout pagerDots;

  @NonNull
  public final FrameLayout proView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView upgradeProMessage;

  /**
   * Private, so the thirteen children always come from bind's checked lookups rather than from
   * callers.
   */
  private ItemWeeklyReportBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomArrow, @NonNull AppCompatButton btnPurchase,
      @NonNull TextView commentMessage, @NonNull TextView commentTitle,
      @NonNull CardView commentView, @NonNull FrameLayout contentView, @NonNull TextView emoji,
      @NonNull TextView pageText, @NonNull LinearLayout pagerDots, @NonNull FrameLayout proView,
      @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull AppCompatTextView upgradeProMessage) {
    this.rootView = rootView;
    this.bottomArrow = bottomArrow;
    this.btnPurchase = btnPurchase;
    this.commentMessage = commentMessage;
    this.commentTitle = commentTitle;
    this.commentView = commentView;
    this.contentView = contentView;
    this.emoji = emoji;
    this.pageText = pageText;
    this.pagerDots = pagerDots;
    this.proView = proView;
    this.subTitle = subTitle;
    this.title = title;
    this.upgradeProMessage = upgradeProMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyReportBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyReportBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach fixed at false, so the inflater
    // returns this layout's root. addView below attaches it when requested, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_weekly_report_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyReportBaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and each one sets id first, so a break leaves id at the
    // first missing view. For example, if both comment_view and title are absent, the message
    // names comment_view, because title is never looked up.
    missingId: {
      id = R.id.bottom_arrow;
      AppCompatImageView bottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomArrow == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.comment_message;
      TextView commentMessage = ViewBindings.findChildViewById(rootView, id);
      if (commentMessage == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.comment_view;
      CardView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emoji;
      TextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.page_text;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.pager_dots;
      LinearLayout pagerDots = ViewBindings.findChildViewById(rootView, id);
      if (pagerDots == null) {
        break missingId;
      }

      id = R.id.pro_view;
      FrameLayout proView = ViewBindings.findChildViewById(rootView, id);
      if (proView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upgrade_pro_message;
      AppCompatTextView upgradeProMessage = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProMessage == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a ConstraintLayout; any other root type
      // fails with ClassCastException.
      return new ItemWeeklyReportBaseBinding((ConstraintLayout) rootView, bottomArrow, btnPurchase,
          commentMessage, commentTitle, commentView, contentView, emoji, pageText, pagerDots,
          proView, subTitle, title, upgradeProMessage);
    }
    // getResourceName converts the id left by the break into its resource name. The failure is
    // reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
