/*
 * Binds the activity_user_profile layout: a header include plus three custom profile views, looked
 * up by id under a LinearLayout root. inflate always goes through bind, so callers get either a
 * binding whose four fields are all set or a NullPointerException naming the first id that could
 * not be found.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.mypage.my_profile.ProfileLevelView;
import com.calrevex.mealligram.ui.mypage.my_profile.ProfileRecordCountView;
import com.calrevex.mealligram.ui.mypage.my_profile.ProfileUserInfoView;

/**
 * Holds the views of activity_user_profile that its callers read.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final ProfileLevelView level;

  @NonNull
  public final ProfileRecordCountView recordCount;

  @NonNull
  public final ProfileUserInfoView userInfo;

  /**
   * The arguments are positional and are not in the order bind looks the views up, so new
   * parameters must be matched by type and name at the call in bind.
   */
  private ActivityUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAddHeaderBinding layoutHeader, @NonNull ProfileLevelView level,
      @NonNull ProfileRecordCountView recordCount, @NonNull ProfileUserInfoView userInfo) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.level = level;
    this.recordCount = recordCount;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always sees the layout's own root; the manual
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // The lookups run in the order layout_header, user_info, record_count, level; for example, if
    // user_info and level are both absent, the message names user_info, because the search stops
    // there.
    missingId: {
      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.user_info;
      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // but of another class fails with ClassCastException here rather than with the missing-view
      // message.
      ProfileUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.record_count;
      ProfileRecordCountView recordCount = ViewBindings.findChildViewById(rootView, id);
      if (recordCount == null) {
        break missingId;
      }

      id = R.id.level;
      ProfileLevelView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityUserProfileBinding((LinearLayout) rootView, binding_layoutHeader, level,
          recordCount, userInfo);
    }
    // id still holds the id whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
