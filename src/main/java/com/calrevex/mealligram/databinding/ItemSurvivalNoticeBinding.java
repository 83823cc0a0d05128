/*
 * Gives typed access to the item_survival_notice layout: a ConstraintLayout root holding an image
 * view and a text view. inflate builds the tree and hands it to bind, which finds both ids under
 * the root before calling the private constructor. If either is absent, bind throws a
 * NullPointerException naming it, so no binding exists with a missing view.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemSurvivalNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatTextView notice;

  private ItemSurvivalNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView check, @NonNull AppCompatTextView notice) {
    this.rootView = rootView;
    this.check = check;
    this.notice = notice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurvivalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurvivalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root itself; attaching is left to the flag
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_survival_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurvivalNoticeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id behind for the error message.
    int id;
    missingId: {
      // check is looked up before notice, so with both missing only check is named in the
      // exception.
      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.notice;
      AppCompatTextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      return new ItemSurvivalNoticeBinding((ConstraintLayout) rootView, check, notice);
    }
    // Names the id of the failed step; with check found but notice absent, id holds R.id.notice
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
