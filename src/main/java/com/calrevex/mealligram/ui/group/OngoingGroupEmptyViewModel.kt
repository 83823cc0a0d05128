/*
 * Requests groups through GroupService and publishes them in newGroups as three rows of three. The
 * request is subscribed on a new thread and its result is observed on the main thread, where the
 * LiveData value is set. Errors are swallowed, and newGroups then keeps its previous value.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

class OngoingGroupEmptyViewModel() : BaseViewModel(), KoinComponent {
    private val _newGroups = MutableLiveData<List<List<GroupInfo>>>()
    val newGroups: MutableLiveData<List<List<GroupInfo>>>
        get() = _newGroups
    private val groupService: GroupService by inject()
    private val pref: MealligramPreferences by inject()

    companion object {
        val TAG = "OngoingGroupViewModel"
    }

    fun fetchNewGroups() {
        groupService.searchGroup(
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            null,
            9,
            false
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe({ result ->
            if (result.result.infos.size >= 9) {
                val newGroupsList: MutableList<List<GroupInfo>> = mutableListOf()
                // Each slice is copied into an ArrayList because subList returns only a view
                // backed by the result list.
                newGroupsList.add(ArrayList(result.result.infos.subList(0, 3)))
                newGroupsList.add(ArrayList(result.result.infos.subList(3, 6)))
                newGroupsList.add(ArrayList(result.result.infos.subList(6, 9)))
                _newGroups.value = newGroupsList
            }
        }, { error ->
            // Errors are ignored
        }).disposeOnCleared()
    }
}
