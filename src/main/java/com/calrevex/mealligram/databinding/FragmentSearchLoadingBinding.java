/*
 * Binds the fragment_search_loading layout: a ConstraintLayout root holding a ScrollView, two
 * Guidelines and an included layout that gets its own binding. bind finds the four children by ID.
 * It then wraps the included view in LayoutFoodSearchNoWantedResultTopViewBinding, so that
 * layout's inner views are reached through noWantedResult rather than through this class. Both
 * inflate overloads end in bind.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentSearchLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView fakeScrollview;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds a nested binding rather than a View, built from the view found under
   * R.id.no_wanted_result.
   */
  @NonNull
  public final LayoutFoodSearchNoWantedResultTopViewBinding noWantedResult;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private FragmentSearchLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView fakeScrollview, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart,
      @NonNull LayoutFoodSearchNoWantedResultTopViewBinding noWantedResult) {
    this.rootView = rootView;
    this.fakeScrollview = fakeScrollview;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.noWantedResult = noWantedResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_search_loading, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLoadingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path can name the first missing view.
    int id;
    // Labeled block: each null lookup breaks out to the exception below.
    missingId: {
      id = R.id.fake_scrollview;
      ScrollView fakeScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fakeScrollview == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.no_wanted_result;
      // Looked up as a plain View first, so a missing include is reported by this method's own
      // error path, the same way as the other views.
      View noWantedResult = ViewBindings.findChildViewById(rootView, id);
      if (noWantedResult == null) {
        break missingId;
      }
      // Runs only after all four lookups succeed. Checking the views inside the included layout is
      // left to the nested bind.
      LayoutFoodSearchNoWantedResultTopViewBinding binding_noWantedResult = LayoutFoodSearchNoWantedResultTopViewBinding.bind(noWantedResult);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSearchLoadingBinding((ConstraintLayout) rootView, fakeScrollview,
          guidelineEnd, guidelineStart, binding_noWantedResult);
    }
    // Converts the failing ID into its full resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
