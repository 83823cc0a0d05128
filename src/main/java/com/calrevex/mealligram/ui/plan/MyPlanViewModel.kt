/*
 * Holds the state of the My Plan screen: a load status, the user's plans and programs, a new-plan
 * flag and the plan reminder switch. Each action calls PlanRepository on the io scheduler, then
 * writes the result into private MutableLiveData on the main thread, which is exposed as read-only
 * LiveData. Programs, routines and courses are all derived from _myPlans, so a removal only has to
 * replace that one value. Status starts as LOADING and changes only when a load or a removal
 * finishes.
 */
package com.calrevex.mealligram.ui.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.calrevex.mealligram.data.model.plan.MyPlans
import com.calrevex.mealligram.data.model.plan.MyProgram
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.model.plan.UserPlan
import com.calrevex.mealligram.data.repository.PlanRepository
import com.calrevex.mealligram.extension.toLocalDateTime
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.ActionLog.ActionType
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import java.time.Duration
import java.time.LocalDateTime

class MyPlanViewModel: BaseViewModel(), KoinComponent {

    /**
     * EMPTY means zero plans and zero programs together, and the two error values are told apart
     * only by the throwable's message.
     */
    enum class Status {
        LOADING,

        EMPTY,

        OK,

        SERVER_ERROR,

        NETWORK_ERROR
    }

    private val repository: PlanRepository by inject()
    private val preferences: MealligramPreferences by inject()
    internal val logAnalyticsService: LogAnalyticsService by inject()

    private val _status = MutableLiveData<Status>(Status.LOADING)
    val status: LiveData<Status>
        get() = _status

    private val _myPlans = MutableLiveData<MyPlans>()
    val myPlans: LiveData<MyPlans>
        get() = _myPlans
    val programs: LiveData<List<MyProgram>> = Transformations.map(_myPlans) { it.programs }
    /**
     * A plan whose type is neither routine nor course stays in myPlans but shows in neither list;
     * both lists recompute each time _myPlans gets a new value.
     */
    val routines: LiveData<List<UserPlan>> = Transformations.map(_myPlans) { myPlans ->
        myPlans.plans.filter { it.planInfo.planType == Plan.Type.routine }
    }
    val courses: LiveData<List<UserPlan>> = Transformations.map(_myPlans) { myPlans ->
        myPlans.plans.filter { it.planInfo.planType == Plan.Type.course }
    }

    /**
     * Stays false until checkHasNewPlan copies the flag from preferences.
     */
    private val _hasNewPlan = MutableLiveData(false)
    val hasNewPlan: LiveData<Boolean>
        get() = _hasNewPlan
    private val _isNotificationOn = MutableLiveData<Boolean>()
    val isNotificationOn: LiveData<Boolean>
        get() = _isNotificationOn

    /**
     * Only the reminder state is loaded at creation; the screen has to call getMyPlans itself.
     */
    init {
        checkNotification()
    }

    fun getMyPlans() {
        val disposable = repository.getMyPlans()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _myPlans.value = it
                // For example 0 plans and 2 programs gives OK; only a total of 0 gives EMPTY.
                _status.value = when {
                    (it.plans.size + it.programs.size) <= 0 -> Status.EMPTY
                    else -> Status.OK
                }
            }, {
                // Only a message exactly equal to NETWORK_ERROR counts as a network failure; any
                // other error, including one with a null message, becomes SERVER_ERROR.
                _status.value = if (it.message == "NETWORK_ERROR") Status.NETWORK_ERROR else Status.SERVER_ERROR
                Timber.e(it)
            })
        disposeOnCleared(disposable)
    }

    fun checkHasNewPlan() {
        _hasNewPlan.value = preferences.hasNewPlan()
    }

    fun unsubscribeProgram(program: MyProgram) {
        val disposable = repository.unsubscribeProgram(program.userProgramId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterSuccess {
                // Runs after the subscriber has handled the success value, whether or not result
                // is true. ONGOING_DAYS counts the start day as day one: a start 36 hours ago
                // gives toDays 1, logged as 2.
                logAnalyticsService.log(ActionLog(
                    ActionType.REMOVE_PROGRAM,
                    mapOf(
                        LogParameter.NAME to program.name,
                        LogParameter.ONGOING_DAYS to Duration.between(program.startDate.toLocalDateTime(), LocalDateTime.now()).toDays() + 1
                    )
                ))
            }
            .subscribe({
                // The local list changes only when the server reports result true; if plans were
                // never loaded, _myPlans is null and nothing changes. The minus operator drops the
                // first element equal to program, so MyProgram equality decides what is removed.
                if (it.result) {
                    _myPlans.value?.let {
                        _myPlans.value = it.copy(programs = it.programs - program)
                        _status.value = when {
                            (myPlans.value!!.plans.size + myPlans.value!!.programs.size) <= 0 -> Status.EMPTY
                            else -> Status.OK
                        }
                    }
                }
            }, {
                _status.value = if (it.message == "NETWORK_ERROR") Status.NETWORK_ERROR else Status.SERVER_ERROR
                Timber.e(it)
            })
        disposeOnCleared(disposable)
    }

    fun deletePlan(plan: UserPlan) {
        val disposable = repository.deleteMyPlan(plan.userPlanId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterSuccess {
                // Only routine and course removals are logged, and only courses carry
                // ONGOING_DAYS.
                when(plan.planInfo.planType) {
                    Plan.Type.routine -> {
                        logAnalyticsService.log(ActionLog(
                            ActionType.REMOVE_ROUTINE,
                            mapOf(LogParameter.NAME to plan.planInfo.name)
                        ))
                    }
                    Plan.Type.course -> {
                        logAnalyticsService.log(ActionLog(
                            ActionType.REMOVE_COURSE,
                            mapOf(
                                LogParameter.NAME to plan.planInfo.name,
                                LogParameter.ONGOING_DAYS to Duration.between(plan.startDate.toLocalDateTime(), LocalDateTime.now()).toDays() + 1
                            )
                        ))
                    }
                    else -> {}
                }
            }
            .subscribe({
                if (it.result) {
                    _myPlans.value?.let {
                        // As in unsubscribeProgram, a false result or an unloaded list leaves the
                        // state unchanged.
                        _myPlans.value = it.copy(plans = it.plans - plan)
                        _status.value = when {
                            (myPlans.value!!.plans.size + myPlans.value!!.programs.size) <= 0 -> Status.EMPTY
                            else -> Status.OK
                        }
                    }
                }
            }, {
                _status.value = if (it.message == "NETWORK_ERROR") Status.NETWORK_ERROR else Status.SERVER_ERROR
                Timber.e(it)
            })
        disposeOnCleared(disposable)
    }

    fun checkNotification() {
        val disposable = repository.checkNotification()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On failure the value stays unset, so the switch has no known state until a
                // toggle.
                _isNotificationOn.value = it
            }, {
                Timber.e(it)
            })
        disposeOnCleared(disposable)
    }

    fun togglePlanNotification(on: Boolean) {
        val disposable = repository.togglePlanNotification(on)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterSuccess {
                logAnalyticsService.log(ActionLog(
                    ActionType.SET_PLAN_REMINDER,
                    mapOf(LogParameter.IS_ON to on)
                ))
            }
            .subscribe({
                // The toggle is applied only after the server accepts it; on failure the previous
                // value is emitted again so the switch returns to it.
                _isNotificationOn.value = on
            }, {
                // If the state was never loaded, the switch falls back to the opposite of the
                // requested value.
                _isNotificationOn.value = _isNotificationOn.value ?: !on
                Timber.e(it)
            })
        disposeOnCleared(disposable)
    }
}
