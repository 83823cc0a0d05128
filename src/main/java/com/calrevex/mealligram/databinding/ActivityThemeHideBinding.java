/*
 * Wraps the activity_theme_hide layout by inflating it or taking a root that is already inflated,
 * then resolves its header include and its switch by id into final fields. Both inflate overloads
 * end in bind, which does every lookup and throws on the first absent id, so a returned binding
 * holds no null view.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of activity_theme_hide that its callers read.
 */
public final class ActivityThemeHideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat hideSwitch;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityThemeHideBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat hideSwitch,
      @NonNull ViewAddHeaderBinding layoutHeader) {
    this.rootView = rootView;
    this.hideSwitch = hideSwitch;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params for it, but attaching happens by hand
    // below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_theme_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeHideBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it; only the success
    // path returns inside it.
    missingId: {
      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The include is bound through its own binding class, which may throw for a view missing
      // inside it.
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.hide_switch;
      SwitchCompat hideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityThemeHideBinding((LinearLayout) rootView, hideSwitch,
          binding_layoutHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
