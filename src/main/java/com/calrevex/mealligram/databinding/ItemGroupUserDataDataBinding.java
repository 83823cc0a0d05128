/*
 * Declares the typed view references of the group member data item layout and static factories
 * that inflate or bind that layout. The references cover nickname, profile, meal, exercise,
 * progress, body, sleep, comment and error views. The class is abstract and its constructor
 * protected, so a subclass such as ItemGroupUserDataDataBindingImpl locates the views and passes
 * them in. Six of the fields are LayoutCaptionTagTwoColorTextBinding objects for included chip
 * layouts rather than plain views. Factories that take no component supply DataBindingUtil's
 * default component and delegate to the deprecated overloads that accept one.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.ProfileView;
import com.calrevex.mealligram.ui.group.adapter.GroupUserDataProgressView;

public abstract class ItemGroupUserDataDataBinding extends ViewDataBinding {
  /**
   * Holds a LayoutCaptionTagTwoColorTextBinding for an included layout, so its text views are
   * reached through that binding's own fields rather than cast from a view.
   */
  @NonNull
  public final LayoutCaptionTagTwoColorTextBinding awakeTimeChip;

  /**
   * Typed as the app's GroupUserDataProgressView, so the layout must declare that class at this id
   * or the subclass cast fails.
   */
  @NonNull
  public final GroupUserDataProgressView barGraphFirstView;

  @NonNull
  public final GroupUserDataProgressView barGraphSecondView;

  @NonNull
  public final GroupUserDataProgressView barGraphThirdView;

  /**
   * Supplied from a slot that the subclass fills from the view's tag rather than from its id
   * table.
   */
  @NonNull
  public final LinearLayoutCompat bodyLayout;

  @NonNull
  public final AppCompatTextView bodyNoRecords;

  @NonNull
  public final AppCompatTextView bodyTitle;

  /**
   * Declared as plain View, so the layout may use any view class for bottom_line, but only View
   * methods are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView btnAlarm;

  @NonNull
  public final TextView comboTag;

  @NonNull
  public final AppCompatImageView commentIcon;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat emojiCommentView;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final HorizontalScrollView exerciseScroll;

  @NonNull
  public final TextView exerciseTitle;

  @NonNull
  public final LinearLayoutCompat exerciseView;

  @NonNull
  public final TextView exercisesCount;

  @NonNull
  public final LinearLayoutCompat exercisesItems;

  /**
   * Like the other chip fields, a nested binding whose inner views are reached through it.
   */
  @NonNull
  public final LayoutCaptionTagTwoColorTextBinding fatChip;

  @NonNull
  public final TextView leaderText;

  @NonNull
  public final LinearLayoutCompat mealExerciseView;

  @NonNull
  public final LinearLayoutCompat mealItems;

  @NonNull
  public final LinearLayoutCompat mealView;

  @NonNull
  public final TextView mealsCount;

  @NonNull
  public final HorizontalScrollView mealsScroll;

  @NonNull
  public final TextView mealsTitle;

  /**
   * Typed as the app's ProfileView, so the view at member_icon must be that class.
   */
  @NonNull
  public final ProfileView memberIcon;

  @NonNull
  public final LayoutCaptionTagTwoColorTextBinding muscleChip;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayoutCompat nicknameLayout;

  @NonNull
  public final LinearLayoutCompat progressBottomLayout;

  @NonNull
  public final LinearLayoutCompat progressTopLayout;

  /**
   * Like bodyLayout, supplied from a slot placed by tag rather than by id.
   */
  @NonNull
  public final LinearLayoutCompat sleepLayout;

  @NonNull
  public final AppCompatTextView sleepNoRecords;

  @NonNull
  public final LayoutCaptionTagTwoColorTextBinding sleepTimeChip;

  @NonNull
  public final AppCompatTextView sleepTitle;

  @NonNull
  public final AppCompatTextView statusMessage;

  @NonNull
  public final LayoutCaptionTagTwoColorTextBinding totalSleepChip;

  @NonNull
  public final LayoutCaptionTagTwoColorTextBinding weightChip;

  /**
   * Stores each view passed by the subclass; _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the shown subclass passes 0. Parameters are in alphabetical
   * field order, so a subclass must pass views in exactly this order.
   */
  protected ItemGroupUserDataDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCaptionTagTwoColorTextBinding awakeTimeChip,
      GroupUserDataProgressView barGraphFirstView,
      GroupUserDataProgressView barGraphSecondView, GroupUserDataProgressView barGraphThirdView,
      LinearLayoutCompat bodyLayout, AppCompatTextView bodyNoRecords, AppCompatTextView bodyTitle,
      View bottomLine, AppCompatTextView btnAlarm, TextView comboTag,
      AppCompatImageView commentIcon, TextView commentText, LinearLayoutCompat contentLayout,
      LinearLayoutCompat emojiCommentView, AppCompatTextView errorText,
      HorizontalScrollView exerciseScroll, TextView exerciseTitle,
      LinearLayoutCompat exerciseView, TextView exercisesCount,
      LinearLayoutCompat exercisesItems, LayoutCaptionTagTwoColorTextBinding fatChip,
      TextView leaderText, LinearLayoutCompat mealExerciseView, LinearLayoutCompat mealItems,
      LinearLayoutCompat mealView, TextView mealsCount, HorizontalScrollView mealsScroll,
      TextView mealsTitle, ProfileView memberIcon, LayoutCaptionTagTwoColorTextBinding muscleChip,
      TextView nickname, LinearLayoutCompat nicknameLayout,
      LinearLayoutCompat progressBottomLayout, LinearLayoutCompat progressTopLayout,
      LinearLayoutCompat sleepLayout, AppCompatTextView sleepNoRecords,
      LayoutCaptionTagTwoColorTextBinding sleepTimeChip, AppCompatTextView sleepTitle,
      AppCompatTextView statusMessage, LayoutCaptionTagTwoColorTextBinding totalSleepChip,
      LayoutCaptionTagTwoColorTextBinding weightChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awakeTimeChip = awakeTimeChip;
    this.barGraphFirstView = barGraphFirstView;
    this.barGraphSecondView = barGraphSecondView;
    this.barGraphThirdView = barGraphThirdView;
    this.bodyLayout = bodyLayout;
    this.bodyNoRecords = bodyNoRecords;
    this.bodyTitle = bodyTitle;
    this.bottomLine = bottomLine;
    this.btnAlarm = btnAlarm;
    this.comboTag = comboTag;
    this.commentIcon = commentIcon;
    this.commentText = commentText;
    this.contentLayout = contentLayout;
    this.emojiCommentView = emojiCommentView;
    this.errorText = errorText;
    this.exerciseScroll = exerciseScroll;
    this.exerciseTitle = exerciseTitle;
    this.exerciseView = exerciseView;
    this.exercisesCount = exercisesCount;
    this.exercisesItems = exercisesItems;
    this.fatChip = fatChip;
    this.leaderText = leaderText;
    this.mealExerciseView = mealExerciseView;
    this.mealItems = mealItems;
    this.mealView = mealView;
    this.mealsCount = mealsCount;
    this.mealsScroll = mealsScroll;
    this.mealsTitle = mealsTitle;
    this.memberIcon = memberIcon;
    this.muscleChip = muscleChip;
    this.nickname = nickname;
    this.nicknameLayout = nicknameLayout;
    this.progressBottomLayout = progressBottomLayout;
    this.progressTopLayout = progressTopLayout;
    this.sleepLayout = sleepLayout;
    this.sleepNoRecords = sleepNoRecords;
    this.sleepTimeChip = sleepTimeChip;
    this.sleepTitle = sleepTitle;
    this.statusMessage = statusMessage;
    this.totalSleepChip = totalSleepChip;
    this.weightChip = weightChip;
  }

  /**
   * Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none has
   * been set.
   */
  @NonNull
  public static ItemGroupUserDataDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates item_group_user_data_data and returns
   * its binding, attaching to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemGroupUserDataDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupUserDataDataBinding>inflateInternal(inflater, R.layout.item_group_user_data_data, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ItemGroupUserDataDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupUserDataDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching the no-parent overload above.
    return ViewDataBinding.<ItemGroupUserDataDataBinding>inflateInternal(inflater, R.layout.item_group_user_data_data, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemGroupUserDataDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupUserDataDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the result to
    // this type.
    return (ItemGroupUserDataDataBinding)bind(component, view, R.layout.item_group_user_data_data);
  }
}
