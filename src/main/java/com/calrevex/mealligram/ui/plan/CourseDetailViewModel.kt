/*
 * Subscribes the user to a course plan through PlanRepository and reports the outcome to the view
 * through LiveData. The request runs on the io scheduler and its result is handled on the main
 * thread. On success, a toast message and the finish event are emitted, and then an ADD_COURSE
 * analytics event is logged. On failure, the error message goes to the toast and the error is
 * logged through Timber. The subscription is registered with disposeOnCleared.
 */
package com.calrevex.mealligram.ui.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.DayOfWeek
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.model.plan.SubscribePlanBody
import com.calrevex.mealligram.data.repository.PlanRepository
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
import java.util.Date

class CourseDetailViewModel : BaseViewModel(), KoinComponent {
    private val repository: PlanRepository by inject()
    private val resourceProvider: ResourceProvider2 by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    
    enum class Status { LOADING, OK, SERVER_ERROR, NETWORK_ERROR }
    
    private val _status = MutableLiveData(Status.OK)
    val status: LiveData<Status> get() = _status
    /**
     * toast and finish carry events rather than lasting state, so observers act on each value as
     * it is emitted.
     */
    private val _toast = SingleLiveEvent<String>()
    val toast: LiveData<String> get() = _toast
    private val _finish = SingleLiveEvent<Unit>()
    val finish: LiveData<Unit> get() = _finish
    
    fun subscribe(course: Plan, startDate: Date) {
        // weekDays lists every DayOfWeek value, so the course is scheduled on all days of the
        // week. Its length is taken from course.days.
        repository.subscribePlan(
                SubscribePlanBody(
                        planId = course.planId,
                        planType = Plan.Type.course,
                        weekDays = DayOfWeek.values().toList(),
                        startDate = startDate,
                        days = course.days
                )
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess {
                    // doAfterSuccess runs after the success consumer below has finished. So the
                    // toast and finish are already emitted when this event is logged, on the main
                    // thread.
                    logAnalyticsService.log(
                            ActionLog(
                                    action = ActionLog.ActionType.ADD_COURSE,
                                    parameters = mapOf(
                                            LogParameter.NAME to course.name,
                                            LogParameter.ID to course.planId,
                                            LogParameter.START_TIME to startDate
                                    )
                            )
                    )
                }
                .subscribe(
                        {
                            _toast.value = resourceProvider.getString(R.string.courseAddedToPlan)
                            // Fired only after a successful subscription, following the toast
                            // value.
                            _finish.call()
                        },
                        {
                            // Throwable.message can be null, so the toast may receive null here.
                            _toast.value = it.message
                            Timber.e(it)
                        }
                )
                .disposeOnCleared()
    }
}
