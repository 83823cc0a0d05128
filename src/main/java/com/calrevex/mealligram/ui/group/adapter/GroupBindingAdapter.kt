/*
 * Data binding adapters for the `items` and `viewModel` attributes of the group lists. On the
 * first binding each one creates its adapter and attaches it. On later bindings it updates the
 * adapter already attached. If an adapter of a different type is already attached, the call does
 * nothing.
 */
package com.calrevex.mealligram.ui.group.adapter

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.ui.group.GroupMemberListViewModel
import com.calrevex.mealligram.ui.group.GroupRankingType
import com.calrevex.mealligram.ui.group.GroupRankingViewModel
import com.calrevex.mealligram.ui.group.GroupReactionViewModel

@BindingAdapter(value = ["items", "viewModel"])
fun RecyclerView.setGroupMemberList(
    items: LiveData<List<GroupMemberListType>>,
    viewModel: GroupMemberListViewModel
) {
    // Reuses the existing adapter so the list keeps its state. It swaps in the new LiveData and
    // redraws, because assigning `items` alone does not notify.
    adapter?.let {
        when (it) {
            is GroupMemberListAdapter -> {
                it.items = items
                it.notifyDataSetChanged()
            }
            else -> {
            }
        }
    } ?: run {
        adapter = GroupMemberListAdapter(items, viewModel)
    }
}

@BindingAdapter(value = ["items", "viewModel"])
fun RecyclerView.setGroupReaction(
    items: List<GroupReactionType>,
    viewModel: GroupReactionViewModel
) {
    // This variant takes a plain list rather than LiveData and passes it through `setItems`, both
    // on first creation and on update.
    adapter?.let {
        when (it) {
            is GroupReactionAdapter -> {
                it.setItems(items)
            }
            else -> {
            }
        }
    } ?: run {
        val myAdapter =
            GroupReactionAdapter(viewModel).apply {
                setItems(items)
            }
        adapter = myAdapter
    }
}

@BindingAdapter(value = ["items", "viewModel"])
fun RecyclerView.setGroupRanking(
    items: LiveData<List<GroupRankingType>>,
    viewModel: GroupRankingViewModel
) {
    adapter?.let {
        when (it) {
            is GroupRankingAdapter -> {
                it.items = items
                it.notifyDataSetChanged()
            }
            else -> {
            }
        }
    } ?: run {
        adapter = GroupRankingAdapter(items, viewModel)
    }
}
