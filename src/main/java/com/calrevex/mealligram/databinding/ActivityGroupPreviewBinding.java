/*
 * Typed holder for the views of the activity_group_preview layout and a GroupPreviewViewModel
 * variable. The static inflate overloads create the view tree from that layout, and the bind
 * overloads attach to a tree that already exists; every path ends in ViewDataBinding with the same
 * layout id. Each reference is passed once into the constructor and kept in a final field. That
 * includes layoutHeader, which is itself a binding for a nested header and not a plain view. The
 * view model lives in mVm and changes only through the abstract setVm, whose behaviour the
 * subclass defines.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.ProfileView;
import com.calrevex.mealligram.ui.group.GroupPreviewViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityGroupPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final TextView coachLeaderText;

  @NonNull
  public final TextView coachVerifyText;

  @NonNull
  public final AppCompatTextView groupEmoji;

  @NonNull
  public final TextView groupPeriod;

  @NonNull
  public final TextView groupPeriodTag;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final AppCompatImageView iconLock;

  /**
   * The included header; the layout always holds it, so its callers read it as non-null.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final TextView leaderText;

  @NonNull
  public final FrameLayout memberLayout;

  @NonNull
  public final AppCompatTextView memberText;

  @NonNull
  public final ChipGroup moreInfoChipGroup;

  @NonNull
  public final AppCompatTextView notice;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final LinearLayout rulesLayout;

  @NonNull
  public final View rulesLine;

  @NonNull
  public final TextView rulesTitle;

  @NonNull
  public final ChipGroup sharedData;

  @NonNull
  public final CardView topView;

  @Bindable
  protected GroupPreviewViewModel mVm;

  /**
   * Parameters come in alphabetical order of the field names, not in the order the views appear on
   * screen. Callers must match this order exactly, because many neighbouring parameters share the
   * TextView type and a swapped pair would still compile.
   */
  protected ActivityGroupPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnJoin, TextView coachLeaderText, TextView coachVerifyText,
      AppCompatTextView groupEmoji, TextView groupPeriod, TextView groupPeriodTag,
      TextView groupTitle, AppCompatImageView iconLock, ViewAddHeaderBinding layoutHeader,
      TextView leaderText, FrameLayout memberLayout, AppCompatTextView memberText,
      ChipGroup moreInfoChipGroup, AppCompatTextView notice, ProfileView profileView,
      LinearLayout rulesLayout, View rulesLine, TextView rulesTitle, ChipGroup sharedData,
      CardView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.coachLeaderText = coachLeaderText;
    this.coachVerifyText = coachVerifyText;
    this.groupEmoji = groupEmoji;
    this.groupPeriod = groupPeriod;
    this.groupPeriodTag = groupPeriodTag;
    this.groupTitle = groupTitle;
    this.iconLock = iconLock;
    this.layoutHeader = layoutHeader;
    this.leaderText = leaderText;
    this.memberLayout = memberLayout;
    this.memberText = memberText;
    this.moreInfoChipGroup = moreInfoChipGroup;
    this.notice = notice;
    this.profileView = profileView;
    this.rulesLayout = rulesLayout;
    this.rulesLine = rulesLine;
    this.rulesTitle = rulesTitle;
    this.sharedData = sharedData;
    this.topView = topView;
  }

  /**
   * The implementation should keep mVm current, since getVm reads nothing else.
   */
  public abstract void setVm(@Nullable GroupPreviewViewModel vm);

  @Nullable
  public GroupPreviewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGroupPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root view is added to root. With false, root is used only to
    // build the new view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component in place of the default one, and null is accepted.
    return ViewDataBinding.<ActivityGroupPreviewBinding>inflateInternal(inflater, R.layout.activity_group_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater ignores the layout_* attributes on the layout's top
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null root and no attachment.
    return ViewDataBinding.<ActivityGroupPreviewBinding>inflateInternal(inflater, R.layout.activity_group_preview, null, false, component);
  }

  public static ActivityGroupPreviewBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_group_preview. No new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind gets this layout's id, and its result is cast to this binding type.
    return (ActivityGroupPreviewBinding)bind(component, view, R.layout.activity_group_preview);
  }
}
