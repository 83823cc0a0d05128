/*
 * Gathers the inputs for a custom plan and submits them as a single request: a title, a set of
 * weekdays, at most one category, a start date and a duration typed as text. The toggle methods
 * and setStartDate update these values from the screen; the start date is kept in a plain field
 * rather than in LiveData. makePlan reads every value, runs the repository call on the io
 * scheduler and handles the result on the main thread. On success it shows a toast, emits the
 * finish event and logs an analytics action.
 */
package com.calrevex.mealligram.ui.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.DayOfWeek
import com.calrevex.mealligram.data.model.plan.MakeCustomPlanBody
import com.calrevex.mealligram.data.model.plan.Plan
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
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import java.time.LocalDate

class MakePlanViewModel : BaseViewModel(), KoinComponent {

    private val repository: PlanRepository by inject()

    private val resourceProvider: ResourceProvider2 by inject()

    private var startDate: LocalDate? = null

    private val logAnalyticsService : LogAnalyticsService by inject()

    val title = MutableLiveData<String>()

    private val _daysOfWeek = MutableLiveData<Set<DayOfWeek>>(setOf())

    val daysOfWeek: LiveData<Set<DayOfWeek>>
        get() = _daysOfWeek

    private val _chosenCategory = MutableLiveData<Plan.Category?>()

    val chosenCategory: LiveData<Plan.Category?>
        get() = _chosenCategory

    val duration = MutableLiveData<String>()

    private val _toast = SingleLiveEvent<String>()
    val toast: LiveData<String>
        get() = _toast

    private val _finish = SingleLiveEvent<Unit>()
    val finish: LiveData<Unit>
        get() = _finish

    /**
     * Adds the day if it is absent and removes it if present. A null set becomes a set holding
     * only this day. For example, {MON, WED} toggled with MON gives {WED}.
     */
    fun toggleDay(day: DayOfWeek) {
        _daysOfWeek.value = _daysOfWeek.value
                ?.let { days ->
                    if (day in days) days - day
                    else days + day
                } ?: setOf(day)
    }

    /**
     * Tapping the chosen category again clears it to null, so at most one category is chosen at a
     * time.
     */
    fun toggleCategory(category: Plan.Category) {
        _chosenCategory.value =
            if (_chosenCategory.value == category) null
            else category
    }

    fun setStartDate(date: LocalDate) {
        startDate = date
    }

    /**
     * Each guard returns silently, so a missing field makes the call do nothing. An empty day set
     * still passes, because only null stops it.
     */
    fun makePlan() {
        val daysOfWeek = _daysOfWeek.value?.toList() ?: return

        val category = _chosenCategory.value ?: return

        val title = title.value ?: return

        val startDate = startDate?.toDate() ?: return

        val duration = duration.value ?: return

        // The duration text must parse as an Int: "12" yields 12, while "" or "12 days" return
        // before any request is made.
        val body = MakeCustomPlanBody(
            daysOfWeek,
            category,
            title,
            startDate,
            duration.toIntOrNull() ?: return
        )
        val disposable = repository.makeCustomPlan(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterSuccess {
                // doAfterSuccess runs after the success consumer below, so this log follows the
                // toast and finish. The duration is logged as the raw string.
                logAnalyticsService.log(ActionLog(ActionLog.ActionType.ADD_CUSTOM_ROUTINE, mapOf(
                    LogParameter.NAME to title,
                    LogParameter.TYPE to category.toString(),
                    LogParameter.REPEAT_DAYS to daysOfWeek.map { it.toString() },
                    LogParameter.DURATION to duration,
                )))
            }
            .subscribe({
                // observeOn(mainThread) above is what allows setting LiveData values directly
                // here.
                _toast.value = resourceProvider.getString(R.string.newPlanAdded)
                _finish.call()
            }, {
                // Failures are only logged, so the user gets no toast and the screen stays open.
                Timber.e(it)
            })
        disposable.disposeOnCleared()
    }
}
