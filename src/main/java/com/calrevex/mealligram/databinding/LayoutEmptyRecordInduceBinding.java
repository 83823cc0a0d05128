/*
 * Binds the empty-record layout, a LinearLayoutCompat root holding four AddRecordItemView entries,
 * two text views, two linear containers and an included empty-bookmark section. bind checks each
 * id in order, stops at the first missing one and reports it, and turns the included section into
 * its own LayoutEmptyBookmarkInduceBinding during the same pass. Either inflate overload only
 * builds the view tree and then calls bind.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.calendar.view.AddRecordItemView;

public final class LayoutEmptyRecordInduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AddRecordItemView bodyView;

  @NonNull
  public final AddRecordItemView exerciseView;

  @NonNull
  public final AppCompatTextView firstInduceTitle;

  @NonNull
  public final LinearLayout llRecentlyBookmarks;

  @NonNull
  public final AddRecordItemView mealView;

  @NonNull
  public final LinearLayoutCompat plusInduce;

  @NonNull
  public final AppCompatTextView quickAddText;

  /**
   * A full holder for the included empty-bookmark layout, so its four bookmark frames and
   * components are reached through this field's own fields.
   */
  @NonNull
  public final LayoutEmptyBookmarkInduceBinding viewRecentlyBookmarks;

  @NonNull
  public final AddRecordItemView waterView;

  private LayoutEmptyRecordInduceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AddRecordItemView bodyView, @NonNull AddRecordItemView exerciseView,
      @NonNull AppCompatTextView firstInduceTitle, @NonNull LinearLayout llRecentlyBookmarks,
      @NonNull AddRecordItemView mealView, @NonNull LinearLayoutCompat plusInduce,
      @NonNull AppCompatTextView quickAddText,
      @NonNull LayoutEmptyBookmarkInduceBinding viewRecentlyBookmarks,
      @NonNull AddRecordItemView waterView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.exerciseView = exerciseView;
    this.firstInduceTitle = firstInduceTitle;
    this.llRecentlyBookmarks = llRecentlyBookmarks;
    this.mealView = mealView;
    this.plusInduce = plusInduce;
    this.quickAddText = quickAddText;
    this.viewRecentlyBookmarks = viewRecentlyBookmarks;
    this.waterView = waterView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyRecordInduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyRecordInduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_record_induce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyRecordInduceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.body_view;
      AddRecordItemView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.exercise_view;
      AddRecordItemView exerciseView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseView == null) {
        break missingId;
      }

      id = R.id.first_induce_title;
      AppCompatTextView firstInduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstInduceTitle == null) {
        break missingId;
      }

      id = R.id.ll_recently_bookmarks;
      LinearLayout llRecentlyBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (llRecentlyBookmarks == null) {
        break missingId;
      }

      id = R.id.meal_view;
      AddRecordItemView mealView = ViewBindings.findChildViewById(rootView, id);
      if (mealView == null) {
        break missingId;
      }

      id = R.id.plus_induce;
      LinearLayoutCompat plusInduce = ViewBindings.findChildViewById(rootView, id);
      if (plusInduce == null) {
        break missingId;
      }

      id = R.id.quick_add_text;
      AppCompatTextView quickAddText = ViewBindings.findChildViewById(rootView, id);
      if (quickAddText == null) {
        break missingId;
      }

      id = R.id.view_recently_bookmarks;
      // The included view is fetched untyped and checked for null before the nested bind.
      View viewRecentlyBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (viewRecentlyBookmarks == null) {
        break missingId;
      }
      // The nested bind requires this view to be a ConstraintLayout that contains all of its own
      // ids; a missing inner id throws from inside that call, naming the inner id, before
      // water_view is checked.
      LayoutEmptyBookmarkInduceBinding binding_viewRecentlyBookmarks = LayoutEmptyBookmarkInduceBinding.bind(viewRecentlyBookmarks);

      id = R.id.water_view;
      AddRecordItemView waterView = ViewBindings.findChildViewById(rootView, id);
      if (waterView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new LayoutEmptyRecordInduceBinding((LinearLayoutCompat) rootView, bodyView, exerciseView,
          firstInduceTitle, llRecentlyBookmarks, mealView, plusInduce, quickAddText,
          binding_viewRecentlyBookmarks, waterView);
    }
    // Only outer lookups break to here; with body_view present and exercise_view absent,
    // exercise_view's resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
