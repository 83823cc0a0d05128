/*
 * Keeps the state of a form that creates or edits a reminder as LiveData, works out whether it can
 * be saved, and saves or deletes it through ReminderService. setInit fills every field from an
 * existing reminder and turns on deletion. The setters and toggleRepeats each change one field.
 * setReminder builds a new Reminder from the current values and hands it to the service, reusing
 * the loaded reminder's id and creation date when there is one.
 */
package com.calrevex.mealligram.ui.mypage.reminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.Reminder
import com.calrevex.mealligram.data.service.ReminderService
import com.calrevex.mealligram.extension.getTimeToHour
import com.calrevex.mealligram.extension.getTimeToMinute
import com.calrevex.mealligram.extension.mergeTime
import com.calrevex.mealligram.ui.common.BaseViewModel
import io.realm.RealmList
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Date
import org.koin.core.KoinComponent
import org.koin.core.inject

class AddReminderViewModel : BaseViewModel(), KoinComponent {
    private val reminderService: ReminderService by inject()

    private val _time = MutableLiveData(Date())
    private val _repeats = MutableLiveData(arrayListOf(
        DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY
    ))
    private val _type = MutableLiveData(ReminderType.MEAL)
    private val _title = MutableLiveData<String>()
    private val _content = MutableLiveData<String>()
    private val _canDelete = MutableLiveData(false)
    val time: LiveData<Date>
        get() = _time
    val repeats: LiveData<ArrayList<DayOfWeek>>
        get() = _repeats
    val type: LiveData<ReminderType>
        get() = _type
    val title: LiveData<String>
        get() = _title
    val content: LiveData<String>
        get() = _content
    val canDelete: LiveData<Boolean>
        get() = _canDelete

    /**
     * Recomputed whenever one of the four sources changes, while it is observed. Each branch reads
     * the other fields' current values. The new value comes in as the lambda argument.
     */
    val canSet = MediatorLiveData<Boolean>().apply {
        addSource(_time) {
            value = it != null && !_repeats.value.isNullOrEmpty() && !_title.value.isNullOrEmpty() && _type.value != null
        }
        addSource(_repeats) {
            value = !it.isNullOrEmpty() && !_title.value.isNullOrEmpty() && _type.value != null
        }
        addSource(_title) {
            value = !it.isNullOrEmpty() && !_repeats.value.isNullOrEmpty() && _time.value != null && _type.value != null
        }
        addSource(_type) {
            value = it != null && !_repeats.value.isNullOrEmpty() && !_title.value.isNullOrEmpty() && _time.value != null
        }
    }

    var initialReminder: Reminder? = null

    fun setInit(reminder: Reminder) {
        initialReminder = reminder

        val date = LocalDate.now()
        // Turns the stored numbers into a string and merges it with today's date. For example,
        // hour 7 and minute 5 give "7:5:00".
        val time = "${reminder.hour}:${reminder.minute}:00"
        _time.value = mergeTime(date, time)

        val arrayList = arrayListOf<DayOfWeek>()
        // Index 0 of repeatDays maps to MONDAY and index 6 to SUNDAY, following DayOfWeek order.
        // Only true entries are collected.
        reminder.repeatDays.forEachIndexed { index, b ->
            if (b) {
                arrayList.add(DayOfWeek.values()[index])
            }
        }
        _repeats.value = arrayList

        // valueOf throws IllegalArgumentException if the stored name matches no ReminderType
        // constant.
        _type.value = ReminderType.valueOf(reminder.type)
        _title.value = reminder.title
        _content.value = reminder.content

        _canDelete.value = true
    }

    fun setTime(time: Date?) {
        _time.value = time
    }

    fun setTitle(title: String) {
        _title.value = title
    }

    fun setContent(content: String) {
        _content.value = content
    }

    /**
     * The list is changed in place. Assigning it back is what makes observers and canSet see the
     * change.
     */
    fun toggleRepeats(dayOfWeek: DayOfWeek) {
        val list = _repeats.value
        if (list?.contains(dayOfWeek) == true) {
            list.remove(dayOfWeek)
        } else {
            list?.add(dayOfWeek)
        }
        _repeats.value = list ?: arrayListOf()
    }

    fun setType(type: ReminderType) {
        _type.value = type
    }

    fun setReminder() {
        // Only an explicit false stops the save. A null canSet, which has not been computed yet,
        // lets it go ahead.
        if (canSet.value == false) return

        val reminder = Reminder().apply {
            // With no time set, the reminder falls back to 10:00.
            hour = if (_time.value != null) getTimeToHour(_time.value!!) else 10
            minute = if (_time.value != null) getTimeToMinute(_time.value!!) else 0
            type = _type.value?.name ?: ""
            title = _title.value ?: ""
            content = _content.value ?: null
            isActive = true
            updatedAt = Date()
            minute = if (_time.value != null) getTimeToMinute(_time.value!!) else 0
            // an edited reminder keeps its id and creation date
            id = initialReminder?.id ?: this.hashCode()
            createdAt = initialReminder?.createdAt ?: Date()
            // Writes seven flags, Monday to Sunday, in the same order setInit reads them.
            repeatDays = RealmList<Boolean>().apply {
                for (i in 0..6) {
                    this.add(_repeats.value?.contains(DayOfWeek.values()[i]))
                }
            }
        }

        reminderService.set(reminder)
    }

    fun deleteReminder() {
        // Does nothing unless a reminder was loaded through setInit.
        initialReminder?.let { reminderService.delete(it.id) }
    }

}
