/*
 * Keeps a sorted reminder list for the reminder screen and refreshes it whenever the stored
 * reminders change. It also derives an emptiness flag and a purchase prompt from that list. The
 * change listener is attached in init and detached in onCleared.
 */
package com.calrevex.mealligram.ui.mypage.reminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.Reminder
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.ReminderService
import com.calrevex.mealligram.ui.common.BaseViewModel
import io.realm.RealmResults
import org.koin.core.KoinComponent
import org.koin.core.inject

class ReminderListViewModel : BaseViewModel(), KoinComponent {

    private val reminderService by inject<ReminderService>()
    private val billingService by inject<BillingService>()

    private val _reminders = MutableLiveData<List<Reminder>>()
    val reminders: LiveData<List<Reminder>> = _reminders

    private var allReminders: RealmResults<Reminder>

    val hasPremium = billingService.hasPremium

    val isEmpty = MediatorLiveData<Boolean>().apply {
        addSource(_reminders){
            value = _reminders.value.isNullOrEmpty()
        }
    }

    /**
     * True once there are three or more reminders and no premium. For example, 3 reminders with
     * hasPremium false gives true, while an unknown premium state gives false from the reminder
     * source.
     */
    val needPurchase = MediatorLiveData<Boolean>().apply {
        addSource(_reminders){
            value = it.size >= 3 &&
                    hasPremium.value == false
        }

        addSource(hasPremium){
            value = !it && (_reminders.value.orEmpty().size >= 3)
        }
    }

    init {
        allReminders = reminderService.fetchAll()
        allReminders.addChangeListener { _ ->
            fetchReminders()
        }
        fetchReminders()
    }

    override fun onCleared() {
        allReminders.removeAllChangeListeners()
        super.onCleared()
    }

    /**
     * Re-queries the reminders and sorts them by hour, then minute, so 8:05 comes before 8:30 and
     * 12:00.
     */
    private fun fetchReminders(){
        _reminders.value =
            reminderService.fetchAll()
            .toList()
            .sortedWith(compareBy({ it.hour }, { it.minute }))
    }

}
