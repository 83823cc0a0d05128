/*
 * Loads one program by id and exposes its fields as LiveData, all derived from the single _program
 * holder, then lets the user subscribe to that program from a chosen start date. init must run
 * first, because every derived value and subscribe read _program, which only the fetch in init
 * fills. A successful subscribe shows a toast, signals finish and logs an analytics event. A
 * failed one shows the error's message as the toast.
 */
package com.calrevex.mealligram.ui.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.model.plan.Program
import com.calrevex.mealligram.data.model.plan.ProgramPostBody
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

class ProgramDetailViewModel : BaseViewModel(), KoinComponent {
    private val repository: PlanRepository by inject()
    private val resourceProvider: ResourceProvider2 by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    enum class Status { LOADING, OK, SERVER_ERROR, NETWORK_ERROR }

    private val _status = MutableLiveData(Status.OK)
    val status: LiveData<Status> get() = _status

    private val _program = MutableLiveData<Program>()
    /**
     * Each mapped value recomputes whenever _program receives a value, so none of them emits
     * anything until the fetch in init succeeds.
     */
    val mainImage: LiveData<String> = _program.map { it.backgroundImageUrl }

    val title: LiveData<String> = _program.map { it.name }
    val coachName: LiveData<String> = _program.map { it.host }
    val coachProfile: LiveData<String> = _program.map { it.hostImageUrl }
    val duration: LiveData<String> = _program.map { "${it.days}" }

    val composition: LiveData<String> = _program.map { program ->
        val list = mutableListOf<String>()
        // plans may be null, and then the filter yields null; isNullOrEmpty below treats that like
        // an empty list, so that part of the text is left out.
        val courses = program.plans?.filter { it.planType == Plan.Type.course }
        val routines = program.plans?.filter { it.planType == Plan.Type.routine }
        if (!courses.isNullOrEmpty()) {
            list.add(resourceProvider.getString(R.string.coursesCount, courses.size))
        }
        if (!routines.isNullOrEmpty()) {
            list.add(resourceProvider.getString(R.string.routinesCount, routines.size))
        }
        // With 3 courses and no routines the result is just the courses text with no separator;
        // with neither type present it is an empty string.
        list.joinToString(", ")
    }

    val desc: LiveData<String> = _program.map { it.description }

    val introduction: LiveData<List<String>> = _program.map { it.programImages }

    val courses: LiveData<List<Plan>?> = _program.map {
        it.plans?.filter { it.planType == Plan.Type.course }
    }

    val routines: LiveData<List<Plan>?> = _program.map {
        it.plans?.filter { it.planType == Plan.Type.routine }
    }

    private val _toast = SingleLiveEvent<String>()
    val toast: LiveData<String> get() = _toast

    private val _finish = SingleLiveEvent<Unit>()
    val finish: LiveData<Unit> get() = _finish

    fun init(programId: String) {
        repository.getProgram(programId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only success sets _program; a failed fetch is logged and leaves every derived
                // LiveData without a value.
                _program.value = it
            }, { Timber.e(it) })
    }

    fun subscribe(startDate: Date) {
        // Does nothing if the program has not loaded yet, since the request needs its programId.
        _program.value?.programId?.let { pid ->
            repository.subscribeProgram(ProgramPostBody(pid, startDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess {
                    logAnalyticsService.log(
                        ActionLog(
                            ActionLog.ActionType.ADD_PROGRAM,
                            mapOf(
                                LogParameter.NAME to (_program.value?.name ?: ""),
                                LogParameter.ID to pid,
                                LogParameter.START_TIME to startDate
                            )
                        )
                    )
                }
                .subscribe({
                    _toast.value = resourceProvider.getString(R.string.programAddedToPlan)
                    // The toast is set before finish so the confirmation is queued before the
                    // screen reacts to the finish signal.
                    _finish.call()
                }, {
                    Timber.e(it)
                    // The toast shows the raw error message, which may be null.
                    _toast.value = it.message
                }).disposeOnCleared()
        }
    }
}
