/*
 * Declares the view fields of the fragment_group_reaction layout, along with a bindable
 * GroupReactionViewModel variable and the static inflate and bind entry points. The views include
 * comment and edit inputs with their wrappers, a comment list, comment and emoji tabs with their
 * underline views, and a loading indicator. A subclass implements setVm, and getVm returns
 * whatever model has been stored. Inflate and bind resolve through the base class with
 * R.layout.fragment_group_reaction.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.group.GroupReactionViewModel;

/**
 * Abstract, so inflate and bind always return a subclass that implements setVm.
 */
public abstract class FragmentGroupReactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatImageView btnSend;

  /**
   * Together with editCommentEditText, one of two separate text inputs, each held in its own
   * FrameLayout wrapper.
   */
  @NonNull
  public final AppCompatEditText commentEditText;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final TextView commentTab;

  @NonNull
  public final View commentTabBottomLine;

  @NonNull
  public final FrameLayout commentWrapperView;

  @NonNull
  public final AppCompatEditText editCommentEditText;

  @NonNull
  public final FrameLayout editCommentWrapperView;

  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final TextView emojiTab;

  @NonNull
  public final View emojiTabBottomLine;

  @NonNull
  public final ConstraintLayout layoutSheet;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final LinearLayout tabWrapView;

  @NonNull
  public final AppCompatTextView threadGuide;

  /**
   * Protected, so the subclass's setVm writes it directly; it is null until setVm is called.
   */
  @Bindable
  protected GroupReactionViewModel mVm;

  /**
   * Each field is assigned once here and is final afterwards.
   */
  protected FragmentGroupReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnEdit, AppCompatImageView btnSend, AppCompatEditText commentEditText,
      RecyclerView commentRecycler, TextView commentTab, View commentTabBottomLine,
      FrameLayout commentWrapperView, AppCompatEditText editCommentEditText,
      FrameLayout editCommentWrapperView, LinearLayout emojiLayout, TextView emojiTab,
      View emojiTabBottomLine, ConstraintLayout layoutSheet, ProgressBar loadingIndicator,
      LinearLayout tabWrapView, AppCompatTextView threadGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnSend = btnSend;
    this.commentEditText = commentEditText;
    this.commentRecycler = commentRecycler;
    this.commentTab = commentTab;
    this.commentTabBottomLine = commentTabBottomLine;
    this.commentWrapperView = commentWrapperView;
    this.editCommentEditText = editCommentEditText;
    this.editCommentWrapperView = editCommentWrapperView;
    this.emojiLayout = emojiLayout;
    this.emojiTab = emojiTab;
    this.emojiTabBottomLine = emojiTabBottomLine;
    this.layoutSheet = layoutSheet;
    this.loadingIndicator = loadingIndicator;
    this.tabWrapView = tabWrapView;
    this.threadGuide = threadGuide;
  }

  @Nullable
  public GroupReactionViewModel getVm() {
    // Returns the stored model as it is, or null if none has been set.
    return mVm;
  }

  /**
   * The subclass stores the model in mVm.
   */
  public abstract void setVm(@Nullable GroupReactionViewModel vm);

  @NonNull
  public static FragmentGroupReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and, with it, which binding subclass is
    // created.
    return ViewDataBinding.<FragmentGroupReactionBinding>inflateInternal(inflater, R.layout.fragment_group_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the form with no parent, so the view is built without a root and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a view that is not added to any parent.
    return ViewDataBinding.<FragmentGroupReactionBinding>inflateInternal(inflater, R.layout.fragment_group_reaction, null, false, component);
  }

  public static FragmentGroupReactionBinding bind(@NonNull View view) {
    // For a view that is already inflated; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast here to this type for the
    // fragment_group_reaction layout.
    return (FragmentGroupReactionBinding)bind(component, view, R.layout.fragment_group_reaction);
  }
}
