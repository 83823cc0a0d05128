/*
 * Wraps the add-header layout: inflate builds the view tree from R.layout.view_add_header and
 * passes its root to bind. bind looks up seven required child views by id and keeps them in final
 * fields next to the ConstraintLayout root, so callers reach the header's buttons, images and
 * title text without calling findViewById. Instances come only from bind, so an existing binding
 * always holds all seven views, and a missing one stops bind with an exception naming its resource
 * id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * A view binding class for the layout view_add_header.xml. This class implements the
 * {@link ViewBinding} interface that allows for the view and its children to be inflated
 * and stored in memory. The relevant XML is inflated with {@code inflate} methods.
 */
public final class ViewAddHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout; callers reach it through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBookmark;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnMore;

  @NonNull
  public final TextView btnRightText;

  @NonNull
  public final AppCompatImageView imageHeaderTitle;

  @NonNull
  public final AppCompatImageView ivBookmarkLock;

  @NonNull
  public final AppCompatTextView textHeaderTitle;

  /**
   * Private, so a binding only exists after every lookup in bind has succeeded.
   */
  private ViewAddHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBookmark, @NonNull AppCompatImageButton btnClose,
      @NonNull AppCompatButton btnMore, @NonNull TextView btnRightText,
      @NonNull AppCompatImageView imageHeaderTitle, @NonNull AppCompatImageView ivBookmarkLock,
      @NonNull AppCompatTextView textHeaderTitle) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.btnRightText = btnRightText;
    this.imageHeaderTitle = imageHeaderTitle;
    this.ivBookmarkLock = ivBookmarkLock;
    this.textHeaderTitle = textHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning root. With true, inflate would return the parent, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.view_add_header, parent, false);
    // Attaching is done here by hand, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the view that was not
    // found. For example, if btn_close is absent, id is R.id.btn_close and the five lookups after
    // it never run.
    missingId: {
      id = R.id.btn_bookmark;
      AppCompatButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_right_text;
      TextView btnRightText = ViewBindings.findChildViewById(rootView, id);
      if (btnRightText == null) {
        break missingId;
      }

      id = R.id.image_header_title;
      AppCompatImageView imageHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderTitle == null) {
        break missingId;
      }

      id = R.id.iv_bookmark_lock;
      AppCompatImageView ivBookmarkLock = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmarkLock == null) {
        break missingId;
      }

      id = R.id.text_header_title;
      AppCompatTextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ViewAddHeaderBinding((ConstraintLayout) rootView, btnBookmark, btnClose, btnMore,
          btnRightText, imageHeaderTitle, ivBookmarkLock, textHeaderTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
