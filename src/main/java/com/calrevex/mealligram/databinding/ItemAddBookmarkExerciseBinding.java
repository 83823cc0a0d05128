/*
 * Abstract data-binding holder for item_add_bookmark_exercise, publishing nine views as public
 * final fields. These are five text views (title, emoji, content, start time and duration, and a
 * more button), two RecyclerViews, a LinearLayout and a plain View. The inflate overloads all end
 * in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in the static
 * ViewDataBinding bind call. Which subclass comes back therefore depends on the binding mapper.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for item_add_bookmark_exercise; inflate and bind return the Impl that the
 * mapper registers for it.
 */
public abstract class ItemAddBookmarkExerciseBinding extends ViewDataBinding {
  /**
   * Declared as a text view even though its name says button; click handling, if any, is set by
   * whoever holds the binding.
   */
  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final LinearLayout llBookmarkExercise;

  /**
   * This class sets neither an adapter nor a layout manager on the two recycler views.
   */
  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textEmoji;

  @NonNull
  public final AppCompatTextView textStartTimeAndDuration;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Typed as a bare View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Callers pass the views by position in this order, so changing the parameter list changes which
   * view lands in which field.
   */
  protected ItemAddBookmarkExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnMore, LinearLayout llBookmarkExercise,
      RecyclerView recyclerPhotos, RecyclerView recyclerTags, AppCompatTextView textContent,
      AppCompatTextView textEmoji, AppCompatTextView textStartTimeAndDuration,
      AppCompatTextView textTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.llBookmarkExercise = llBookmarkExercise;
    this.recyclerPhotos = recyclerPhotos;
    this.recyclerTags = recyclerTags;
    this.textContent = textContent;
    this.textEmoji = textEmoji;
    this.textStartTimeAndDuration = textStartTimeAndDuration;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemAddBookmarkExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddBookmarkExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ItemAddBookmarkExerciseBinding>inflateInternal(inflater, R.layout.item_add_bookmark_exercise, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemAddBookmarkExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddBookmarkExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, which suits callers that add the row view
    // themselves.
    return ViewDataBinding.<ItemAddBookmarkExerciseBinding>inflateInternal(inflater, R.layout.item_add_bookmark_exercise, null, false,
        component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemAddBookmarkExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddBookmarkExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or built for this layout id to this type.
    return (ItemAddBookmarkExerciseBinding)bind(component, view, R.layout.item_add_bookmark_exercise);
  }
}
