/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * activity_add_bookmark_exercise layout, along with the bindable AddBookmarkExerciseViewModel
 * slot. Overloads without a component fill in DataBindingUtil's default component and delegate to
 * the component-taking versions. Those versions create or bind views by
 * R.layout.activity_add_bookmark_exercise and cast the result to this type. A subclass supplies
 * the views through the constructor and implements setVm.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.add.bookmark.BookmarkButton;
import com.calrevex.mealligram.ui.add.exercise.AddBookmarkExerciseViewModel;

public abstract class ActivityAddBookmarkExerciseBinding extends ViewDataBinding {
    @NonNull
    public final BookmarkButton btnAddBookmark;
    @NonNull
    public final AppCompatImageView ivEmptyBookmark;
    /**
     * A nested binding for the included header rather than a View; its own fields and getRoot give
     * access to the header views.
     */
    @NonNull
    public final ViewAddHeaderBinding layoutHeader;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final LinearLayout llEmptyBookmark;
    @NonNull
    public final RecyclerView recyclerAddBookmarkExercise;
    /**
     * Read by getVm; only the subclass's setVm writes it.
     */
    @Bindable
    protected AddBookmarkExerciseViewModel mVm;

    /**
     * Arguments are positional, and layoutRoot and llEmptyBookmark are adjacent LinearLayouts, so
     * a caller that swaps them still compiles but stores the wrong view in each field.
     */
    protected ActivityAddBookmarkExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BookmarkButton btnAddBookmark, AppCompatImageView ivEmptyBookmark,
            ViewAddHeaderBinding layoutHeader, LinearLayout layoutRoot, LinearLayout llEmptyBookmark,
            RecyclerView recyclerAddBookmarkExercise) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddBookmark = btnAddBookmark;
        this.ivEmptyBookmark = ivEmptyBookmark;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.llEmptyBookmark = llEmptyBookmark;
        this.recyclerAddBookmarkExercise = recyclerAddBookmarkExercise;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ActivityAddBookmarkExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddBookmarkExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddBookmarkExerciseBinding) ViewDataBinding.<ActivityAddBookmarkExerciseBinding>inflateInternal(inflater, R.layout.activity_add_bookmark_exercise, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() in a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityAddBookmarkExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddBookmarkExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityAddBookmarkExerciseBinding) ViewDataBinding.<ActivityAddBookmarkExerciseBinding>inflateInternal(inflater, R.layout.activity_add_bookmark_exercise, null, false, bindingComponent);
    }

    /**
     * Binds views that already exist instead of inflating new ones.
     */
    public static ActivityAddBookmarkExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddBookmarkExerciseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddBookmarkExerciseBinding) bind(bindingComponent, view, R.layout.activity_add_bookmark_exercise);
    }

    /**
     * Null until setVm has been called.
     */
    @Nullable
    public AddBookmarkExerciseViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable AddBookmarkExerciseViewModel vm);
}
