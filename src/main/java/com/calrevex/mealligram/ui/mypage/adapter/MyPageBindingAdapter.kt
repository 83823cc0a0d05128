/*
 * Installs a MyPageAdapter on the bound RecyclerView the first time the layout supplies items and
 * both view models, and on later bindings swaps in the new items.
 */
package com.calrevex.mealligram.ui.mypage.adapter

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.calrevex.mealligram.ui.MainViewModel
import com.calrevex.mealligram.ui.mypage.MyPageViewModel

@BindingAdapter("items", "myPageViewModel", "mainViewModel")
fun setMyPageMenu(
    recyclerView: RecyclerView,
    items: LiveData<List<MyPageType>>,
    myPageViewModel: MyPageViewModel,
    mainViewModel: MainViewModel
) {
    val menuListAdapter = recyclerView.adapter
    menuListAdapter.let {
        if (it != null) {
            // An attached adapter of some other type is left as it is; only a RecyclerView with no
            // adapter gets a MyPageAdapter built from the three bound values.
            if (menuListAdapter is MyPageAdapter) {
                menuListAdapter.items = items
                // A full refresh is used because the whole items LiveData reference is replaced
                // rather than diffed.
                menuListAdapter.notifyDataSetChanged()
            }
        } else {
            recyclerView.adapter = MyPageAdapter(items, myPageViewModel, mainViewModel)
        }
    }
}
