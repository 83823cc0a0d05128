/*
 * Connects a layout's photo list to a RecyclerView. The first bind attaches an
 * AddExercisePhotoListAdapter, and later binds swap in the new list and redraw it. The premium
 * flag from the first bind is kept.
 */
package com.calrevex.mealligram.ui.add.exercise.adapter

import android.net.Uri
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.ui.add.exercise.AddExerciseViewModel

@BindingAdapter("viewModel", "items", "hasPremium")
fun RecyclerView.setExercisePhoto(viewModel: AddExerciseViewModel, items: List<Uri>, hasPremium: Boolean) {
    if (adapter == null) {
        adapter = AddExercisePhotoListAdapter(viewModel, items, hasPremium)
    } else {
        // Any other adapter type already attached is left as it is.
        if (adapter is AddExercisePhotoListAdapter) {
            (adapter as AddExercisePhotoListAdapter).apply {
                this.items = items
                notifyDataSetChanged()
            }
        }
    }
}
