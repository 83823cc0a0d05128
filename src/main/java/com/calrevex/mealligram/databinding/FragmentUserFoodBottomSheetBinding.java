/*
 * View-binding holder for fragment_user_food_bottom_sheet: three text views and a ComposeView
 * found under a LinearLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id in turn and builds the holder only when all four are
 * present; otherwise it throws. No data-binding component or dirty tracking is involved.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of fragment_user_food_bottom_sheet that its callers read.
 */
public final class FragmentUserFoodBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot, which gives callers the root already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView intake;

  @NonNull
  public final AppCompatTextView madeByMe;

  /**
   * Compose host for the nutrient area; this holder only finds it and sets no content.
   */
  @NonNull
  public final ComposeView nutrient;

  @NonNull
  public final AppCompatTextView title;

  private FragmentUserFoodBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView intake, @NonNull AppCompatTextView madeByMe,
      @NonNull ComposeView nutrient, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.intake = intake;
    this.madeByMe = madeByMe;
    this.nutrient = nutrient;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFoodBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFoodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then, if asked, attaches with addView here. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_food_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFoodBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // id, so the code after the block can name it. Reaching the return means all four views were
    // found.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.made_by_me;
      AppCompatTextView madeByMe = ViewBindings.findChildViewById(rootView, id);
      if (madeByMe == null) {
        break missingId;
      }

      id = R.id.intake;
      AppCompatTextView intake = ViewBindings.findChildViewById(rootView, id);
      if (intake == null) {
        break missingId;
      }

      id = R.id.nutrient;
      ComposeView nutrient = ViewBindings.findChildViewById(rootView, id);
      if (nutrient == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The constructor takes the views
      // in a different order from the lookups.
      return new FragmentUserFoodBottomSheetBinding((LinearLayout) rootView, intake, madeByMe,
          nutrient, title);
    }
    // For example, if title is found but made_by_me is absent, id holds R.id.made_by_me and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
