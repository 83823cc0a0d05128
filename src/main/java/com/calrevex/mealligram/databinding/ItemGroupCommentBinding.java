/*
 * View binding for one group comment row: it inflates item_group_comment and looks up eight child
 * views by id, keeping them as final fields next to the ConstraintLayout root. inflate creates the
 * view tree and always ends in bind. bind either returns a binding with every view found or
 * throws, so callers never get a partly filled binding.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.ProfileView;

public final class ItemGroupCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView leaderText;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final TextView title;

  private ItemGroupCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMore, @NonNull TextView comment, @NonNull TextView content,
      @NonNull TextView date, @NonNull TextView leaderText, @NonNull LinearLayout nicknameLayout,
      @NonNull ProfileView profileView, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.comment = comment;
    this.content = content;
    this.date = date;
    this.leaderText = leaderText;
    this.nicknameLayout = nicknameLayout;
    this.profileView = profileView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps root as the layout's own top view,
    // rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_group_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCommentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the first missing one.
    int id;
    // The lookups run in the order listed, and each exits this block on the first null; with both
    // btn_more and title absent, the error names btn_more.
    missingId: {
      id = R.id.btn_more;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.leader_text;
      TextView leaderText = ViewBindings.findChildViewById(rootView, id);
      if (leaderText == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.profile_view;
      ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the cast needs the layout's top view to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ItemGroupCommentBinding((ConstraintLayout) rootView, btnMore, comment, content,
          date, leaderText, nicknameLayout, profileView, title);
    }
    // Resolves the id to its full resource name for the message, for example a name ending in
    // :id/comment when the comment view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
