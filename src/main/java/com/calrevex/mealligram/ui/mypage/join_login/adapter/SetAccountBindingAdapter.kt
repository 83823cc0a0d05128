/*
 * Data binding entry point that attaches the account settings list to a RecyclerView, creating the
 * adapter once and refreshing it later.
 */
package com.calrevex.mealligram.ui.mypage.join_login.adapter

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.ui.mypage.join_login.SetAccountViewModel

@BindingAdapter("items", "viewModel")
fun setSetAccountMenu(
    recyclerView: RecyclerView,
    items: LiveData<List<SettingType>>,
    viewModel: SetAccountViewModel
) {

    val adapter = recyclerView.adapter
    // On rebinding, only items is swapped; the original viewModel stays, and a foreign adapter
    // type is left untouched.
    if (adapter != null) {
        if (adapter is SetAccountAdapter) {
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
    } else {
        recyclerView.adapter = SetAccountAdapter(items, viewModel)
    }
}
