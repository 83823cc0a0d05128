/*
 * Holds which of the two search home tabs is selected, starting on RECENTLY_ADDED.
 */
package com.calrevex.mealligram.ui.add.meal.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.ui.common.BaseViewModel

class SearchFoodHomeViewModel() : BaseViewModel(){
    private val _selectedTab = MutableLiveData(Tab.RECENTLY_ADDED)
    val selectedTab: LiveData<Tab>
        get() = _selectedTab

    fun selectTab(tab: Tab) {
        // Setting value must happen on the main thread, and observers then receive the new tab.
        _selectedTab.value = tab
    }

    enum class Tab { RECENTLY_ADDED, ADDED_BY_ME }
}
