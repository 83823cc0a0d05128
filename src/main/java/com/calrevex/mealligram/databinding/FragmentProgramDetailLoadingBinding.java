/*
 * Binds the fragment_program_detail_loading layout. It holds only the ConstraintLayout root,
 * because no child views are looked up. Both inflate overloads end in bind, which checks the root
 * and casts it.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrevex.mealligram.R;

public final class FragmentProgramDetailLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentProgramDetailLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramDetailLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_program_detail_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramDetailLoadingBinding bind(@NonNull View rootView) {
    // Needed because @NonNull is not enforced at run time, and casting null succeeds. Without this
    // check, a null root would be wrapped silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentProgramDetailLoadingBinding((ConstraintLayout) rootView);
  }
}
