/*
 * Binds the ongoing-group screen layout, which mixes plain views, library and app custom views,
 * and seven included layouts that get their own bindings. bind resolves eighteen ids in a fixed
 * order. For an included layout it finds the include's root view and passes it at once to that
 * layout's own bind, so nested bindings are built before the outer one. When every lookup
 * succeeds, the private constructor stores the views and nested bindings in final fields. The
 * first missing id ends the search with a NullPointerException naming it.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.group.GroupMealCoachRankingView;

public final class FragmentOngoingGroupOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the include's root, not the View itself; the same applies
   * to every other field typed as a Binding class.
   */
  @NonNull
  public final LayoutAddNewGroupBinding addNewGroup;

  @NonNull
  public final ViewGroupCalendarHeaderBinding calendarHeader;

  /**
   * CalendarLayout and CalendarView come from the com.haibin.calendarview library and are looked
   * up like any other child.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout calendarWrapperView;

  @NonNull
  public final ViewGroupChatSummaryBinding chatSummary;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutGroupErrorBinding groupUsersError;

  @NonNull
  public final LayoutGroupUserLoadingBinding groupUsersLoading;

  /**
   * Typed as plain View, so bind checks only that the id exists and places no demand on its class.
   */
  @NonNull
  public final View groupsPlaceholder;

  @NonNull
  public final ViewPager2 groupsViewPager;

  @NonNull
  public final LayoutGroupMemberInviteBinding invitation;

  /**
   * An app custom view, constructed during layout inflation before bind runs; bind only finds it
   * by id.
   */
  @NonNull
  public final GroupMealCoachRankingView mealCoachRanking;

  @NonNull
  public final NestedScrollView ongoingView;

  @NonNull
  public final LinearLayout pagerDots;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutSuperGroupUserLoadingBinding superGroupUsersLoading;

  /**
   * Looked up last, so its absence is reported only when every earlier id was found.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentOngoingGroupOkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddNewGroupBinding addNewGroup,
      @NonNull ViewGroupCalendarHeaderBinding calendarHeader,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout calendarWrapperView, @NonNull ViewGroupChatSummaryBinding chatSummary,
      @NonNull FrameLayout fragmentContainer, @NonNull LayoutGroupErrorBinding groupUsersError,
      @NonNull LayoutGroupUserLoadingBinding groupUsersLoading, @NonNull View groupsPlaceholder,
      @NonNull ViewPager2 groupsViewPager, @NonNull LayoutGroupMemberInviteBinding invitation,
      @NonNull GroupMealCoachRankingView mealCoachRanking, @NonNull NestedScrollView ongoingView,
      @NonNull LinearLayout pagerDots, @NonNull ProgressBar progressBar,
      @NonNull LayoutSuperGroupUserLoadingBinding superGroupUsersLoading,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.addNewGroup = addNewGroup;
    this.calendarHeader = calendarHeader;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.calendarWrapperView = calendarWrapperView;
    this.chatSummary = chatSummary;
    this.fragmentContainer = fragmentContainer;
    this.groupUsersError = groupUsersError;
    this.groupUsersLoading = groupUsersLoading;
    this.groupsPlaceholder = groupsPlaceholder;
    this.groupsViewPager = groupsViewPager;
    this.invitation = invitation;
    this.mealCoachRanking = mealCoachRanking;
    this.ongoingView = ongoingView;
    this.pagerDots = pagerDots;
    this.progressBar = progressBar;
    this.superGroupUsersLoading = superGroupUsersLoading;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the ConstraintLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOngoingGroupOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, so the root gets parent-derived layout params without being
   * added; attachToParent true then adds it by hand and needs a non-null parent.
   */
  @NonNull
  public static FragmentOngoingGroupOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ongoing_group_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOngoingGroupOkBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // One labeled block covers all eighteen lookups, and any null breaks out to the shared error
    // path below, so the reported id depends on this order: with both pager_dots and
    // swipe_refresh_layout missing, the message names pager_dots.
    missingId: {
      id = R.id.add_new_group;
      View addNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (addNewGroup == null) {
        break missingId;
      }
      // The include's root is found by the include tag's id, then bound by the included layout's
      // own class; an exception from that bind propagates unchanged, and the lookups after it
      // never run.
      LayoutAddNewGroupBinding binding_addNewGroup = LayoutAddNewGroupBinding.bind(addNewGroup);

      id = R.id.calendar_header;
      View calendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }
      ViewGroupCalendarHeaderBinding binding_calendarHeader = ViewGroupCalendarHeaderBinding.bind(calendarHeader);

      id = R.id.calendar_layout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendar_wrapper_view;
      LinearLayout calendarWrapperView = ViewBindings.findChildViewById(rootView, id);
      if (calendarWrapperView == null) {
        break missingId;
      }

      id = R.id.chat_summary;
      View chatSummary = ViewBindings.findChildViewById(rootView, id);
      if (chatSummary == null) {
        break missingId;
      }
      ViewGroupChatSummaryBinding binding_chatSummary = ViewGroupChatSummaryBinding.bind(chatSummary);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.group_users_error;
      View groupUsersError = ViewBindings.findChildViewById(rootView, id);
      if (groupUsersError == null) {
        break missingId;
      }
      LayoutGroupErrorBinding binding_groupUsersError = LayoutGroupErrorBinding.bind(groupUsersError);

      id = R.id.group_users_loading;
      View groupUsersLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupUsersLoading == null) {
        break missingId;
      }
      LayoutGroupUserLoadingBinding binding_groupUsersLoading = LayoutGroupUserLoadingBinding.bind(groupUsersLoading);

      id = R.id.groups_placeholder;
      View groupsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (groupsPlaceholder == null) {
        break missingId;
      }

      id = R.id.groups_view_pager;
      ViewPager2 groupsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (groupsViewPager == null) {
        break missingId;
      }

      id = R.id.invitation;
      View invitation = ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }
      LayoutGroupMemberInviteBinding binding_invitation = LayoutGroupMemberInviteBinding.bind(invitation);

      id = R.id.meal_coach_ranking;
      GroupMealCoachRankingView mealCoachRanking = ViewBindings.findChildViewById(rootView, id);
      if (mealCoachRanking == null) {
        break missingId;
      }

      id = R.id.ongoing_view;
      NestedScrollView ongoingView = ViewBindings.findChildViewById(rootView, id);
      if (ongoingView == null) {
        break missingId;
      }

      id = R.id.pager_dots;
      LinearLayout pagerDots = ViewBindings.findChildViewById(rootView, id);
      if (pagerDots == null) {
        break missingId;
      }

      // This id keeps camelCase form, unlike the snake_case ids around it, so an error for it
      // would read id/progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.super_group_users_loading;
      View superGroupUsersLoading = ViewBindings.findChildViewById(rootView, id);
      if (superGroupUsersLoading == null) {
        break missingId;
      }
      // Last nested binding built; if swipe_refresh_layout is then missing, the seven nested
      // bindings already created are dropped along with the exception.
      LayoutSuperGroupUserLoadingBinding binding_superGroupUsersLoading = LayoutSuperGroupUserLoadingBinding.bind(superGroupUsersLoading);

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order; the cast
      // requires the layout root to be a ConstraintLayout.
      return new FragmentOngoingGroupOkBinding((ConstraintLayout) rootView, binding_addNewGroup,
          binding_calendarHeader, calendarLayout, calendarView, calendarWrapperView,
          binding_chatSummary, fragmentContainer, binding_groupUsersError, binding_groupUsersLoading,
          groupsPlaceholder, groupsViewPager, binding_invitation, mealCoachRanking, ongoingView,
          pagerDots, progressBar, binding_superGroupUsersLoading, swipeRefreshLayout);
    }
    // Resolves the int id still held from the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name is reported, for example "Missing required view with ID:
    // com.calrevex.mealligram:id/pager_dots".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
