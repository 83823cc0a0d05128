/*
 * Holds the calendar screen's body, exercise and step state for one focused month and one focused
 * day. The focused month picks a three-month window of bodies and exercises to load. Mediators
 * match the focused day against those lists, so changing the day does not reload them. Step, body
 * and exercise flags combine into hasRecord, which together with the add counters in preferences
 * drives status. Download, sync-type and health-sync results arrive as Rx streams observed on the
 * main thread and disposed with the view model.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.BookmarkExercise
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.data.service.StepsService
import com.calrevex.mealligram.data.service.health.HealthDataService
import com.calrevex.mealligram.data.service.health.HealthSyncType
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.SingleLiveEvent

import com.orhanobut.logger.Logger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.LocalDate
import java.time.YearMonth
import java.util.Date

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class BodyAndExerciseViewModel : BaseViewModel(), KoinComponent {

    private val stepsService: StepsService by inject()
    private val healthDataService: HealthDataService by inject()
    private val bodyService: BodyService by inject()
    private val exerciseService: ExerciseService by inject()
    private val resourceProvider: ResourceProvider2 by inject()
    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Read only by fetchBodies and fetchExercises and changed only by focusMonth; it is kept
     * separately from _focusedDate, which no code here moves along with it.
     */
    private val _focusedMonth = MutableLiveData(YearMonth.now())
    private val _focusedDate = MutableLiveData(LocalDate.now())

    val focusedDate: LiveData<LocalDate>
        get() = _focusedDate

    private val _focusedDateStepsCount: MutableLiveData<Int?> = MutableLiveData()

    val focusedDateStepsCount: LiveData<Int?>
        get() = _focusedDateStepsCount

    private val _threeMonthBodies = MutableLiveData<List<Body>>()

    val threeMonthBodies: LiveData<List<Body>>
        get() = _threeMonthBodies

    /**
     * Recomputed when either the list or the date changes, each source reading the other's current
     * value. If bodies are not loaded yet, a date change yields null, and if several bodies share
     * the day, the first one wins.
     */
    val focusedDateBody: LiveData<Body?> = MediatorLiveData<Body?>().apply {
        addSource(_threeMonthBodies) { bodies ->
            value = bodies.firstOrNull { it.date.toLocalDate() == focusedDate.value }
        }
        addSource(_focusedDate) { date ->
            value = _threeMonthBodies.value?.firstOrNull { it.date.toLocalDate() == date }
        }
    }

    private val _threeMonthExercises = MutableLiveData<List<Exercise>>()

    val threeMonthExercises: LiveData<List<Exercise>>
        get() = _threeMonthExercises

    /**
     * Gives an empty list when exercises are loaded but none start on the day, and null only
     * before the first load; hasExerciseRecord treats both as no record.
     */
    val focusedDateExercises: LiveData<List<Exercise>?> = MediatorLiveData<List<Exercise>?>().apply {
        addSource(_threeMonthExercises) { exercises ->
            value = exercises.filter { it.startTime.toLocalDate() == focusedDate.value }
        }
        addSource(_focusedDate) { date ->
            value = _threeMonthExercises.value?.filter { it.startTime.toLocalDate() == date }
        }
    }

    private val _bookmarkExercises = MutableLiveData<List<BookmarkExercise>>()

    val bookmarkExercises: LiveData<List<BookmarkExercise>>
        get() = _bookmarkExercises

    /**
     * Only a null count means no record, so a stored count of zero still counts as a steps record.
     */
    val hasStepsRecord: LiveData<Boolean> = focusedDateStepsCount.map { it != null }
    val hasBodyRecord: LiveData<Boolean> = focusedDateBody.map { it != null }
    val hasExerciseRecord: LiveData<Boolean> = focusedDateExercises.map { !it.isNullOrEmpty() }

    /**
     * Each source supplies its own fresh value and reads the other two flags, where a flag not yet
     * set counts as false.
     */
    val hasRecord: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(hasStepsRecord) { b ->
            value = b || hasBodyRecord.value == true || hasExerciseRecord.value == true
        }
        addSource(hasBodyRecord) { b ->
            value = hasStepsRecord.value == true || b || hasExerciseRecord.value == true
        }
        addSource(hasExerciseRecord) { b ->
            value = hasStepsRecord.value == true || hasBodyRecord.value == true || b
        }
    }
    /**
     * Its Boolean is never read by status; any emission only makes status be evaluated again from
     * hasRecord and the preferences.
     */
    private val emptyViewCloseEvent = MutableLiveData(false)

    // FIRST when nothing was ever added, EMPTY when the focused date has no record
    val status: MediatorLiveData<Status> = MediatorLiveData<Status>().apply {
        // A missing counter counts as zero. For example, with no record on the day, addWaterCount
        // 2 and the other counters null, the result is EMPTY.
        addSource(hasRecord) { b ->
            value = if (b) Status.OK else if ((pref.addMealCount() ?: 0) > 0 || (pref.addExerciseCount() ?: 0) > 0 || (pref.addBodyCount() ?: 0) > 0 || (pref.addWaterCount() ?: 0) > 0) Status.EMPTY else Status.FIRST
        }
        addSource(emptyViewCloseEvent) { b ->
            value = if (hasRecord.value == true) Status.OK else if ((pref.addMealCount() ?: 0) > 0 || (pref.addExerciseCount() ?: 0) > 0 || (pref.addBodyCount() ?: 0) > 0 || (pref.addWaterCount() ?: 0) > 0) Status.EMPTY else Status.FIRST
        }
    }

    enum class Status {
        FIRST,
        EMPTY,
        OK
    }

    /**
     * Fired after refresh has run for a download, so observers see the reloaded lists.
     */
    private val _exerciseOrBodyUpdated = SingleLiveEvent<Unit>()

    val exerciseOrBodyUpdated: LiveData<Unit>
        get() = _exerciseOrBodyUpdated

    /**
     * Shown only while no health source is synced and the sync prompt was never tried or closed.
     */
    private val _healthSyncIsVisible = MutableLiveData(pref.getSyncedHealthType() == HealthSyncType.NULL && !pref.isHealthSyncTried())

    val healthSyncIsVisible: LiveData<Boolean>
        get() = _healthSyncIsVisible

    init {
        // A finished download from either service reloads bodies, exercises and bookmarks before
        // notifying observers.
        exerciseService.onDownloadCompleted
            .mergeWith(bodyService.onDownloadCompleted)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    refresh()
                    _exerciseOrBodyUpdated.call()
                },
                { Timber.e(it) }
            ).disposeOnCleared()

        pref.onHealthSyncTypeChanged.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _healthSyncIsVisible.value = pref.getSyncedHealthType() == HealthSyncType.NULL && !pref.isHealthSyncTried()
                },
                { Timber.e(it) }
            ).disposeOnCleared()

        // fetchBookmark is evaluated as an argument on the constructing thread, so only delivery
        // of the resulting list is scheduled; fromArray emits that whole list as one item.
        Observable.fromArray(exerciseService.fetchBookmark())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                _bookmarkExercises.value = it
            }
            .disposeOnCleared()
    }

    /**
     * Runs synchronously on the caller's thread and, unlike focusMonth, also reloads bookmarks.
     */
    fun refresh() {
        fetchBodies()
        fetchExercises()
        fetchBookmarks()
    }

    // Loads the focused month together with the month before and after it
    private fun fetchBodies() {
        val month = _focusedMonth.value ?: YearMonth.now()
        // For a focused month of March, the window runs from 1 February to 30 April.
        val startDate = month.minusMonths(1).atDay(1).toDate()
        val endDate = month.plusMonths(1).atEndOfMonth().toDate()
        val bodies = bodyService.fetch(startDate, endDate)
        _threeMonthBodies.value = bodies
    }

    private fun fetchExercises() {
        val month = _focusedMonth.value ?: YearMonth.now()
        val startDate = month.minusMonths(1).atDay(1).toDate()
        val endDate = month.plusMonths(1).atEndOfMonth().toDate()
        val exercises = exerciseService.fetch(startDate, endDate)
        _threeMonthExercises.value = exercises
    }

    fun fetchBookmarks() {
        val exercises = exerciseService.fetchBookmark()
        _bookmarkExercises.value = exercises
    }

    /**
     * The reload after deleting lets focusedDateExercises and the record flags drop the removed
     * entry. The id is logged for analytics afterwards.
     */
    fun deleteExercise(id: String) {
        exerciseService.delete(id)
        refresh()
        logAnalyticsService.log(ActionLog(ActionLog.ActionType.DELETE_EXERCISE, mapOf(LogParameter.ID to id)))
    }

    /**
     * These three lookups delegate straight to bodyService on the caller's thread and pass its
     * nullable result through.
     */
    fun fetchLastWeight(date: Date): Double? {
        return bodyService.fetchRecentWeight(date)
    }

    fun fetchMuscleMass(date: Date): Double? {
        return bodyService.fetchRecentSkeletalMuscleMass(date)
    }

    fun fetchRecentFatPercent(date: Date): Double? {
        return bodyService.fetchRecentFatMass(date)
    }

    /**
     * Reloads only the window; the focused date and bookmarks stay as they are, and the date
     * mediators recompute against the new lists.
     */
    fun focusMonth(yearMonth: YearMonth) {
        _focusedMonth.value = yearMonth
        fetchBodies()
        fetchExercises()
    }

    /**
     * Falls back to today when no date is set, and goes through focusDate so the step count is
     * synced for the new day.
     */
    fun goToNextDate() {
        val date = (_focusedDate.value ?: LocalDate.now()).plusDays(1)
        focusDate(date)
    }

    fun goToPreviousDate() {
        val date = (_focusedDate.value ?: LocalDate.now()).minusDays(1)
        focusDate(date)
    }

    fun focusDate(localDate: LocalDate) {
        _focusedDate.value = localDate
        syncHealthData()
    }

    /**
     * The date is captured at call time, so a completed sync can be compared with the focus it was
     * started for.
     */
    fun syncHealthData() {
        val focusedDate = _focusedDate.value ?: LocalDate.now()
        // Without a synced health source, the locally stored step count is shown at once. The sync
        // below then runs in every case and reads the count again when it completes.
        if (pref.getSyncedHealthType() == HealthSyncType.NULL) {
            val step = stepsService.fetch(focusedDate.toDate()).firstOrNull()
            _focusedDateStepsCount.value = step?.count
        }
        healthDataService.syncHealthData(focusedDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A sync for a date no longer focused is ignored.
                    if (focusedDate != _focusedDate.value) return@subscribe
                    val step = stepsService.fetch(focusedDate.toDate()).firstOrNull()
                    _focusedDateStepsCount.value = step?.count
                },
                { Logger.e(it.message ?: "") }
            ).disposeOnCleared()
    }

    /**
     * The tried flag is persisted, so both the initial visibility and the sync-type-change handler
     * keep the prompt hidden afterwards.
     */
    fun closeHealthSync() {
        pref.setIsHealthSyncTried(true)
        _healthSyncIsVisible.value = false
    }
}
