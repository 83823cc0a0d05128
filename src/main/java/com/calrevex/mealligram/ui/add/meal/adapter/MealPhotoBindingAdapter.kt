/*
 * Data-binding adapters for three list attributes on the add-meal screen, each paired with a
 * viewModel: meals, local photos and bookmarked meals. On the first call the RecyclerView has no
 * adapter, so the matching adapter is created with the view model and list. Later calls reuse that
 * adapter, replace its items and redraw every row.
 */
package com.calrevex.mealligram.ui.add.meal.adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.LocalPhoto
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.bookmark.BookmarkMeal
import com.calrevex.mealligram.ui.add.meal.AddMealViewModel
import io.realm.RealmResults

@BindingAdapter("viewModel", "mealItems")
fun setMeal(recyclerView: RecyclerView, viewModel: AddMealViewModel, mealItems: RealmResults<Meal>?) {
    // An adapter of any other type matches no branch, so the call leaves the list unchanged.
    when (val adapter = recyclerView.adapter) {
        null -> {
            recyclerView.adapter = AddMealMealListAdapter(viewModel, mealItems)
        }

        is AddMealMealListAdapter -> {
            // Only the items are replaced here; the viewModel passed on this call goes unused,
            // because the adapter keeps the one it was created with.
            adapter.mealItems = mealItems
            adapter.notifyDataSetChanged()
        }
    }
}

@BindingAdapter("viewModel", "photoItems")
fun setPhoto(recyclerView: RecyclerView, viewModel: AddMealViewModel, photoItems: List<LocalPhoto>?) {
    when (val adapter = recyclerView.adapter) {
        null -> {
            recyclerView.adapter = MealPhotoListAdapter(viewModel, photoItems)
        }

        is MealPhotoListAdapter -> {
            adapter.changePhotoItems(photoItems)
            adapter.notifyDataSetChanged()
        }
    }
}

@BindingAdapter("viewModel", "bookmarkMealItems")
fun setBookmarkMeal(recyclerView: RecyclerView, viewModel: AddMealViewModel, bookmarkMealItems: RealmResults<BookmarkMeal>?) {
    when (val adapter = recyclerView.adapter) {
        null -> {
            recyclerView.adapter = AddBookmarkMealListAdapter(viewModel, bookmarkMealItems)
        }

        is AddBookmarkMealListAdapter -> {
            adapter.bookmarkMealItems = bookmarkMealItems
            adapter.notifyDataSetChanged()
        }
    }
}
