/*
 * Holds the state of a calendar plan screen for one focused date: the mission lists, a load
 * status, and derived counts of finished and remaining missions. Loading always goes through
 * getPlans, which cancels any earlier request, fetches missions for the focused date and maps
 * failures to a Status. Date navigation and repository update events both end in getPlans, so the
 * lists follow the focused date. doMission, makeTodo and deleteTodo call the repository and then
 * patch the current MyMissions in place instead of reloading. Every subscription is tied to the
 * view model's lifetime through disposeOnCleared.
 */
package com.calrevex.mealligram.ui.calendar.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.calrevex.mealligram.data.model.plan.DoMissionBody
import com.calrevex.mealligram.data.model.plan.MakeMissionBody
import com.calrevex.mealligram.data.model.plan.MyMissions
import com.calrevex.mealligram.data.model.plan.UserMission
import com.calrevex.mealligram.data.repository.PlanRepository
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.ErrorReporter
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import java.time.LocalDate

class PlanViewModel : BaseViewModel(), KoinComponent {

    enum class Status {
        LOADING, EMPTY, OK, NETWORK_ERROR, SERVER_ERROR
    }

    private val planRepository: PlanRepository by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val pref: MealligramPreferences by inject()

    /**
     * Keeps only the latest getPlans request, so that a slow response for an earlier date cannot
     * overwrite the lists for a newer one.
     */
    private var getPlansDisposable: Disposable? = null

    private val _status = MutableLiveData(Status.LOADING)
    val status: LiveData<Status>
        get() = _status

    private val _focusedDate = MutableLiveData(LocalDate.now())
    val focusedDate: LiveData<LocalDate>
        get() = _focusedDate

    private val _myMissions = MutableLiveData<MyMissions>()
    val myMissions: LiveData<MyMissions>
        get() = _myMissions
    /**
     * Emits (completed, total) whenever the lists change, with rest missions left out of both
     * counts; for example, three missions with one rest and one finished give 1 to 2.
     */
    val missionCompletion: LiveData<Pair<Int, Int>> = Transformations.map(_myMissions) { missions ->
        val total = getTotalMissionCount(missions)
        val completed = getCompletedMissionCount(missions)
        completed to total
    }

    // Past dates have no remaining missions
    val uncompletedMissionCount: LiveData<Int> = Transformations.map(_myMissions) { missions ->
        if (missions == null || _focusedDate.value == null || (_focusedDate.value ?: LocalDate.now()) < LocalDate.now()) {
            // Zero when no lists are loaded or the focused date is before today; today and later
            // dates count unfinished non-rest missions.
            0
        } else {
            // Recomputed only when _myMissions changes, not when the date changes; this is correct
            // because getPlans sets the lists after each date change.
            val total = getTotalMissionCount(missions)
            val completed = getCompletedMissionCount(missions)
            total - completed
        }
    }

    /**
     * Any plan update reported by the repository reloads the focused date; an error is reported
     * and ends this subscription, so later updates are no longer heard.
     */
    init {
        planRepository.onPlanUpdated
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    refresh()
                },
                { error ->
                    ErrorReporter.report(error)
                }
            ).disposeOnCleared()
    }

    fun refresh() {
        getPlans()
    }

    /**
     * The date is set before loading because getPlans reads _focusedDate to choose which day to
     * fetch.
     */
    fun focusDate(localDate: LocalDate) {
        _focusedDate.value = localDate
        getPlans()
    }

    fun goToNextDate() {
        // Falls back to today when no date is set; LocalDate handles month and year rollover, so
        // stepping past the last day of a month lands on the first of the next.
        focusDate((_focusedDate.value ?: LocalDate.now()).plusDays(1))
    }

    fun goToPreviousDate() {
        focusDate((_focusedDate.value ?: LocalDate.now()).minusDays(1))
    }

    fun getPlans() {
        // The LiveData values here and in doOnSubscribe are set on the calling thread, so getPlans
        // must be called from the main thread. Without a user, no request is made: the lists are
        // emptied and the status becomes EMPTY.
        if (pref.user == null) {
            _myMissions.value = MyMissions(emptyList(), emptyList(), emptyList())
            _status.value = Status.EMPTY
            return
        }
        val date = (_focusedDate.value ?: LocalDate.now()).toDate()

        // Cancels the previous load first, so only the newest date's result reaches the LiveData.
        getPlansDisposable?.dispose()
        planRepository.getMissions(date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _status.value = Status.LOADING
            }
            .subscribe(
                { missions ->
                    _myMissions.value = missions
                    // The lists are stored even when hasMission is false; only the status tells
                    // the screen whether there is anything to show.
                    _status.value = if (missions.hasMission()) Status.OK else Status.EMPTY
                },
                { error ->
                    _myMissions.value = MyMissions(emptyList(), emptyList(), emptyList())
                    // The kind of error is chosen by message text: NOT_LOGGED_IN shows as EMPTY,
                    // NETWORK_ERROR as NETWORK_ERROR, and any other message, including null, as
                    // SERVER_ERROR.
                    when (error.message) {
                        "NOT_LOGGED_IN" -> {
                            _status.value = Status.EMPTY
                        }
                        "NETWORK_ERROR" -> {
                            _status.value = Status.NETWORK_ERROR
                        }
                        else -> {
                            _status.value = Status.SERVER_ERROR
                        }
                    }
                    Timber.e(error)
                }
            ).also { getPlansDisposable = it }.disposeOnCleared()
    }

    /**
     * On success, every mission whose userMissionId matches is replaced by the returned mission in
     * all three lists, keeping their order, and only then is sendLog called. If nothing matches,
     * the lists are copied unchanged. If no lists are loaded, the value stays null.
     */
    fun doMission(userMissionId: String, isFinished: Boolean, sendLog: () -> Unit) {
        planRepository.doMission(userMissionId, DoMissionBody(isFinished))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { newUserMission ->
                    _myMissions.value = _myMissions.value?.run {
                        copy(
                            programs = programs.map { programMissions ->
                                programMissions.copy(
                                    missions = programMissions.missions.map {
                                        if (it.userMissionId == userMissionId) {
                                            newUserMission
                                        } else {
                                            it
                                        }
                                    }
                                )
                            },
                            plans = plans.map { planMissions ->
                                planMissions.copy(
                                    missions = planMissions.missions.map {
                                        if (it.userMissionId == userMissionId) {
                                            newUserMission
                                        } else {
                                            it
                                        }
                                    }
                                )
                            },
                            todo = todo.map {
                                if (it.userMissionId == userMissionId) {
                                    newUserMission
                                } else {
                                    it
                                }
                            }
                        )
                    }
                    sendLog()
                },
                {
                    Timber.e(it)
                }
            ).disposeOnCleared()
    }

    fun makeTodo(missionName: String) {
        // Nothing is sent if no date is focused.
        val date = _focusedDate.value?.toDate() ?: return
        planRepository.makeMission(
            MakeMissionBody(
                name = missionName,
                date = date
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterSuccess {
                // Runs after the success callback and logs the same date that was sent to the
                // server.
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.ADD_TODO_MISSION,
                        mapOf(
                            LogParameter.DATE to date
                        )
                    )
                )
            }
            .subscribe(
                { mission ->
                    _myMissions.value = _myMissions.value?.run {
                        copy(todo = (todo.toSet() + mission).toList())
                    }
                    _status.value = Status.OK
                },
                { error ->
                    Timber.e(error)
                }
            ).disposeOnCleared()
    }

    fun deleteTodo(userMission: UserMission) {
        planRepository.deleteMission(userMission.userMissionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterSuccess {
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.REMOVE_TODO_MISSION,
                        mapOf(
                            LogParameter.NAME to userMission.missionInfo.name
                        )
                    )
                )
            }
            .subscribe(
                {
                    _myMissions.value = _myMissions.value?.run {
                        copy(todo = todo.filterNot { it.userMissionId == userMission.userMissionId })
                    }
                },
                {
                    Timber.e(it)
                }
            ).disposeOnCleared()
    }

    private fun getTotalMissionCount(missions: MyMissions): Int {
        return (missions.programs.flatMap { it.missions } + missions.plans.flatMap { it.missions } + missions.todo)
            .count { !it.missionInfo.isRest }
    }

    /**
     * Uses the same rest filter as the total plus isFinished, so the completed count never exceeds
     * the total.
     */
    private fun getCompletedMissionCount(missions: MyMissions): Int {
        return (missions.programs.flatMap { it.missions } + missions.plans.flatMap { it.missions } + missions.todo)
            .count { it.isFinished && !it.missionInfo.isRest }
    }
}
