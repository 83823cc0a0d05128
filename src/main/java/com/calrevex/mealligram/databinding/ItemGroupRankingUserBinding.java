/*
 * Binds the item_group_ranking_user layout, a ConstraintLayout row, to final fields for its count,
 * leader and nickname texts, a ProfileView, a ProgressBar and a rank text. Both inflate overloads
 * inflate the layout and pass the result to bind. bind resolves the six ids in a fixed order and
 * stops at the first one it cannot find. The resulting object never changes, so it can be kept and
 * its views set directly each time the row is shown.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.ProfileView;

public final class ItemGroupRankingUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView leaderText;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final ProgressBar progressBg;

  @NonNull
  public final TextView rank;

  private ItemGroupRankingUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countText, @NonNull TextView leaderText, @NonNull TextView nickname,
      @NonNull ProfileView profileView, @NonNull ProgressBar progressBg, @NonNull TextView rank) {
    this.rootView = rootView;
    this.countText = countText;
    this.leaderText = leaderText;
    this.nickname = nickname;
    this.profileView = profileView;
    this.progressBg = progressBg;
    this.rank = rank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupRankingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupRankingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; with attachToParent false the caller adds the row
    // itself.
    View root = inflater.inflate(R.layout.item_group_ranking_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupRankingUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order. When several ids are missing, only the first is reported,
    // starting with count_text.
    missingId: {
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, R.id.count_text);
      if (countText == null) {
        break missingId;
      }

      id = R.id.leader_text;
      TextView leaderText = ViewBindings.findChildViewById(rootView, R.id.leader_text);
      if (leaderText == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.profile_view;
      // ProfileView is a custom class, so the view at profile_view must be that class or the typed
      // assignment throws ClassCastException.
      ProfileView profileView = ViewBindings.findChildViewById(rootView, R.id.profile_view);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      ProgressBar progressBg = ViewBindings.findChildViewById(rootView, R.id.progress_bg);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, R.id.rank);
      if (rank == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemGroupRankingUserBinding((ConstraintLayout) rootView, countText, leaderText,
          nickname, profileView, progressBg, rank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
