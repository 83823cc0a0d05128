/*
 * Binds the member invite layout by finding four required descendants under a ConstraintLayout
 * root and keeping them as typed final fields. inflate builds the tree and passes it to bind, and
 * bind also works on an existing tree, throwing a NullPointerException that names the first
 * missing ID.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutGroupMemberInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnShareCode;

  /**
   * Typed as the platform TextView, so any TextView subclass under the ID code satisfies the
   * lookup.
   */
  @NonNull
  public final TextView code;

  @NonNull
  public final CardView iconView;

  @NonNull
  public final TextView title;

  private LayoutGroupMemberInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnShareCode, @NonNull TextView code, @NonNull CardView iconView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnShareCode = btnShareCode;
    this.code = code;
    this.iconView = iconView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupMemberInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupMemberInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back; a true attachToParent
    // then needs a non-null parent to add the root to.
    View root = inflater.inflate(R.layout.layout_group_member_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupMemberInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_share_code;
      AppCompatTextView btnShareCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCode == null) {
        break missingId;
      }

      // If btn_share_code was found but code is not, id now holds R.id.code, which becomes the ID
      // named in the exception.
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.icon_view;
      CardView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must also be a
      // ConstraintLayout, or the cast throws.
      return new LayoutGroupMemberInviteBinding((ConstraintLayout) rootView, btnShareCode, code,
          iconView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
