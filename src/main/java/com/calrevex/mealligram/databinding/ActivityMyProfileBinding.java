/*
 * Gives typed access to the my-profile screen: its header, level, record-count and user-info
 * views, a level-benefit section, score-info and level-criteria sections with their collapse
 * headers, a scroll view and an account button. inflate turns activity_my_profile into a view tree
 * and hands it to bind. bind finds each view by id in a fixed order and wraps the six included
 * layouts in their own binding classes. It fails with a NullPointerException naming the first id
 * it cannot find.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.mypage.my_profile.ProfileLevelView;
import com.calrevex.mealligram.ui.mypage.my_profile.ProfileRecordCountView;
import com.calrevex.mealligram.ui.mypage.my_profile.ProfileUserInfoView;

public final class ActivityMyProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final ProfileLevelView level;

  @NonNull
  public final LayoutProfileLevelBenefitBinding levelBenefit;

  @NonNull
  public final LayoutProfileLevelCriteriaBinding levelCriteria;

  /**
   * This field and scoreInfoCollapseHeader share LayoutCollapseHeaderBinding because two separate
   * includes use the same layout. Each one wraps its own view tree.
   */
  @NonNull
  public final LayoutCollapseHeaderBinding levelCriteriaCollapseHeader;

  @NonNull
  public final ProfileRecordCountView recordCount;

  @NonNull
  public final LayoutProfileScoreInfoBinding scoreInfo;

  @NonNull
  public final LayoutCollapseHeaderBinding scoreInfoCollapseHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatButton setAccountButton;

  @NonNull
  public final ProfileUserInfoView userInfo;

  /**
   * Only bind calls this, and only after every view has been found and every include wrapped.
   */
  private ActivityMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAddHeaderBinding layoutHeader, @NonNull ProfileLevelView level,
      @NonNull LayoutProfileLevelBenefitBinding levelBenefit,
      @NonNull LayoutProfileLevelCriteriaBinding levelCriteria,
      @NonNull LayoutCollapseHeaderBinding levelCriteriaCollapseHeader,
      @NonNull ProfileRecordCountView recordCount,
      @NonNull LayoutProfileScoreInfoBinding scoreInfo,
      @NonNull LayoutCollapseHeaderBinding scoreInfoCollapseHeader,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatButton setAccountButton,
      @NonNull ProfileUserInfoView userInfo) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.level = level;
    this.levelBenefit = levelBenefit;
    this.levelCriteria = levelCriteria;
    this.levelCriteriaCollapseHeader = levelCriteriaCollapseHeader;
    this.recordCount = recordCount;
    this.scoreInfo = scoreInfo;
    this.scoreInfoCollapseHeader = scoreInfoCollapseHeader;
    this.scrollView = scrollView;
    this.setAccountButton = setAccountButton;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout's own root. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view for the
    // message below.
    missingId: {
      id = R.id.layout_header;
      // For an include, the id belongs to the included layout's root, so the lookup is typed as a
      // plain View. It is then passed to ViewAddHeaderBinding.bind, which checks that layout's own
      // children and can throw on its own.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.level;
      // The custom view type comes from the assignment target. A view with this id but of another
      // class fails with ClassCastException rather than the missing-id error.
      ProfileLevelView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_benefit;
      View levelBenefit = ViewBindings.findChildViewById(rootView, id);
      if (levelBenefit == null) {
        break missingId;
      }
      LayoutProfileLevelBenefitBinding binding_levelBenefit = LayoutProfileLevelBenefitBinding.bind(levelBenefit);

      id = R.id.level_criteria;
      View levelCriteria = ViewBindings.findChildViewById(rootView, id);
      if (levelCriteria == null) {
        break missingId;
      }
      LayoutProfileLevelCriteriaBinding binding_levelCriteria = LayoutProfileLevelCriteriaBinding.bind(levelCriteria);

      id = R.id.level_criteria_collapse_header;
      View levelCriteriaCollapseHeader = ViewBindings.findChildViewById(rootView, id);
      if (levelCriteriaCollapseHeader == null) {
        break missingId;
      }
      // Each collapse header is bound from its own included view, so the two
      // LayoutCollapseHeaderBinding objects never share views.
      LayoutCollapseHeaderBinding binding_levelCriteriaCollapseHeader = LayoutCollapseHeaderBinding.bind(levelCriteriaCollapseHeader);

      id = R.id.record_count;
      ProfileRecordCountView recordCount = ViewBindings.findChildViewById(rootView, id);
      if (recordCount == null) {
        break missingId;
      }

      id = R.id.score_info;
      View scoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (scoreInfo == null) {
        break missingId;
      }
      LayoutProfileScoreInfoBinding binding_scoreInfo = LayoutProfileScoreInfoBinding.bind(scoreInfo);

      id = R.id.score_info_collapse_header;
      View scoreInfoCollapseHeader = ViewBindings.findChildViewById(rootView, id);
      if (scoreInfoCollapseHeader == null) {
        break missingId;
      }
      LayoutCollapseHeaderBinding binding_scoreInfoCollapseHeader = LayoutCollapseHeaderBinding.bind(scoreInfoCollapseHeader);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.set_account_button;
      AppCompatButton setAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (setAccountButton == null) {
        break missingId;
      }

      id = R.id.user_info;
      ProfileUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. The argument order must match the private
      // constructor, which takes two LayoutCollapseHeaderBinding parameters that type checking
      // cannot tell apart if swapped.
      return new ActivityMyProfileBinding((ConstraintLayout) rootView, binding_layoutHeader, level,
          binding_levelBenefit, binding_levelCriteria, binding_levelCriteriaCollapseHeader,
          recordCount, binding_scoreInfo, binding_scoreInfoCollapseHeader, scrollView,
          setAccountButton, userInfo);
    }
    // id still holds the lookup that failed. If score_info is absent, for example, the message
    // names that resource even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
