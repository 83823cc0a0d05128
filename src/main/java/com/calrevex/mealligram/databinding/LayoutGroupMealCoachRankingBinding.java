/*
 * Connects one inflated ranking layout to code by finding 28 required descendants by resource ID
 * and storing them as typed public final fields. Three of those fields are themselves bindings for
 * included sub-layouts. Callers either call inflate, which creates the view tree and then runs
 * bind, or call bind on a tree they already have. bind checks the children in a fixed order and
 * stops at the first absent one with a NullPointerException naming its ID, so a returned instance
 * holds only non-null references. The private constructor sets the fields once, and they stay tied
 * to that one view tree.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing which
 * layout this is.
 */
public final class LayoutGroupMealCoachRankingBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private and reached only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView collapseText;

  @NonNull
  public final CardView coolDownImageLayout;

  @NonNull
  public final AppCompatImageView coolDownImageView;

  @NonNull
  public final ConstraintLayout coolDownLayout;

  @NonNull
  public final AppCompatTextView coolDownLeftDayText;

  @NonNull
  public final AppCompatTextView coolDownMessageText;

  @NonNull
  public final AppCompatTextView coolDownText;

  @NonNull
  public final LinearLayoutCompat dataLayout;

  /**
   * Holds a nested binding rather than a raw view: bind finds the included view and passes it to
   * ItemErrorEmptyBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final ItemErrorEmptyBinding errorLayout;

  @NonNull
  public final AppCompatImageView imageBubbleMealcoachRanking;

  @NonNull
  public final LinearLayoutCompat loadingLayout;

  @NonNull
  public final AppCompatTextView periodText;

  @NonNull
  public final AppCompatTextView previousWeekRankingInduceText;

  /**
   * Nested binding built from the progress_changes_view child; its own bind runs inside this
   * class's bind, so a failure there surfaces from here too.
   */
  @NonNull
  public final LayoutGroupMealCoachChangesProgressViewBinding progressChangesView;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  /**
   * Nested binding over the progress_score_view child;
   * LayoutGroupMealCoachScoreProgressViewBinding.bind needs that view to be a ConstraintLayout
   * holding its ten named children, or binding this layout fails.
   */
  @NonNull
  public final LayoutGroupMealCoachScoreProgressViewBinding progressScoreView;

  @NonNull
  public final FrameLayout rankingCollapseView;

  @NonNull
  public final LinearLayoutCompat rankingLayout;

  @NonNull
  public final RecyclerView recyclerRankingChanges;

  @NonNull
  public final RecyclerView recyclerRankingScore;

  @NonNull
  public final AppCompatTextView refreshTimeText;

  @NonNull
  public final AppCompatTextView scoreDesc;

  @NonNull
  public final AppCompatButton sortChangeBtn;

  @NonNull
  public final LinearLayoutCompat sortLayout;

  @NonNull
  public final AppCompatButton sortScoreBtn;

  @NonNull
  public final AppCompatImageButton weekMoveNextBtn;

  @NonNull
  public final AppCompatImageButton weekMovePreviousBtn;

  @NonNull
  public final AppCompatTextView weekText;

  /**
   * Private so that instances come only from bind, which has already made sure every argument was
   * found and non-null; the constructor only stores references and checks nothing itself.
   */
  private LayoutGroupMealCoachRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView collapseText, @NonNull CardView coolDownImageLayout,
      @NonNull AppCompatImageView coolDownImageView, @NonNull ConstraintLayout coolDownLayout,
      @NonNull AppCompatTextView coolDownLeftDayText, @NonNull AppCompatTextView coolDownMessageText,
      @NonNull AppCompatTextView coolDownText, @NonNull LinearLayoutCompat dataLayout,
      @NonNull ItemErrorEmptyBinding errorLayout,
      @NonNull AppCompatImageView imageBubbleMealcoachRanking,
      @NonNull LinearLayoutCompat loadingLayout, @NonNull AppCompatTextView periodText,
      @NonNull AppCompatTextView previousWeekRankingInduceText,
      @NonNull LayoutGroupMealCoachChangesProgressViewBinding progressChangesView,
      @NonNull LinearLayoutCompat progressLayout,
      @NonNull LayoutGroupMealCoachScoreProgressViewBinding progressScoreView,
      @NonNull FrameLayout rankingCollapseView, @NonNull LinearLayoutCompat rankingLayout,
      @NonNull RecyclerView recyclerRankingChanges, @NonNull RecyclerView recyclerRankingScore,
      @NonNull AppCompatTextView refreshTimeText, @NonNull AppCompatTextView scoreDesc,
      @NonNull AppCompatButton sortChangeBtn, @NonNull LinearLayoutCompat sortLayout,
      @NonNull AppCompatButton sortScoreBtn, @NonNull AppCompatImageButton weekMoveNextBtn,
      @NonNull AppCompatImageButton weekMovePreviousBtn, @NonNull AppCompatTextView weekText) {
    this.rootView = rootView;
    this.collapseText = collapseText;
    this.coolDownImageLayout = coolDownImageLayout;
    this.coolDownImageView = coolDownImageView;
    this.coolDownLayout = coolDownLayout;
    this.coolDownLeftDayText = coolDownLeftDayText;
    this.coolDownMessageText = coolDownMessageText;
    this.coolDownText = coolDownText;
    this.dataLayout = dataLayout;
    this.errorLayout = errorLayout;
    this.imageBubbleMealcoachRanking = imageBubbleMealcoachRanking;
    this.loadingLayout = loadingLayout;
    this.periodText = periodText;
    this.previousWeekRankingInduceText = previousWeekRankingInduceText;
    this.progressChangesView = progressChangesView;
    this.progressLayout = progressLayout;
    this.progressScoreView = progressScoreView;
    this.rankingCollapseView = rankingCollapseView;
    this.rankingLayout = rankingLayout;
    this.recyclerRankingChanges = recyclerRankingChanges;
    this.recyclerRankingScore = recyclerRankingScore;
    this.refreshTimeText = refreshTimeText;
    this.scoreDesc = scoreDesc;
    this.sortChangeBtn = sortChangeBtn;
    this.sortLayout = sortLayout;
    this.sortScoreBtn = sortScoreBtn;
    this.weekMoveNextBtn = weekMoveNextBtn;
    this.weekMovePreviousBtn = weekMovePreviousBtn;
    this.weekText = weekText;
  }

  /**
   * Returns the same root that was passed to bind or created by inflate; the covariant
   * ConstraintLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout_ attributes on the layout's top element are not turned
   * into LayoutParams, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutGroupMealCoachRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the LayoutParams for the root even when the view is not attached;
   * passing true for attachToParent needs a non-null parent, because parent is dereferenced to add
   * the view.
   */
  @NonNull
  public static LayoutGroupMealCoachRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned View is the layout's own root
    // rather than parent, which is what bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_group_meal_coach_ranking, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent, using the LayoutParams produced during
      // inflation.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required child is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a ConstraintLayout and all 28 IDs must be present among
   * its descendants; the three included sub-layouts are further checked by their own bind methods.
   */
  @NonNull
  public static LayoutGroupMealCoachRankingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, so control reaches
    // the exception only when a view is missing; the locals declared inside are scoped to the
    // block, which is why the constructor call sits inside it.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      id = R.id.collapse_text;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the ID is absent; the result is assigned to the declared type, so a view of the wrong
      // class fails with ClassCastException instead.
      AppCompatTextView collapseText = ViewBindings.findChildViewById(rootView, id);
      if (collapseText == null) {
        break missingId;
      }

      id = R.id.cool_down_image_layout;
      CardView coolDownImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (coolDownImageLayout == null) {
        break missingId;
      }

      id = R.id.cool_down_image_view;
      AppCompatImageView coolDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (coolDownImageView == null) {
        break missingId;
      }

      id = R.id.cool_down_layout;
      ConstraintLayout coolDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (coolDownLayout == null) {
        break missingId;
      }

      id = R.id.cool_down_left_day_text;
      AppCompatTextView coolDownLeftDayText = ViewBindings.findChildViewById(rootView, id);
      if (coolDownLeftDayText == null) {
        break missingId;
      }

      id = R.id.cool_down_message_text;
      AppCompatTextView coolDownMessageText = ViewBindings.findChildViewById(rootView, id);
      if (coolDownMessageText == null) {
        break missingId;
      }

      id = R.id.cool_down_text;
      AppCompatTextView coolDownText = ViewBindings.findChildViewById(rootView, id);
      if (coolDownText == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayoutCompat dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Declared as a plain View because only the ID's presence is checked here; typed access to
      // its children comes from the nested binding built next.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Runs ItemErrorEmptyBinding's own bind on the included view; any exception it throws
      // propagates out of this method unchanged.
      ItemErrorEmptyBinding binding_errorLayout = ItemErrorEmptyBinding.bind(errorLayout);

      id = R.id.image_bubble_mealcoach_ranking;
      AppCompatImageView imageBubbleMealcoachRanking = ViewBindings.findChildViewById(rootView, id);
      if (imageBubbleMealcoachRanking == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayoutCompat loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.period_text;
      AppCompatTextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.previous_week_ranking_induce_text;
      AppCompatTextView previousWeekRankingInduceText = ViewBindings.findChildViewById(rootView, id);
      if (previousWeekRankingInduceText == null) {
        break missingId;
      }

      id = R.id.progress_changes_view;
      View progressChangesView = ViewBindings.findChildViewById(rootView, id);
      if (progressChangesView == null) {
        break missingId;
      }
      // Same pattern for the changes progress view: the included view is found here and then bound
      // by its own class.
      LayoutGroupMealCoachChangesProgressViewBinding binding_progressChangesView = LayoutGroupMealCoachChangesProgressViewBinding.bind(progressChangesView);

      id = R.id.progress_layout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_score_view;
      View progressScoreView = ViewBindings.findChildViewById(rootView, id);
      if (progressScoreView == null) {
        break missingId;
      }
      // That bind then requires its ten children, checked in its own order, before the lookups
      // here continue with ranking_collapse_view.
      LayoutGroupMealCoachScoreProgressViewBinding binding_progressScoreView = LayoutGroupMealCoachScoreProgressViewBinding.bind(progressScoreView);

      id = R.id.ranking_collapse_view;
      FrameLayout rankingCollapseView = ViewBindings.findChildViewById(rootView, id);
      if (rankingCollapseView == null) {
        break missingId;
      }

      id = R.id.ranking_layout;
      LinearLayoutCompat rankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_ranking_changes;
      RecyclerView recyclerRankingChanges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRankingChanges == null) {
        break missingId;
      }

      id = R.id.recycler_ranking_score;
      RecyclerView recyclerRankingScore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRankingScore == null) {
        break missingId;
      }

      id = R.id.refresh_time_text;
      AppCompatTextView refreshTimeText = ViewBindings.findChildViewById(rootView, id);
      if (refreshTimeText == null) {
        break missingId;
      }

      id = R.id.score_desc;
      AppCompatTextView scoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (scoreDesc == null) {
        break missingId;
      }

      id = R.id.sort_change_btn;
      AppCompatButton sortChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortChangeBtn == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      LinearLayoutCompat sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.sort_score_btn;
      AppCompatButton sortScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortScoreBtn == null) {
        break missingId;
      }

      id = R.id.week_move_next_btn;
      AppCompatImageButton weekMoveNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (weekMoveNextBtn == null) {
        break missingId;
      }

      id = R.id.week_move_previous_btn;
      AppCompatImageButton weekMovePreviousBtn = ViewBindings.findChildViewById(rootView, id);
      if (weekMovePreviousBtn == null) {
        break missingId;
      }

      id = R.id.week_text;
      AppCompatTextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the root is cast to ConstraintLayout only at
      // this point, so a root of another type fails with ClassCastException after every child was
      // found.
      return new LayoutGroupMealCoachRankingBinding((ConstraintLayout) rootView, collapseText,
          coolDownImageLayout, coolDownImageView, coolDownLayout, coolDownLeftDayText,
          coolDownMessageText, coolDownText, dataLayout, binding_errorLayout,
          imageBubbleMealcoachRanking, loadingLayout, periodText, previousWeekRankingInduceText,
          binding_progressChangesView, progressLayout, binding_progressScoreView,
          rankingCollapseView, rankingLayout, recyclerRankingChanges, recyclerRankingScore,
          refreshTimeText, scoreDesc, sortChangeBtn, sortLayout, sortScoreBtn, weekMoveNextBtn,
          weekMovePreviousBtn, weekText);
    }
    // Turns the numeric ID into its readable resource name; for example, if cool_down_layout were
    // absent, id would still hold R.id.cool_down_layout and the name would end in
    // id/cool_down_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing required view as a NullPointerException carrying the resolved name, so a
    // mismatch between the layout and this class shows up at bind time rather than at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
