/*
 * Binds the item_group_member_data layout, which holds a profile view, three text views and two
 * AppCompat text views named as buttons. inflate builds the tree and passes it to bind. bind
 * resolves six ids in order and returns a binding only when all are present. Otherwise it throws
 * with the first missing id's resource name.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.ProfileView;

public final class ItemGroupMemberDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnChangeLeader;

  @NonNull
  public final AppCompatTextView btnKick;

  /**
   * Typed as TextView, unlike the two AppCompatTextView fields; AppCompatTextView extends
   * TextView, so TextView code works on all of them.
   */
  @NonNull
  public final TextView leaderText;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only path in, and it calls this only after all six views are found.
   */
  private ItemGroupMemberDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnChangeLeader, @NonNull AppCompatTextView btnKick,
      @NonNull TextView leaderText, @NonNull ProfileView profileView,
      @NonNull TextView rightText, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnChangeLeader = btnChangeLeader;
    this.btnKick = btnKick;
    this.leaderText = leaderText;
    this.profileView = profileView;
    this.rightText = rightText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is attached only below, and only when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_member_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      // The lookups follow field order; if btn_kick and title are both absent, btn_kick is the one
      // reported.
      id = R.id.btn_change_leader;
      AppCompatTextView btnChangeLeader = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLeader == null) {
        break missingId;
      }

      id = R.id.btn_kick;
      AppCompatTextView btnKick = ViewBindings.findChildViewById(rootView, id);
      if (btnKick == null) {
        break missingId;
      }

      id = R.id.leader_text;
      TextView leaderText = ViewBindings.findChildViewById(rootView, id);
      if (leaderText == null) {
        break missingId;
      }

      id = R.id.profile_view;
      // A view under profile_view that is not a ProfileView throws ClassCastException at this
      // assignment instead of returning null.
      ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemGroupMemberDataBinding((ConstraintLayout) rootView, btnChangeLeader, btnKick,
          leaderText, profileView, rightText, title);
    }
    // Produces a name like "com.calrevex.mealligram:id/btn_kick" for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
