/*
 * Binds the twenty child views of the activity_onboarding_add_meal layout to typed fields in one
 * pass, so activity code can use them directly. The two inflate overloads build the view tree and
 * pass its root to bind. bind checks all twenty ids in declaration order and only then calls the
 * private constructor, so a binding either holds every view or is never created. A missing view
 * ends bind with a NullPointerException that names the first id not found. The four RecyclerViews
 * and the EditText are only exposed here; no adapter, layout manager or listener is set on them.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityOnboardingAddMealBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the view it was given to ConstraintLayout to
   * fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addTimestamp;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final AppCompatImageView back;

  /**
   * A ConstraintLayout Barrier is a helper placed relative to other views, yet bind still requires
   * it like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout btnContainer;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView editImage;

  /**
   * bind assigns the found view to this type, so a view under food_name of an unrelated class
   * fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final EditText foodName;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Typed as a bare View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View mealTypeDividerTypeBottom;

  /**
   * This list and the three below are plain RecyclerViews with nothing attached by the binding;
   * content setup happens outside this class.
   */
  @NonNull
  public final RecyclerView recyclerMealAmount;

  @NonNull
  public final RecyclerView recyclerMealScore;

  @NonNull
  public final RecyclerView recyclerMealType;

  @NonNull
  public final RecyclerView recyclerSnackType;

  @NonNull
  public final AppCompatTextView scoreLabel;

  @NonNull
  public final AppCompatImageView scoreTooltip;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView typeLabel;

  /**
   * Only bind calls this, once all twenty lookups have passed. Several parameters share a type,
   * such as the four RecyclerViews and the AppCompatTextViews, so the argument order in bind's
   * return must match this list exactly; a swap would still compile and leave fields pointing at
   * the wrong views.
   */
  private ActivityOnboardingAddMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addTimestamp, @NonNull AppCompatTextView amountLabel,
      @NonNull AppCompatImageView back, @NonNull Barrier barrier, @NonNull FrameLayout btnContainer,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatTextView desc,
      @NonNull AppCompatImageView editImage, @NonNull EditText foodName,
      @NonNull AppCompatImageView image, @NonNull View mealTypeDividerTypeBottom,
      @NonNull RecyclerView recyclerMealAmount, @NonNull RecyclerView recyclerMealScore,
      @NonNull RecyclerView recyclerMealType, @NonNull RecyclerView recyclerSnackType,
      @NonNull AppCompatTextView scoreLabel, @NonNull AppCompatImageView scoreTooltip,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView typeLabel) {
    this.rootView = rootView;
    this.addTimestamp = addTimestamp;
    this.amountLabel = amountLabel;
    this.back = back;
    this.barrier = barrier;
    this.btnContainer = btnContainer;
    this.btnSave = btnSave;
    this.desc = desc;
    this.editImage = editImage;
    this.foodName = foodName;
    this.image = image;
    this.mealTypeDividerTypeBottom = mealTypeDividerTypeBottom;
    this.recyclerMealAmount = recyclerMealAmount;
    this.recyclerMealScore = recyclerMealScore;
    this.recyclerMealType = recyclerMealType;
    this.recyclerSnackType = recyclerSnackType;
    this.scoreLabel = scoreLabel;
    this.scoreTooltip = scoreTooltip;
    this.scrollView = scrollView;
    this.title = title;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingAddMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root; the root then has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with false lets the inflater take layout params from parent without attaching;
    // attaching is done by hand just below, only when asked.
    View root = inflater.inflate(R.layout.activity_onboarding_add_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to a binding goes through bind, so the same required-view checks apply to a
    // freshly inflated root.
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingAddMealBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks here with id left at the failing lookup. For example, if back and
    // barrier exist but btn_container does not, the break leaves id equal to R.id.btn_container,
    // and nothing after it is looked up or reported.
    missingId: {
      id = R.id.add_timestamp;
      AppCompatImageView addTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (addTimestamp == null) {
        break missingId;
      }

      id = R.id.amount_label;
      AppCompatTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_container;
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edit_image;
      AppCompatImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.food_name;
      // findChildViewById is generic, so the declared local type decides the cast; another class
      // under food_name throws at this assignment instead of reaching the missing-id path.
      EditText foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.meal_type_divider_type_bottom;
      // Still checked for null like the others, though any View subtype is accepted.
      View mealTypeDividerTypeBottom = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeDividerTypeBottom == null) {
        break missingId;
      }

      id = R.id.recycler_meal_amount;
      RecyclerView recyclerMealAmount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMealAmount == null) {
        break missingId;
      }

      id = R.id.recycler_meal_score;
      RecyclerView recyclerMealScore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMealScore == null) {
        break missingId;
      }

      id = R.id.recycler_meal_type;
      RecyclerView recyclerMealType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMealType == null) {
        break missingId;
      }

      id = R.id.recycler_snack_type;
      RecyclerView recyclerSnackType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSnackType == null) {
        break missingId;
      }

      id = R.id.score_label;
      AppCompatTextView scoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (scoreLabel == null) {
        break missingId;
      }

      id = R.id.score_tooltip;
      AppCompatImageView scoreTooltip = ViewBindings.findChildViewById(rootView, id);
      if (scoreTooltip == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_label;
      AppCompatTextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // Reached only when all twenty locals are non-null; the cast adds one more rule, that the
      // root itself be a ConstraintLayout.
      return new ActivityOnboardingAddMealBinding((ConstraintLayout) rootView, addTimestamp,
          amountLabel, back, barrier, btnContainer, btnSave, desc, editImage, foodName, image,
          mealTypeDividerTypeBottom, recyclerMealAmount, recyclerMealScore, recyclerMealType,
          recyclerSnackType, scoreLabel, scoreTooltip, scrollView, title, typeLabel);
    }
    // Only a break reaches this point; the resource name of the last id tried becomes the message,
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
