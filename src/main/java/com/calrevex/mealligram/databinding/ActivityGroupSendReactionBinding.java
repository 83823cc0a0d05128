/*
 * Holds the views of the send-reaction screen: a close button, a wrapper, an image, six
 * LinearLayouts, six emoji TextViews, seven AppCompatTextViews and the parentLayout. The protected
 * constructor stores the views a subclass resolves, and that subclass implements setVm. Static
 * inflate and bind methods create the binding for layout activity_group_send_reaction.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.group.GroupSendReactionViewModel;

/**
 * Every view field is final, so each one is set once through the constructor and can never be
 * reassigned.
 */
@SuppressWarnings("unused")
public abstract class ActivityGroupSendReactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnMenuClose;

  @NonNull
  public final LinearLayout componentWrapper;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llCheer;

  @NonNull
  public final LinearLayout llComeback;

  @NonNull
  public final LinearLayout llGreate;

  @NonNull
  public final LinearLayout llHealthy;

  @NonNull
  public final LinearLayout llWelcome;

  @NonNull
  public final LinearLayout llWorkout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView tvCheer;

  @NonNull
  public final AppCompatTextView tvComeback;

  @NonNull
  public final TextView tvEmojiCheer;

  @NonNull
  public final TextView tvEmojiComeback;

  @NonNull
  public final TextView tvEmojiGreat;

  @NonNull
  public final TextView tvEmojiHealthy;

  @NonNull
  public final TextView tvEmojiWelcome;

  @NonNull
  public final TextView tvEmojiWorkout;

  @NonNull
  public final AppCompatTextView tvGreat;

  @NonNull
  public final AppCompatTextView tvHealthy;

  @NonNull
  public final AppCompatTextView tvToSend;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView tvWorkout;

  /**
   * The subclass sets this backing field through setVm, and getVm returns it.
   */
  @Bindable
  protected GroupSendReactionViewModel mVm;

  /**
   * Stores the 23 views in the order given. Several neighbours share a type, such as the six
   * LinearLayouts and six emoji TextViews, so swapped arguments would compile and bind the wrong
   * views.
   */
  protected ActivityGroupSendReactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnMenuClose, LinearLayout componentWrapper,
      ImageView iv, LinearLayout llCheer, LinearLayout llComeback, LinearLayout llGreate,
      LinearLayout llHealthy, LinearLayout llWelcome, LinearLayout llWorkout,
      ConstraintLayout parentLayout, AppCompatTextView tvCheer, AppCompatTextView tvComeback,
      TextView tvEmojiCheer, TextView tvEmojiComeback, TextView tvEmojiGreat,
      TextView tvEmojiHealthy, TextView tvEmojiWelcome, TextView tvEmojiWorkout,
      AppCompatTextView tvGreat, AppCompatTextView tvHealthy, AppCompatTextView tvToSend,
      AppCompatTextView tvWelcome, AppCompatTextView tvWorkout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenuClose = btnMenuClose;
    this.componentWrapper = componentWrapper;
    this.iv = iv;
    this.llCheer = llCheer;
    this.llComeback = llComeback;
    this.llGreate = llGreate;
    this.llHealthy = llHealthy;
    this.llWelcome = llWelcome;
    this.llWorkout = llWorkout;
    this.parentLayout = parentLayout;
    this.tvCheer = tvCheer;
    this.tvComeback = tvComeback;
    this.tvEmojiCheer = tvEmojiCheer;
    this.tvEmojiComeback = tvEmojiComeback;
    this.tvEmojiGreat = tvEmojiGreat;
    this.tvEmojiHealthy = tvEmojiHealthy;
    this.tvEmojiWelcome = tvEmojiWelcome;
    this.tvEmojiWorkout = tvEmojiWorkout;
    this.tvGreat = tvGreat;
    this.tvHealthy = tvHealthy;
    this.tvToSend = tvToSend;
    this.tvWelcome = tvWelcome;
    this.tvWorkout = tvWorkout;
  }

  /**
   * The subclass decides how a new view model reaches the views.
   */
  public abstract void setVm(@Nullable GroupSendReactionViewModel vm);

  @Nullable
  public GroupSendReactionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGroupSendReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSendReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the new views are not
    // added to it.
    return ViewDataBinding.<ActivityGroupSendReactionBinding>inflateInternal(inflater, R.layout.activity_group_send_reaction, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGroupSendReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSendReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityGroupSendReactionBinding>inflateInternal(inflater, R.layout.activity_group_send_reaction, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGroupSendReactionBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSendReactionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_group_send_reaction.
    return (ActivityGroupSendReactionBinding)bind(bindingComponent, view, R.layout.activity_group_send_reaction);
  }
}
