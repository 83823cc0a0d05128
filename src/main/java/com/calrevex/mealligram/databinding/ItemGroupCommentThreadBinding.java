/*
 * View binding for a comment thread row: it inflates item_group_comment_thread and finds nine
 * children by id, next to the ConstraintLayout root. Among them are a Guideline and a profile
 * image wrapped in a CardView. inflate only creates and optionally attaches the tree, then defers
 * to bind. bind builds the binding only when every child is present and otherwise throws, naming
 * the missing id. The fields are final, so a binding keeps referring to the views it found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemGroupCommentThreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView leaderText;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final AppCompatImageView profile;

  @NonNull
  public final CardView profileWrapper;

  @NonNull
  public final TextView title;

  private ItemGroupCommentThreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMore, @NonNull TextView content, @NonNull TextView date,
      @NonNull Guideline guideline, @NonNull TextView leaderText,
      @NonNull LinearLayout nicknameLayout, @NonNull AppCompatImageView profile,
      @NonNull CardView profileWrapper, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.content = content;
    this.date = date;
    this.guideline = guideline;
    this.leaderText = leaderText;
    this.nicknameLayout = nicknameLayout;
    this.profile = profile;
    this.profileWrapper = profileWrapper;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupCommentThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupCommentThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but the view is not attached yet, so bind always
    // receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_group_comment_thread, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCommentThreadBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the missing view.
    missingId: {
      id = R.id.btn_more;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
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

      id = R.id.guideline;
      // A Guideline is a view too, so it must be present like the others even though it draws
      // nothing.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.profile;
      AppCompatImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_wrapper;
      // profile and profileWrapper are checked separately; finding the image does not mean a
      // CardView exists under this id.
      CardView profileWrapper = ViewBindings.findChildViewById(rootView, id);
      if (profileWrapper == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root cast fails if the layout's top view is
      // not a ConstraintLayout.
      return new ItemGroupCommentThreadBinding((ConstraintLayout) rootView, btnMore, content, date,
          guideline, leaderText, nicknameLayout, profile, profileWrapper, title);
    }
    // getResourceName gives a readable name, such as one ending in :id/profile_wrapper, which is
    // clearer in the error than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
