/*
 * Connects a layout's bookmarked exercise results and its view model to a RecyclerView. The first
 * bind creates an AddBookmarkExerciseListAdapter, and later binds reuse it with the new results.
 */
package com.calrevex.mealligram.ui.add.exercise.adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.BookmarkExercise
import com.calrevex.mealligram.ui.add.exercise.AddBookmarkExerciseViewModel
import io.realm.RealmResults

@BindingAdapter("viewModel", "bookmarkExerciseItems")
fun RecyclerView.setBookmarkExercise(viewModel: AddBookmarkExerciseViewModel, items: RealmResults<BookmarkExercise>?) {
    if (adapter == null) {
        adapter = AddBookmarkExerciseListAdapter(viewModel, items)
    } else {
        // If an adapter of any other type is already attached, it is left untouched and the new
        // items are not applied.
        if (adapter is AddBookmarkExerciseListAdapter) {
            (adapter as AddBookmarkExerciseListAdapter).apply {
                bookmarkExerciseItems = items
                notifyDataSetChanged()
            }
        }
    }
}
