/*
 * Data binding entry for a RecyclerView's viewModel, items and hasPremium attributes. The first
 * call creates an AddBodyPhotoListAdapter.
 */
package com.calrevex.mealligram.ui.add.body.adapter

import android.net.Uri
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.ui.add.body.AddBodyViewModel

@BindingAdapter("viewModel", "items", "hasPremium")
fun setBodyPhoto(recyclerView: RecyclerView, viewModel: AddBodyViewModel, items: List<Uri>, hasPremium: Boolean) {
    recyclerView.adapter?.let {
        when (it) {
            is AddBodyPhotoListAdapter -> {
                // Later calls only swap the items and refresh, so viewModel and hasPremium keep
                // their first values.
                it.items = items
                (recyclerView.adapter as? AddBodyPhotoListAdapter)?.notifyDataSetChanged()
            }
            else -> {}
        }
    } ?: run {
        recyclerView.adapter = AddBodyPhotoListAdapter(viewModel, items, hasPremium)
    }
}
