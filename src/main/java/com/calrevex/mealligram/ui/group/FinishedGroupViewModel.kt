/*
 * Fetches the user's groups, keeps the finished ones not marked as removed in preferences, and
 * exposes them as LiveData together with a loading flag. A load runs at construction, on onResume
 * or refresh, and whenever the group service or the removed-ids preference emits. The fetch runs
 * on the IO scheduler and its results are applied on the main thread.
 */
package com.calrevex.mealligram.ui.group

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

class FinishedGroupViewModel : BaseViewModel(), KoinComponent {
    companion object {
        val TAG = "FinishedGroupViewModel"
    }

    private val groupService: GroupService by inject()
    private val pref: MealligramPreferences by inject()

    private val _loading = MutableLiveData(true)
    val loading: MutableLiveData<Boolean>
        get() = _loading

    private val _finishedGroups = MutableLiveData(listOf<GroupInfo>())
    val finishedGroups: MutableLiveData<List<GroupInfo>>
        get() = _finishedGroups

    init {
        // An emission from either source triggers a full reload; an error ends this subscription
        // and is only logged, so later emissions are not received.
        Observable
            .merge(
                groupService.onNeedRefreshGroupInfoList,
                pref.onRemovedFinishedGroupIdsAdded
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadFinishedGroups() }, {
                Logger.e(it.message ?: "EEEEE")
            }).disposeOnCleared()
        loadFinishedGroups()
    }

    fun onResume() {
        loadFinishedGroups()
    }

    private fun loadFinishedGroups() {
        groupService.fetchGroupInfos()
            .doOnSubscribe {
                // This sits above subscribeOn, so it runs on an IO thread, which is why postValue
                // is used here.
                _loading.postValue(true)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _loading.value = false
                _finishedGroups.value = it.asFiltered()
            }, {
                _loading.value = false
                Log.e(TAG, it.message, it)
                // A failed fetch shows the empty state instead of keeping the previous list.
                _finishedGroups.value = emptyList()
            })
            .disposeOnCleared()
    }

    // Keeps finished groups whose ids are not in the stored comma-separated removed list
    private fun ArrayList<GroupInfo>.asFiltered(): List<GroupInfo> {
        // A stored value of "3,abc,7" yields ids 3 and 7, because parts that are not numbers are
        // dropped; a null preference removes nothing.
        val removedIds = pref.removedFinishedGroupIds()?.split(",")?.mapNotNull { it.toLongOrNull() } ?: emptyList()
        return this.filter { it.isFinish }.filter { !removedIds.contains(it.id) }
    }

    fun refresh() {
        loadFinishedGroups()
    }
}
