/*
 * Backs a screen showing one group member's shared records for one day, split into meal, exercise
 * and plan sectors. Each change of date or sector calls fetchGroupUserData, which drops any
 * earlier request, emits Loading, asks GroupService for that day and turns the first returned user
 * entry into a DetailStatus chosen per sector. updateData posts that status and, for HasData,
 * pushes the sector's fields into LiveData sources from which totals, visibility flags and mission
 * completion are derived. A refresh signal from GroupService reruns the fetch for the selected
 * date, and comment permission is recomputed on every status change.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.GroupUserData
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.model.plan.MyMissions
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.calendar.CalendarViewModel
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.SingleLiveEvent
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Built from the group, the viewed member's ids and nickname, and the starting date and sector;
 * userId goes into each fetch, while groupUserId is only exposed as groupUserID.
 */
class GroupUserDetailViewModel(
    val groupInfo: GroupInfo,
    private val userId: Int,
    groupUserId: Int,
    val userNickname: String,
    initialDate: LocalDate,
    sector: CalendarViewModel.Sector
) : BaseViewModel(), KoinComponent {

    /**
     * Both dependencies are resolved lazily through Koin's inject(); pref supplies the signed-in
     * user's nickname, which decides whether the alarm option is offered.
     */
    private val groupService: GroupService by inject()
    private val pref: MealligramPreferences by inject()

    /**
     * The one state the view renders: HasData only when the current sector has something to show,
     * Empty carrying the item model with alarm visibility, Error for a failed fetch or a date
     * before joining, and Loading while a request is pending.
     */
    sealed class DetailStatus {
        data class HasData(val data: GroupUserData) : DetailStatus()
        data class Error(val data: ErrorEmptyData) : DetailStatus()
        data class Empty(val viewModel: GroupUserDetailEmptyItemViewModel) : DetailStatus()
        object Loading : DetailStatus()
    }

    /// data
    var currentUserData: GroupUserData? = null
        private set

    val groupUserID = groupUserId

    /// rx
    private val fetchUserGroupDataDisposable = CompositeDisposable()

    /// Asset
    private val _selectedDate = MutableLiveData(initialDate)
    val selectedDate: LiveData<LocalDate> = _selectedDate

    private val _viewDayDataType = MutableLiveData(sector)
    val viewDayDataType: LiveData<CalendarViewModel.Sector> = _viewDayDataType

    /// output
    // transition
    private val _showMealDetailActivity = SingleLiveEvent<Meal>()
    val showMealDetailActivity: SingleLiveEvent<Meal> = _showMealDetailActivity

    private val _showExerciseDetailActivity = SingleLiveEvent<Exercise>()
    val showExerciseDetailActivity: SingleLiveEvent<Exercise> = _showExerciseDetailActivity

    // comment
    val commentCountString = MutableLiveData<String>()
    /**
     * Starts false; updateData sets it true only when the group is not finished and the status is
     * not Loading.
     */
    val canWriteComment = MutableLiveData(false)

    val didTappedSendAlarm = MutableLiveData<Unit>()

    // content
    private val _status = MutableLiveData<DetailStatus>(DetailStatus.Loading)
    val status: LiveData<DetailStatus> = _status

    private val _meals = MutableLiveData<ArrayList<Meal>>()
    val meals: LiveData<ArrayList<Meal>> = _meals
    /**
     * Each nutrient total sums only non-null values across meals and becomes null when no meal has
     * that value, so the view can tell missing data from zero; e.g. calories 300, null and 200
     * give 500, while all null gives null.
     */
    val calorie = _meals.map { it.mapNotNull { it1 -> it1.calorie }.takeIf { it.isNotEmpty() }?.sum() }
    val carbs = _meals.map { it.mapNotNull { it1 -> it1.carbs }.takeIf { it.isNotEmpty() }?.sum() }
    val protein = _meals.map { it.mapNotNull { it1 -> it1.protein }.takeIf { it.isNotEmpty() }?.sum() }
    val fat = _meals.map { it.mapNotNull { it1 -> it1.fat }.takeIf { it.isNotEmpty() }?.sum() }
    val sugar = _meals.map { it.mapNotNull { it1 -> it1.sugar }.takeIf { it.isNotEmpty() }?.sum() }
    val sodium = _meals.map { it.mapNotNull { it1 -> it1.sodium }.takeIf { it.isNotEmpty() }?.sum() }
    val fiber = _meals.map { it.mapNotNull { it1 -> it1.fiber }.takeIf { it.isNotEmpty() }?.sum() }
    /**
     * True when any meal carries at least one of calorie, carbs, protein, fat, sugar or sodium.
     */
    val nutritionIsVisible = meals.map {
        it.any { data -> data.calorie != null || data.carbs != null || data.protein != null || data.fat != null || data.sugar != null || data.sodium != null }
    }

    private val _water = MutableLiveData<Water?>()
    val water: LiveData<Water?> = _water
    /**
     * A water record counts only with positive intake; a null record or an intake of 0 counts as
     * none.
     */
    val hasWaterRecord = water.map { (it?.intake ?: 0) > 0 }

    private val _steps = MutableLiveData<Steps?>()
    val steps: LiveData<Steps?> = _steps
    val hasStepsRecord = steps.map { (it != null) }

    private val _exercises = MutableLiveData<ArrayList<Exercise>>()
    val exercises: LiveData<ArrayList<Exercise>> = _exercises
    val hasExerciseRecord = exercises.map { it.isNotEmpty() }

    private val _body = MutableLiveData<GroupUserData.SimpleBody?>()
    val body: LiveData<GroupUserData.SimpleBody?> = _body

    private val _sleep = MutableLiveData<GroupUserData.Sleep?>()
    val sleep: LiveData<GroupUserData.Sleep?> = _sleep

    /**
     * Body and sleep share one flag: each source recomputes it from its own new value plus the
     * other's current value, so a body entry or a non-empty sleep list makes it true.
     */
    val hasBodyRecord = MediatorLiveData<Boolean>().apply {
        addSource(body) {
            this.value = it != null || (sleep.value?.isNotEmpty() == true)
        }
        addSource(sleep) {
            this.value = it?.isNotEmpty() == true || body.value != null
        }
    }

    private val _fullMissions = MutableLiveData<MyMissions?>()
    val fullMissions: LiveData<MyMissions?> = _fullMissions

    // mission counting, rest missions excluded
    private fun MyMissions?.getTotalMissionCount(): Int {
        return this?.let {
            val allMissions =
                (it.programs.flatMap { program -> program.missions } + it.plans.flatMap { plan -> plan.missions } + it.todo)
            allMissions.count { mission -> !mission.missionInfo.isRest }
        } ?: 0
    }

    /**
     * Uses the same mission set as the total but counts only finished non-rest missions, so
     * completed can never exceed total.
     */
    private fun MyMissions?.getCompletedMissionCount(): Int {
        return this?.let {
            val allMissions =
                (it.programs.flatMap { program -> program.missions } + it.plans.flatMap { plan -> plan.missions } + it.todo)
            allMissions.count { mission -> mission.isFinished && !mission.missionInfo.isRest }
        } ?: 0
    }

    /**
     * Emits (completed, total); e.g. three non-rest missions with two finished give (2, 3), and
     * null missions give (0, 0).
     */
    val missionCompletion = _fullMissions.map {
        val total = it.getTotalMissionCount()
        val completed = it.getCompletedMissionCount()
        Pair(completed, total)
    }

    /**
     * A refresh signal from GroupService reloads the current date and sector; the first fetch then
     * runs for the initial date.
     */
    init {
        disposeOnCleared(
            groupService.onNeedRefreshGroupUserData
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { retry() },
                    { Logger.e(it.message ?: "EEEEE") }
                )
        )
        fetchGroupUserData(_selectedDate.value)
    }

    /**
     * A date is selectable only if it is no later than MetadataService.current(), not before the
     * group's start day, and strictly before endDate when one exists; all three compare epoch
     * milliseconds from toDate(), with the start date first cut to its day.
     */
    fun canSelectDate(date: LocalDate) = (
            date.toDate().time <= MetadataService.current().time &&
                    date.toDate().time >= groupInfo.startDate.toLocalDate().toDate().time &&
                    (groupInfo.endDate == null || date.toDate().time < groupInfo.endDate.time)
            )

    /**
     * These flags read only groupInfo.sharedTypes, so they are computed once; each is true when
     * either of its share types appears in that list.
     */
    val hasMealContent = groupInfo.sharedTypes.contains(GroupShareType.Meal.rawValue()) || groupInfo.sharedTypes.contains(GroupShareType.Water.rawValue())
    val hasExerciseContent = groupInfo.sharedTypes.contains(GroupShareType.Exercise.rawValue()) || groupInfo.sharedTypes.contains(GroupShareType.Steps.rawValue())
    val hasBodyContent = groupInfo.sharedTypes.contains(GroupShareType.Body.rawValue()) || groupInfo.sharedTypes.contains(GroupShareType.Sleep.rawValue())
    val hasPlanContent = groupInfo.sharedTypes.contains(GroupShareType.Plan.rawValue())

    /// input
    fun changeDate(date: LocalDate) {
        // Ignores dates failing canSelectDate and the already selected date, so no redundant fetch
        // is made.
        if (!canSelectDate(date) || date == _selectedDate.value) return
        _selectedDate.value = date
        fetchGroupUserData(date)
    }

    fun changeDate(plusDay: Int) {
        // Shifts from the selected date, e.g. -1 for the previous day; with no selected date it
        // falls back to today, and the result still goes through the range check.
        val date = _selectedDate.value?.plusDays(plusDay.toLong()) ?: LocalDate.now()
        changeDate(date)
    }

    /**
     * Refetches even when the same sector is chosen again, because both the emptiness check and
     * the empty item depend on the sector.
     */
    fun setViewDataType(type: CalendarViewModel.Sector) {
        _viewDayDataType.value = type
        fetchGroupUserData(_selectedDate.value)
    }

    fun retry() {
        fetchGroupUserData(_selectedDate.value)
    }

    /**
     * Returns silently on a null date. Only dates on or after the join day are fetched; otherwise,
     * including a null joinDate, the pending request is dropped and the date-block error is
     * emitted.
     */
    private fun fetchGroupUserData(selectDate: LocalDate?) {
        if (selectDate == null) return

        // Data is only available from the day the user joined the group
        if (groupInfo.joinDate != null && groupInfo.joinDate!!.toLocalDate() <= selectDate) {
            // Loading is emitted and currentUserData cleared before the request so the view and
            // comment permission reflect the pending state.
            updateData(DetailStatus.Loading)
            currentUserData = null
            fetchUserGroupDataDisposable.clear()
            fetchUserGroupDataDisposable.add(
                groupService.fetchGroupUserData(
                    groupInfo.id, selectDate,
                    page = 0,
                    userId = userId
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(
                        {
                            // The sector is read when the response arrives, defaulting to MEAL,
                            // and decides which fields make the day non-empty.
                            val currentViewDataType = _viewDayDataType.value ?: CalendarViewModel.Sector.MEAL
                            // The alarm is offered only when viewing another member on today's
                            // date in an unfinished group outside the plan sector; matching
                            // nicknames marks the signed-in user's own page.
                            val hideAlarm =
                                (pref.user?.nickname == userNickname) ||
                                        (selectedDate.value != LocalDate.now()) ||
                                        (groupInfo.isFinish) ||
                                        (currentViewDataType == CalendarViewModel.Sector.PLAN)
                            // Only the first entry is used; an empty list leaves dataToUpdate
                            // null, which every sector check below treats as empty.
                            val firstUserData = it.userData.firstOrNull()
                            val dataToUpdate = firstUserData
                            val emptyItemViewModelData = GroupUserDetailEmptyItemViewModel(
                                userNickname,
                                !hideAlarm,
                                currentViewDataType,
                                groupInfo.sharedTypes,
                                selectedDate.value ?: LocalDate.now()
                            )
                            currentUserData = dataToUpdate
                            // The count is posted as text and is "0" when there is no entry or no
                            // comments.
                            commentCountString.postValue((dataToUpdate?.comments?.size ?: 0).toString())
                            when (currentViewDataType) {
                                CalendarViewModel.Sector.MEAL -> {
                                    // The meal sector has content with at least one meal or
                                    // positive water intake; e.g. no meals and intake 0 give
                                    // Empty. The !! below runs only after one of these checks
                                    // held, so dataToUpdate is non-null there.
                                    val hasEatings = dataToUpdate?.meals?.isNotEmpty() == true
                                    val hasFluid = (dataToUpdate?.water?.intake ?: 0) > 0
                                    if (!hasEatings && !hasFluid) {
                                        updateData(DetailStatus.Empty(emptyItemViewModelData))
                                    } else {
                                        updateData(DetailStatus.HasData(dataToUpdate!!))
                                    }
                                }
                                // The exercise sector also covers steps, body and sleep; any one
                                // of the four makes it HasData.
                                CalendarViewModel.Sector.EXERCISE -> {
                                    val hasExercise = dataToUpdate?.exercises?.isNotEmpty() == true
                                    val hasSteps = dataToUpdate?.steps != null
                                    val hasBody = dataToUpdate?.body != null
                                    val hasSleep = dataToUpdate?.sleep?.isNotEmpty() == true
                                    if (!hasExercise && !hasSteps && !hasBody && !hasSleep) {
                                        updateData(DetailStatus.Empty(emptyItemViewModelData))
                                    } else {
                                        updateData(DetailStatus.HasData(dataToUpdate!!))
                                    }
                                }
                                // The plan sector needs at least one non-rest mission, so a day
                                // holding only rest missions is Empty.
                                CalendarViewModel.Sector.PLAN -> {
                                    val missions = dataToUpdate?.fullMissions
                                    val hasMissions =
                                        missions != null && (missions.getTotalMissionCount() > 0)
                                    if (!hasMissions) {
                                        updateData(DetailStatus.Empty(emptyItemViewModelData))
                                    } else {
                                        updateData(DetailStatus.HasData(dataToUpdate!!))
                                    }
                                }
                                else -> {
                                    // do nothing
                                }
                            }
                        },
                        {
                            // A failed request wraps the throwable in ErrorEmptyData.
                            updateData(DetailStatus.Error(ErrorEmptyData(it)))
                        }
                    )
            )
        } else {
            // fail
            fetchUserGroupDataDisposable.clear()
            updateData(
                DetailStatus.Error(
                    ErrorEmptyData(
                        R.drawable.icon_group_date_error_100,
                        R.string.groupUserDateBlockErrorTitle,
                        R.string.groupUserDateBlockErrorMessage,
                        null
                    )
                )
            )
        }
    }

    private fun updateData(status: DetailStatus) {
        // Nothing is posted if the sector is unset. The status uses postValue while content
        // LiveData use value, which LiveData only accepts on the main thread; the fetch result is
        // observed there.
        val viewDataType = _viewDayDataType.value ?: return
        _status.postValue(status)
        // Only HasData updates content, and only for the current sector; other sectors' LiveData
        // keep their earlier values, and Empty, Error or Loading leave all content unchanged.
        if (status is DetailStatus.HasData) {
            val data = status.data
            when (viewDataType) {
                CalendarViewModel.Sector.MEAL -> {
                    _water.value = data.water
                    _meals.value = data.meals
                }
                CalendarViewModel.Sector.EXERCISE -> {
                    _steps.value = data.steps
                    _exercises.value = data.exercises
                    _body.value = data.body
                    _sleep.value = data.sleep
                }
                CalendarViewModel.Sector.PLAN -> {
                    _fullMissions.value = data.fullMissions
                }
                else -> {
                }
            }
        }

        // Comments are writable only in an unfinished group and not while loading; Empty and Error
        // still allow them.
        canWriteComment.postValue(!(groupInfo.isFinish || (status == DetailStatus.Loading)))
    }

    fun sendAlarmTapped() {
        // Sets the value directly, so this must be called on the main thread.
        didTappedSendAlarm.value = Unit
    }
}
