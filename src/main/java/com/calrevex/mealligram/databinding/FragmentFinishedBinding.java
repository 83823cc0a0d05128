/*
 * Gives typed access to the finished screen's views: a LinearLayout root with a header, group and
 * survival texts, and a fragment container. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each required child by id and builds the binding only after all are
 * found, throwing if one is absent.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of fragment_finished that its callers read.
 */
public final class FragmentFinishedBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatTextView group;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatTextView survival;

  private FragmentFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppCompatTextView group,
      @NonNull LinearLayout header, @NonNull AppCompatTextView survival) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.group = group;
    this.header = header;
    this.survival = survival;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout's own root is returned; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishedBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Lookups run header, group, survival, fragment_container, and id is set before each, so the
    // thrown message names the first one absent; if group and survival are both absent, group is
    // reported.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.group;
      AppCompatTextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.survival;
      AppCompatTextView survival = ViewBindings.findChildViewById(rootView, id);
      if (survival == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Only reached when all four views were found; the root must itself be a LinearLayout for
      // the cast.
      return new FragmentFinishedBinding((LinearLayout) rootView, fragmentContainer, group, header,
          survival);
    }
    // Converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
