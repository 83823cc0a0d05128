/*
 * Binds the empty-bookmark layout, whose ConstraintLayout root holds four frames, a LinearLayout,
 * an edit text view, a caption and four nested component layouts. bind looks each view up in a
 * fixed order and, for the four component ids, passes the found view to
 * LayoutBookmarkComponentBinding.bind, so the nested holders are built in the same pass. The outer
 * holder is created only once every lookup has succeeded; the first failing lookup stops the rest
 * and is the one named in the exception. The inflate overloads only create the view tree and then
 * defer to bind.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutEmptyBookmarkInduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView editBtn;

  /**
   * Holder for the first included component, built from the view found under
   * first_bookmark_component rather than being a view itself; the other three component fields
   * follow the same pattern.
   */
  @NonNull
  public final LayoutBookmarkComponentBinding firstBookmarkComponent;

  @NonNull
  public final ConstraintLayout flFirstBookmark;

  @NonNull
  public final ConstraintLayout flFourthBookmark;

  @NonNull
  public final ConstraintLayout flSecondBookmark;

  @NonNull
  public final ConstraintLayout flThirdBookmark;

  @NonNull
  public final LayoutBookmarkComponentBinding fourthBookmarkComponent;

  @NonNull
  public final LinearLayout llBookmarks;

  @NonNull
  public final LayoutBookmarkComponentBinding secondBookmarkComponent;

  @NonNull
  public final LayoutBookmarkComponentBinding thirdBookmarkComponent;

  @NonNull
  public final AppCompatTextView tvCaptionBookmark;

  /**
   * Same object as rootView, so getRoot() and this field return the same view; bind fills it from
   * the root cast rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout wrapperBookmarks;

  private LayoutEmptyBookmarkInduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView editBtn,
      @NonNull LayoutBookmarkComponentBinding firstBookmarkComponent,
      @NonNull ConstraintLayout flFirstBookmark, @NonNull ConstraintLayout flFourthBookmark,
      @NonNull ConstraintLayout flSecondBookmark, @NonNull ConstraintLayout flThirdBookmark,
      @NonNull LayoutBookmarkComponentBinding fourthBookmarkComponent,
      @NonNull LinearLayout llBookmarks,
      @NonNull LayoutBookmarkComponentBinding secondBookmarkComponent,
      @NonNull LayoutBookmarkComponentBinding thirdBookmarkComponent,
      @NonNull AppCompatTextView tvCaptionBookmark, @NonNull ConstraintLayout wrapperBookmarks) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.firstBookmarkComponent = firstBookmarkComponent;
    this.flFirstBookmark = flFirstBookmark;
    this.flFourthBookmark = flFourthBookmark;
    this.flSecondBookmark = flSecondBookmark;
    this.flThirdBookmark = flThirdBookmark;
    this.fourthBookmarkComponent = fourthBookmarkComponent;
    this.llBookmarks = llBookmarks;
    this.secondBookmarkComponent = secondBookmarkComponent;
    this.thirdBookmarkComponent = thirdBookmarkComponent;
    this.tvCaptionBookmark = tvCaptionBookmark;
    this.wrapperBookmarks = wrapperBookmarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBookmarkInduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBookmarkInduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done with addView below, so a true attachToParent with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_empty_bookmark_induce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBookmarkInduceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edit_btn;
      AppCompatTextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.first_bookmark_component;
      // Looked up as a plain View; its handling is left to LayoutBookmarkComponentBinding.bind,
      // which is called right after the null check.
      View firstBookmarkComponent = ViewBindings.findChildViewById(rootView, id);
      if (firstBookmarkComponent == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups, so anything it throws surfaces
      // before fl_first_bookmark and the later ids are checked.
      LayoutBookmarkComponentBinding binding_firstBookmarkComponent = LayoutBookmarkComponentBinding.bind(firstBookmarkComponent);

      id = R.id.fl_first_bookmark;
      ConstraintLayout flFirstBookmark = ViewBindings.findChildViewById(rootView, id);
      if (flFirstBookmark == null) {
        break missingId;
      }

      id = R.id.fl_fourth_bookmark;
      ConstraintLayout flFourthBookmark = ViewBindings.findChildViewById(rootView, id);
      if (flFourthBookmark == null) {
        break missingId;
      }

      id = R.id.fl_second_bookmark;
      ConstraintLayout flSecondBookmark = ViewBindings.findChildViewById(rootView, id);
      if (flSecondBookmark == null) {
        break missingId;
      }

      id = R.id.fl_third_bookmark;
      ConstraintLayout flThirdBookmark = ViewBindings.findChildViewById(rootView, id);
      if (flThirdBookmark == null) {
        break missingId;
      }

      id = R.id.fourth_bookmark_component;
      View fourthBookmarkComponent = ViewBindings.findChildViewById(rootView, id);
      if (fourthBookmarkComponent == null) {
        break missingId;
      }
      LayoutBookmarkComponentBinding binding_fourthBookmarkComponent = LayoutBookmarkComponentBinding.bind(fourthBookmarkComponent);

      id = R.id.ll_bookmarks;
      LinearLayout llBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (llBookmarks == null) {
        break missingId;
      }

      id = R.id.second_bookmark_component;
      View secondBookmarkComponent = ViewBindings.findChildViewById(rootView, id);
      if (secondBookmarkComponent == null) {
        break missingId;
      }
      LayoutBookmarkComponentBinding binding_secondBookmarkComponent = LayoutBookmarkComponentBinding.bind(secondBookmarkComponent);

      id = R.id.third_bookmark_component;
      View thirdBookmarkComponent = ViewBindings.findChildViewById(rootView, id);
      if (thirdBookmarkComponent == null) {
        break missingId;
      }
      LayoutBookmarkComponentBinding binding_thirdBookmarkComponent = LayoutBookmarkComponentBinding.bind(thirdBookmarkComponent);

      id = R.id.tv_caption_bookmark;
      AppCompatTextView tvCaptionBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptionBookmark == null) {
        break missingId;
      }

      // wrapper_bookmarks is not looked up: the root view itself fills this field, so the root
      // must be a ConstraintLayout, which the constructor call below also requires.
      ConstraintLayout wrapperBookmarks = (ConstraintLayout) rootView;

      // The argument order matches both the constructor and the lookup order, with each nested
      // holder passed in place of the raw view found for it; several neighbouring parameters share
      // a type, so a swap would still compile.
      return new LayoutEmptyBookmarkInduceBinding((ConstraintLayout) rootView, editBtn,
          binding_firstBookmarkComponent, flFirstBookmark, flFourthBookmark, flSecondBookmark,
          flThirdBookmark, binding_fourthBookmarkComponent, llBookmarks,
          binding_secondBookmarkComponent, binding_thirdBookmarkComponent, tvCaptionBookmark,
          wrapperBookmarks);
    }
    // id here is the first absent one in lookup order; for example, with edit_btn present and
    // first_bookmark_component absent, the latter's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
