/*
 * Backs the screen for logging one day's water goal and intake. setDate (or setId, which parses an
 * eight-digit year-month-day id) loads any existing record for that day into the shared water
 * object, or else seeds its goal from the most recent goal. It then pushes goal and intake into
 * LiveData for the view. Edits flow through setGoal, setIntake and increaseIntake, which keep the
 * save flag current, and save writes the record, emits it through isCompleted and logs an add or
 * update analytics event.
 */
package com.calrevex.mealligram.ui.add.water

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.data.service.WaterService
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.ActionLog.ActionType
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.koin.core.KoinComponent
import org.koin.core.inject

class AddWaterViewModel : ViewModel(), KoinComponent {

    private val resourceProvider: ResourceProvider2 by inject()

    private val waterService: WaterService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val pref: MealligramPreferences by inject()

    private val _date = MutableLiveData<LocalDate?>()
    val date: LiveData<LocalDate?> = _date

    private val _title = MutableLiveData<String?>()
    val title: LiveData<String?> = _title

    private val _goal = MutableLiveData<Int?>()
    val goal: LiveData<Int?> = _goal

    private val _intake = MutableLiveData<Int?>()
    val intake: LiveData<Int?> = _intake

    private val _goalText = MutableLiveData<String?>()
    val goalText: LiveData<String?> = _goalText

    private val _intakeText = MutableLiveData<String?>()
    val intakeText: LiveData<String?> = _intakeText

    private val _isSaveEnabled = MutableLiveData(true)
    val isSaveEnabled: LiveData<Boolean> = _isSaveEnabled

    private var isUpdate = false

    private val _isCompleted = MutableLiveData<Water>()
    val isCompleted: LiveData<Water> = _isCompleted

    /**
     * Mutable record shared by setDate and save: loaded fields are copied into it, and save writes
     * edited values back into it before storing it.
     */
    var water = Water()

    fun setId(id: String) {
        val date = LocalDate.parse(id, DateTimeFormatter.ofPattern("yyyyMMdd"))
        setDate(date)
    }

    fun setDate(date: LocalDate) {
        this._date.value = date
        this._title.value =
            "${_date.value?.let { resourceProvider.getDayMonthYear(it) }} ${resourceProvider.getString("water")}"

        val instantDate = date.toDate()

        val waterLoaded = waterService.fetch(instantDate.asStringDate())
        if (waterLoaded != null) {
            this.water.id = waterLoaded.id
            this.water.goal = waterLoaded.goal
            this.water.intake = waterLoaded.intake
            this.water.date = waterLoaded.date
            this.water.createdAt = waterLoaded.createdAt
            this.water.updatedAt = waterLoaded.updatedAt
            // Marks that a stored record exists, so save skips the add counter and logs an update
            // instead.
            isUpdate = true
        } else {
            val recentGoal = waterService.fetchRecentGoal(instantDate)
            if (recentGoal != null) {
                // Meal coach users always start with a fixed goal
                this.water.goal = if (this.pref.user?.isCurrentMealCoachUser() == true) 1400 else recentGoal
            }
        }
        // Both setters run even when nothing was loaded, so isSaveEnabled reflects the loaded
        // values instead of its initial true.
        setGoal(this.water.goal)
        setIntake(this.water.intake)
    }

    fun setGoal(goal: Int?) {
        this._goal.value = goal
        this._goalText.value = goal?.toString()
        // Saving is allowed only when both goal and intake are non-null.
        this._isSaveEnabled.value = this._goal.value != null && this._intake.value != null
    }

    fun setIntake(intake: Int?) {
        this._intake.value = intake
        this._intakeText.value = intake?.toString()
        this._isSaveEnabled.value = this._goal.value != null && this._intake.value != null
    }

    fun increaseIntake(intake: Int) {
        // A null intake counts as 0, and negative deltas are allowed but the result is floored at
        // zero; for example, 200 plus -250 gives -50, which is stored as 0.
        val newIntake = (this._intake.value ?: 0) + intake
        this.setIntake(if (newIntake >= 0) newIntake else 0)
    }

    fun save() {
        // A non-null date means setDate has already run both setters, so the flag is current and
        // the two non-null assertions below hold.
        if (this.isSaveEnabled.value != false && this.date.value != null) {
            water.goal = this.goal.value!!
            water.intake = this.intake.value!!

            // An empty id marks a new record, so its id is built from the selected date and
            // createdAt is set only once; updatedAt is refreshed on every save.
            if (water.id.isEmpty()) {
                water.id = this.date.value?.asStringDate().orEmpty()
                water.date = this.date.value?.toDate() ?: MetadataService.current().date
                water.createdAt = MetadataService.current().date
            }
            water.updatedAt = MetadataService.current().date

            waterService.set(water)
            // Emitted after the write so observers receive the stored object.
            _isCompleted.value = water

            // The add counter grows only for records that did not already exist when the date was
            // loaded.
            if (!isUpdate) {
                pref.setAddWaterCount()
            }

            logAnalyticsService.log(
                ActionLog(
                    if (!isUpdate) ActionType.ADD_WATER else ActionType.UPDATE_WATER,
                    mapOf(
                        LogParameter.ID to water.id,
                        LogParameter.DATE to water.date.toString(),
                        LogParameter.GOAL to water.goal,
                        LogParameter.INTAKE to water.intake
                    )
                )
            )
        }
    }
}
