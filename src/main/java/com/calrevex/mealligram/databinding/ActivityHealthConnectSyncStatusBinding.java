/*
 * Binds the views of the activity_health_connect_sync_status layout to typed fields, so callers
 * need no lookups of their own. inflate builds the view tree and passes it to bind. bind finds
 * each required child by id under the root and either returns a binding that holds all of them or
 * throws, naming the first id it could not find. The header include gets its own
 * ViewAddHeaderBinding, made by calling that class's bind on the found view. getRoot returns the
 * layout's top view, which bind casts to ConstraintLayout, so the layout root must be that type.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityHealthConnectSyncStatusBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is kept private and reached only through getRoot, which is
   * how the ViewBinding interface exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView checkSamsungHealthBtn;

  @NonNull
  public final AppCompatTextView checkSamsungHealthNumber;

  @NonNull
  public final AppCompatTextView getPermissionBtn;

  @NonNull
  public final AppCompatTextView getPermissionBtnCompleteBtn;

  @NonNull
  public final AppCompatTextView getPermissionNumber;

  @NonNull
  public final AppCompatTextView healthConnectSyncTakeHourWarning;

  @NonNull
  public final AppCompatTextView installHealthConnectBtn;

  @NonNull
  public final AppCompatTextView installHealthConnectCompleteBtn;

  @NonNull
  public final AppCompatTextView installHealthConnectNumber;

  /**
   * This is a nested binding, not a raw view. Its own bind runs inside this class's bind and can
   * throw for its own missing children.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityHealthConnectSyncStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView checkSamsungHealthBtn,
      @NonNull AppCompatTextView checkSamsungHealthNumber,
      @NonNull AppCompatTextView getPermissionBtn,
      @NonNull AppCompatTextView getPermissionBtnCompleteBtn,
      @NonNull AppCompatTextView getPermissionNumber,
      @NonNull AppCompatTextView healthConnectSyncTakeHourWarning,
      @NonNull AppCompatTextView installHealthConnectBtn,
      @NonNull AppCompatTextView installHealthConnectCompleteBtn,
      @NonNull AppCompatTextView installHealthConnectNumber,
      @NonNull ViewAddHeaderBinding layoutHeader, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.checkSamsungHealthBtn = checkSamsungHealthBtn;
    this.checkSamsungHealthNumber = checkSamsungHealthNumber;
    this.getPermissionBtn = getPermissionBtn;
    this.getPermissionBtnCompleteBtn = getPermissionBtnCompleteBtn;
    this.getPermissionNumber = getPermissionNumber;
    this.healthConnectSyncTakeHourWarning = healthConnectSyncTakeHourWarning;
    this.installHealthConnectBtn = installHealthConnectBtn;
    this.installHealthConnectCompleteBtn = installHealthConnectCompleteBtn;
    this.installHealthConnectNumber = installHealthConnectNumber;
    this.layoutHeader = layoutHeader;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthConnectSyncStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view is inflated without parent layout params and stays detached.
    // The caller must add getRoot to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthConnectSyncStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and then attached by hand. This keeps
    // root as the layout's own top view; inflating with attach true would return the parent
    // instead, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_health_connect_sync_status, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthConnectSyncStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each lookup sets id before it searches. Example: if get_permission_btn is absent, the first
    // two lookups succeed, id becomes R.id.get_permission_btn, and the break carries that id to
    // the message. When several views are missing, the order of the lookups decides which one is
    // reported.
    missingId: {
      id = R.id.check_samsung_health_btn;
      AppCompatTextView checkSamsungHealthBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkSamsungHealthBtn == null) {
        break missingId;
      }

      id = R.id.check_samsung_health_number;
      AppCompatTextView checkSamsungHealthNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkSamsungHealthNumber == null) {
        break missingId;
      }

      id = R.id.get_permission_btn;
      AppCompatTextView getPermissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (getPermissionBtn == null) {
        break missingId;
      }

      id = R.id.get_permission_btn_complete_btn;
      AppCompatTextView getPermissionBtnCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (getPermissionBtnCompleteBtn == null) {
        break missingId;
      }

      id = R.id.get_permission_number;
      AppCompatTextView getPermissionNumber = ViewBindings.findChildViewById(rootView, id);
      if (getPermissionNumber == null) {
        break missingId;
      }

      id = R.id.health_connect_sync_take_hour_warning;
      AppCompatTextView healthConnectSyncTakeHourWarning = ViewBindings.findChildViewById(rootView, id);
      if (healthConnectSyncTakeHourWarning == null) {
        break missingId;
      }

      id = R.id.install_health_connect_btn;
      AppCompatTextView installHealthConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (installHealthConnectBtn == null) {
        break missingId;
      }

      id = R.id.install_health_connect_complete_btn;
      AppCompatTextView installHealthConnectCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (installHealthConnectCompleteBtn == null) {
        break missingId;
      }

      id = R.id.install_health_connect_number;
      AppCompatTextView installHealthConnectNumber = ViewBindings.findChildViewById(rootView, id);
      if (installHealthConnectNumber == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Fetched as a plain View because only the include's root is needed here.
      // ViewAddHeaderBinding.bind then resolves that layout's children and may throw for them.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityHealthConnectSyncStatusBinding((ConstraintLayout) rootView,
          checkSamsungHealthBtn, checkSamsungHealthNumber, getPermissionBtn,
          getPermissionBtnCompleteBtn, getPermissionNumber, healthConnectSyncTakeHourWarning,
          installHealthConnectBtn, installHealthConnectCompleteBtn, installHealthConnectNumber,
          binding_layoutHeader, scrollView);
    }
    // getResourceName turns the int id into its package:type/name form for the message. It throws
    // Resources.NotFoundException if the id is not known to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
