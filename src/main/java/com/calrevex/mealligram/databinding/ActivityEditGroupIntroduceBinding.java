/*
 * Exposes the save button, fragment container and included header of the
 * activity_edit_group_introduce layout as typed fields. Inflating always creates the layout
 * detached; when attachToParent is true the root is added to parent, then bind resolves each child
 * by id. A missing child stops bind at that point, and its resource name is reported in a
 * NullPointerException.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityEditGroupIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Holds the header's own binding rather than its root view, so the header's children are used
   * through layoutHeader.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  private ActivityEditGroupIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ViewAddHeaderBinding layoutHeader) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.fragmentContainer = fragmentContainer;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and layout parameters from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root. Attaching
    // happens separately, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_group_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGroupIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: btn_save, fragment_container, then layout_header. If two of
    // them are absent, the earlier one is reported.
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Delegates the header's children to ViewAddHeaderBinding. That call can throw for ids this
      // class never checks.
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      // Casting the root assumes the layout's top view is a ConstraintLayout.
      return new ActivityEditGroupIntroduceBinding((ConstraintLayout) rootView, btnSave,
          fragmentContainer, binding_layoutHeader);
    }
    // getResourceName turns the failing id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
