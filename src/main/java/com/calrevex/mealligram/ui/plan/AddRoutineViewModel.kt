/*
 * Holds the form state for adding a preset routine to the user's plan. `init` copies the routine's
 * id, name, condition and category. `toggleDay` and edits to `duration` feed `isButtonEnabled`,
 * and `setStartDate` stores the start date. `subscribeRoutine` sends a `SubscribePlanBody` on the
 * io scheduler and, on success, posts a toast and a finish event and logs an analytics action.
 * `init` must run before `subscribeRoutine`, because reading the `lateinit` `id` earlier throws.
 */
package com.calrevex.mealligram.ui.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.DayOfWeek
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.model.plan.SubscribePlanBody
import com.calrevex.mealligram.data.repository.PlanRepository
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.SingleLiveEvent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.LocalDate

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class AddRoutineViewModel : BaseViewModel(), KoinComponent {

    private val repository by inject<PlanRepository>()
    private val resourceProvider by inject<ResourceProvider2>()
    private val logAnalyticsService by inject<LogAnalyticsService>()

    /**
     * Set only in `init`; `subscribeRoutine` reads it both in the request body and in the
     * analytics log.
     */
    private lateinit var id: String

    private val _title = MutableLiveData<String>()
    val title: LiveData<String>
        get() = _title


    private val _condition = MutableLiveData("")
    val condition: LiveData<String>
        get() = _condition

    private val _daysOfWeek = MutableLiveData<Set<DayOfWeek>>(setOf())
    val daysOfWeek: LiveData<Set<DayOfWeek>>
        get() = _daysOfWeek

    private val _category = MutableLiveData<Plan.Category>()
    val category: LiveData<Plan.Category>
        get() = _category

    /**
     * Public and mutable so the view can write the entered text; `subscribeRoutine` turns it into
     * a day count with `toInt`.
     */
    val duration = MutableLiveData<String>()

    /**
     * Each source recomputes the flag from its own new value plus the other source's current
     * value, so a change to either one updates the button.
     */
    val isButtonEnabled = MediatorLiveData<Boolean>()
        .apply {
            addSource(_daysOfWeek) {
                value = isButtonEnabledResult(it, duration.value)
            }

            addSource(duration) {
                value = isButtonEnabledResult(_daysOfWeek.value, it)
            }
        }

    // Enabled only when at least one day is picked and a duration is entered
    private fun isButtonEnabledResult(set: Set<DayOfWeek>?, s: String?) =
        if (set.isNullOrEmpty() || s.isNullOrBlank()) false else true

    private val _toast = SingleLiveEvent<String>()
    val toast: LiveData<String>
        get() = _toast

    private val _finish = SingleLiveEvent<Unit>()
    val finish: LiveData<Unit>
        get() = _finish

    fun init(routine: Plan) {
        this.id = routine.planId
        _title.value = routine.name
        _condition.value = routine.condition ?: ""
        _category.value = routine.category
    }

    /**
     * Returns a new set each time so the LiveData emits. For example, toggling the only selected
     * day gives an empty set, and that empty set turns `isButtonEnabled` false.
     */
    fun toggleDay(day: DayOfWeek) {
        _daysOfWeek.value = when (_daysOfWeek.value) {
            null -> setOf(day)
            else -> {
                if (_daysOfWeek.value!!.contains(day))
                    _daysOfWeek.value!! - day
                else
                    _daysOfWeek.value!! + day
            }
        }
    }

    private var startDate: LocalDate? = null
    fun setStartDate(date: LocalDate) {
        startDate = date
    }

    /**
     * Each early return ends the call without any toast or event. An empty day set is not caught
     * here; only a null value returns.
     */
    fun subscribeRoutine() {
        val daysToRepeat = _daysOfWeek.value ?: return
        val start = startDate?.toDate() ?: return
        // Only a null value returns early; text that is not an integer makes `toInt` throw here
        // instead.
        val duration = duration.value?.toInt() ?: return
        repository.subscribePlan(
            SubscribePlanBody(
                planType = Plan.Type.routine,
                planId = id,
                startDate = start,
                weekDays = daysToRepeat.toList(),
                days = duration
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterSuccess {
                // `doAfterSuccess` runs after the subscriber's success callback, so the toast and
                // finish events are posted before this log is sent.
                logAnalyticsService.log(
                    ActionLog(
                        action = ActionLog.ActionType.ADD_PRESET_ROUTINE,
                        parameters = mapOf(
                            LogParameter.NAME to (_title.value ?: ""),
                            LogParameter.ID to id,
                            LogParameter.TYPE to (_category.value?.toString() ?: ""),
                            LogParameter.REPEAT_DAYS to daysToRepeat.map {
                                it.toString()
                            },
                            LogParameter.DURATION to duration
                        )
                    )
                )
            }
            .subscribe(
                {
                    // Runs on the main thread because of `observeOn`. A failure takes the second
                    // callback, which only logs through Timber and posts neither a toast nor
                    // finish.
                    _toast.value = resourceProvider.getString(R.string.routineAddedToPlan)
                    _finish.call()
                },
                { Timber.e(it) }
            ).disposeOnCleared()


    }
}
