/*
 * Declares the typed view fields of the fragment_group_empty layout, along with the static inflate
 * and bind entry points that build it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_group_empty, and every bind ends in the base bind with that same layout id.
 * The short overloads pass DataBindingUtil's default component. A subclass constructor fills each
 * final field once, from views found in the layout. The class declares no bindable variables.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.StickyHeaderScrollView;

/**
 * Abstract, so instances come only from inflate or bind, which return a subclass built for this
 * layout.
 */
public abstract class FragmentGroupEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final AppCompatTextView createGroup;

  @NonNull
  public final AppCompatTextView enterInvitationCode;

  /**
   * The included filter row; the layout always holds it, so its callers read it as non-null.
   */
  @NonNull
  public final LayoutGroupFilterBinding filterView;

  /**
   * The included pager; the layout always holds it, so its callers read it as non-null.
   */
  @NonNull
  public final LayoutInduceOpenGroupPagerBinding layoutInduceOpenGroupPager;

  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final FrameLayout openGroupHeader;

  @NonNull
  public final RecyclerView recyclerSearchData;

  @NonNull
  public final StickyHeaderScrollView scrollView;

  @NonNull
  public final AppCompatTextView seeAllOpenGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount tells the base class how many child objects it observes; the subclass passes
   * 1, which covers filterView.
   */
  protected FragmentGroupEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerImage, CardView bannerLayout, AppCompatTextView createGroup,
      AppCompatTextView enterInvitationCode, LayoutGroupFilterBinding filterView,
      LayoutInduceOpenGroupPagerBinding layoutInduceOpenGroupPager, ProgressBar loadMoreProgress,
      FrameLayout openGroupHeader, RecyclerView recyclerSearchData, StickyHeaderScrollView scrollView,
      AppCompatTextView seeAllOpenGroup, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerLayout = bannerLayout;
    this.createGroup = createGroup;
    this.enterInvitationCode = enterInvitationCode;
    this.filterView = filterView;
    this.layoutInduceOpenGroupPager = layoutInduceOpenGroupPager;
    this.loadMoreProgress = loadMoreProgress;
    this.openGroupHeader = openGroupHeader;
    this.recyclerSearchData = recyclerSearchData;
    this.scrollView = scrollView;
    this.seeAllOpenGroup = seeAllOpenGroup;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * LayoutInflater uses root for layout params; with attachToRoot true the new view is also added
   * to root.
   */
  @NonNull
  public static FragmentGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and, with it, which binding subclass is
    // created.
    return ViewDataBinding.<FragmentGroupEmptyBinding>inflateInternal(inflater, R.layout.fragment_group_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the form with no parent, so the view is built without a root and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view whose layout params are not taken
    // from any parent.
    return ViewDataBinding.<FragmentGroupEmptyBinding>inflateInternal(inflater, R.layout.fragment_group_empty, null, false, component);
  }

  /**
   * Binds a view that is already inflated, rather than inflating a new one.
   */
  public static FragmentGroupEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast here to this type for the
    // fragment_group_empty layout.
    return (FragmentGroupEmptyBinding)bind(component, view, R.layout.fragment_group_empty);
  }
}
