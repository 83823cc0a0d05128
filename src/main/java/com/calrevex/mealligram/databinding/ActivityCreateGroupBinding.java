/*
 * Holds typed references to the views of activity_create_group: four buttons, a fragment
 * container, a progress bar and a nested header binding. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and then pass the root to bind. bind finds each child
 * by id in declaration order and throws on the first missing one. The header is found as a plain
 * View and wrapped by ViewAddHeaderBinding.bind, so its own children are looked up in turn, and a
 * missing one there fails inside that call.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final AppCompatButton btnNextFirst;

  @NonNull
  public final AppCompatButton btnNextSecond;

  @NonNull
  public final AppCompatButton btnNextThird;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Wraps the included header layout. Its inner views are reached through this field, not directly
   * on this binding.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreate, @NonNull AppCompatButton btnNextFirst,
      @NonNull AppCompatButton btnNextSecond, @NonNull AppCompatButton btnNextThird,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull ViewAddHeaderBinding layoutHeader, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnNextFirst = btnNextFirst;
    this.btnNextSecond = btnNextSecond;
    this.btnNextThird = btnNextThird;
    this.fragmentContainer = fragmentContainer;
    this.layoutHeader = layoutHeader;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the root, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned root is the layout's own top view. The parent is
    // still passed, so it can supply layout parameters.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent at this point throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_create;
      AppCompatButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_next_first;
      AppCompatButton btnNextFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnNextFirst == null) {
        break missingId;
      }

      id = R.id.btn_next_second;
      AppCompatButton btnNextSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnNextSecond == null) {
        break missingId;
      }

      id = R.id.btn_next_third;
      AppCompatButton btnNextThird = ViewBindings.findChildViewById(rootView, id);
      if (btnNextThird == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Looked up as a plain View because it is an included layout whose children belong to
      // ViewAddHeaderBinding.
      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header is bound before progress_bar is checked. A failure inside the header's own
      // lookups therefore surfaces first, even when progress_bar is also missing.
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityCreateGroupBinding((ConstraintLayout) rootView, btnCreate, btnNextFirst,
          btnNextSecond, btnNextThird, fragmentContainer, binding_layoutHeader, progressBar);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. Its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
