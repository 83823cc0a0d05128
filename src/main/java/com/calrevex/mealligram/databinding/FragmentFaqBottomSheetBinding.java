/*
 * Gives typed access to the FAQ bottom sheet's views: a LinearLayout root holding a title, a
 * content layout, eight notice texts and an OK button, each kept in a final field. Both inflate
 * overloads inflate the layout and hand the new root to bind, and bind can also be called on a
 * view inflated elsewhere. bind finds every required child by id before it calls the private
 * constructor, and throws if one is absent, so any instance that exists has all twelve fields set.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of fragment_faq_bottom_sheet that its callers read.
 */
public final class FragmentFaqBottomSheetBinding implements ViewBinding {
  /**
   * The view handed to bind, stored as the LinearLayout it was cast to; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView notice1;

  @NonNull
  public final AppCompatTextView notice2;

  @NonNull
  public final AppCompatTextView notice3;

  @NonNull
  public final AppCompatTextView notice4;

  @NonNull
  public final AppCompatTextView notice5;

  @NonNull
  public final AppCompatTextView notice6;

  @NonNull
  public final AppCompatTextView notice7;

  @NonNull
  public final AppCompatTextView notice8;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so that bind is the only way to build one, and it calls this only after every lookup
   * has succeeded; the arguments are stored as given.
   */
  private FragmentFaqBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView notice1, @NonNull AppCompatTextView notice2,
      @NonNull AppCompatTextView notice3, @NonNull AppCompatTextView notice4,
      @NonNull AppCompatTextView notice5, @NonNull AppCompatTextView notice6,
      @NonNull AppCompatTextView notice7, @NonNull AppCompatTextView notice8,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.contentLayout = contentLayout;
    this.notice1 = notice1;
    this.notice2 = notice2;
    this.notice3 = notice3;
    this.notice4 = notice4;
    this.notice5 = notice5;
    this.notice6 = notice6;
    this.notice7 = notice7;
    this.notice8 = notice8;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root rather than the
    // parent; a given parent still supplies layout parameters. Attaching is then done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_faq_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Each step stores the id it is about to look up and leaves the block on a miss, so after the
    // block id names the first absent view in the order title, content_layout, notice1 to notice8,
    // btn_ok. For example, with title, content_layout, notice1 and notice2 found but notice3
    // absent, the block breaks at notice3 and the exception names it, even if later views are
    // absent too.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.notice1;
      AppCompatTextView notice1 = ViewBindings.findChildViewById(rootView, id);
      if (notice1 == null) {
        break missingId;
      }

      id = R.id.notice2;
      AppCompatTextView notice2 = ViewBindings.findChildViewById(rootView, id);
      if (notice2 == null) {
        break missingId;
      }

      id = R.id.notice3;
      AppCompatTextView notice3 = ViewBindings.findChildViewById(rootView, id);
      if (notice3 == null) {
        break missingId;
      }

      id = R.id.notice4;
      AppCompatTextView notice4 = ViewBindings.findChildViewById(rootView, id);
      if (notice4 == null) {
        break missingId;
      }

      id = R.id.notice5;
      AppCompatTextView notice5 = ViewBindings.findChildViewById(rootView, id);
      if (notice5 == null) {
        break missingId;
      }

      id = R.id.notice6;
      AppCompatTextView notice6 = ViewBindings.findChildViewById(rootView, id);
      if (notice6 == null) {
        break missingId;
      }

      id = R.id.notice7;
      AppCompatTextView notice7 = ViewBindings.findChildViewById(rootView, id);
      if (notice7 == null) {
        break missingId;
      }

      id = R.id.notice8;
      AppCompatTextView notice8 = ViewBindings.findChildViewById(rootView, id);
      if (notice8 == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast requires the root itself to
      // be a LinearLayout.
      return new FragmentFaqBottomSheetBinding((LinearLayout) rootView, btnOk, contentLayout,
          notice1, notice2, notice3, notice4, notice5, notice6, notice7, notice8, title);
    }
    // Turns the numeric id into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
