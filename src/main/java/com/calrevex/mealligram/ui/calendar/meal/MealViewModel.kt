/*
 * Keeps a focused month and a focused date for a calendar screen, loads meal and water records for
 * a three-month window around the month, and derives the focused day's list, nutrient totals,
 * record flags, screen status and nutrition unit. fetchMeals and fetchWater fill the cached lists;
 * every derived LiveData only filters or folds those caches, so focusing a date never queries a
 * service. Each derived value is a MediatorLiveData or map chained from the cached lists and
 * _focusedDate, so it recomputes when any upstream emits. Download-completion events from both
 * services trigger refresh and a one-shot update event.
 */
package com.calrevex.mealligram.ui.calendar.meal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealCalculatedInfo
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.model.bookmark.BookmarkMeal
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.data.service.WaterService
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date
import kotlin.math.max

class MealViewModel : BaseViewModel(), KoinComponent {
    private val mealService: MealService by inject()
    private val waterService: WaterService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    internal val pref: MealligramPreferences by inject()

    /**
     * FIRST means no record on the focused day and every add counter in preferences is zero or
     * missing; EMPTY means no record but at least one counter is positive; OK means the day has a
     * meal or positive water intake.
     */
    enum class Status {
        FIRST,
        EMPTY,
        OK
    }

    /**
     * The month only decides the fetch window; the date only decides which cached records are
     * shown.
     */
    private val _focusedMonth = MutableLiveData(YearMonth.now())
    private val _focusedDate = MutableLiveData(LocalDate.now())
    val focusedDate: LiveData<LocalDate>
        get() = _focusedDate

    // 当月を含めた3ヶ月分の食事記録
    private val _threeMonthMeals = MutableLiveData<List<Meal>>()
    val threeMonthMeals: LiveData<List<Meal>>
        get() = _threeMonthMeals

    // 当月を含めた3ヶ月分の水分記録
    private val _threeMonthWater = MutableLiveData<List<Water>>()
    val threeMonthWaters: LiveData<List<Water>>
        get() = _threeMonthWater

    // ブックマーク
    private val _bookmarkMeals = MutableLiveData<List<BookmarkMeal>>()
    val bookmarkMeals: LiveData<List<BookmarkMeal>>
        get() = _bookmarkMeals

    /**
     * Either source recomputes the list: new data is filtered by the current date, and a new date
     * filters the current data, yielding an empty list if nothing has been loaded yet.
     */
    val focusedDateMeals: LiveData<List<Meal>> = MediatorLiveData<List<Meal>>().apply {
        addSource(_threeMonthMeals) {
            value = it.filter { meal ->
                meal.date.toLocalDate() == focusedDate.value
            }.toList()
        }
        addSource(_focusedDate) {
            value = _threeMonthMeals.value?.filter { meal ->
                meal.date.toLocalDate() == it
            }?.toList() ?: emptyList()
        }
    }
    /**
     * Each total is null, not zero, when no meal has that value; calories 300, null, 200 give 500,
     * while all null gives null.
     */
    val focusedDateCalorie: LiveData<Double?> = focusedDateMeals.map { meals ->
        meals.mapNotNull { it.calorie }.takeIf { it.isNotEmpty() }?.sum()
    }
    val focusedDateCarbs: LiveData<Double?> = focusedDateMeals.map { meals ->
        meals.mapNotNull { it.carbs }.takeIf { it.isNotEmpty() }?.sum()
    }
    val focusedDateProtein: LiveData<Double?> = focusedDateMeals.map { meals ->
        meals.mapNotNull { it.protein }.takeIf { it.isNotEmpty() }?.sum()
    }
    val focusedDateFat: LiveData<Double?> = focusedDateMeals.map { meals ->
        meals.mapNotNull { it.fat }.takeIf { it.isNotEmpty() }?.sum()
    }
    val focusedDateSugar: LiveData<Double?> = focusedDateMeals.map { meals ->
        meals.mapNotNull { it.sugar }.takeIf { it.isNotEmpty() }?.sum()
    }
    val focusedDateSodium: LiveData<Double?> = focusedDateMeals.map { meals ->
        meals.mapNotNull { it.sodium }.takeIf { it.isNotEmpty() }?.sum()
    }
    val focusedDateFiber: LiveData<Double?> = focusedDateMeals.map { meals ->
        meals.mapNotNull { it.fiber }.takeIf { it.isNotEmpty() }?.sum()
    }


    /**
     * Fired only after a download-triggered refresh, so observers can react once per completed
     * download.
     */
    private val _mealOrWaterUpdated = SingleLiveEvent<Unit>()
    val mealOrWaterUpdated: LiveData<Unit>
        get() = _mealOrWaterUpdated

    /**
     * Takes the first water record whose date matches; null when none matches or nothing is
     * loaded.
     */
    val focusedDateWater: LiveData<Water?> =
        MediatorLiveData<Water?>().apply {
            addSource(_threeMonthWater) {
                value = it.find { water ->
                    water.date.toLocalDate() == focusedDate.value
                }
            }
            addSource(_focusedDate) {
                value = _threeMonthWater.value?.find { water ->
                    water.date.toLocalDate() == it
                }
            }
        }
    val hasMealRecord = focusedDateMeals.map { meals ->
        meals.isNotEmpty()
    }
    /**
     * A record with intake 0 does not count as recorded water.
     */
    val hasWaterRecord = focusedDateWater.map { water ->
        water != null && water.intake > 0
    }
    /**
     * Before the other source has emitted, its null value is read as false.
     */
    val hasRecord: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(hasMealRecord) { hasMeal ->
            value = hasMeal || hasWaterRecord.value == true
        }
        addSource(hasWaterRecord) { hasWater ->
            value = hasMealRecord.value == true || hasWater
        }
    }
    private val emptyViewCloseEvent = MutableLiveData(false)
    val status: MediatorLiveData<Status> = MediatorLiveData<Status>().apply {
        // Counters are checked in this order and a null counter counts as 0; any positive one
        // yields EMPTY.
        fun fallbackStatus(): Status = when {
            (pref.addMealCount() ?: 0) > 0 -> Status.EMPTY
            (pref.addExerciseCount() ?: 0) > 0 -> Status.EMPTY
            (pref.addBodyCount() ?: 0) > 0 -> Status.EMPTY
            (pref.addWaterCount() ?: 0) > 0 -> Status.EMPTY
            else -> Status.FIRST
        }
        addSource(hasRecord) {
            value = if (it) Status.OK else fallbackStatus()
        }
        // The event's own value is ignored; it only forces status to be re-evaluated after the
        // intro view is closed.
        addSource(emptyViewCloseEvent) {
            value = if (hasRecord.value == true)  Status.OK else fallbackStatus()
        }
    }
    /**
     * True when at least one meal has any single nutrient set.
     */
    val nutritionIsVisible: LiveData<Boolean> = focusedDateMeals.map { meals ->
        meals.any {
            it.calorie != null ||
            it.carbs != null ||
            it.protein != null ||
            it.fat != null ||
            it.sugar != null ||
            it.sodium != null ||
            it.fiber != null
        }
    }
    val calculatedInfoList: LiveData<List<MealCalculatedInfo>> =
        focusedDateMeals.map { meals ->
            meals.mapNotNull { it.calculatedInfo }
        }
    internal val hasCalculatedMeal = focusedDateMeals.map { meals ->
        meals.any { it.calculatedInfo != null }
    }
    /**
     * Remaining amounts are goal minus the summed intuitive values, floored at zero; a carbs goal
     * of 5 with 3 and 4 eaten gives max(-2, 0) = 0. Missing goal fields count as 0, and the result
     * is null when no meal has calculated info or no goal exists for the focused date (or today if
     * unset).
     */
    val leftIntuitiveData: LiveData<Triple<Double, Double, Double>?> = focusedDateMeals.map { meals ->
        val date = _focusedDate.value?.toDate()
        val goal = pref.getNutritionGoal(date ?: Date())
        if (meals.any { it.calculatedInfo != null } && goal != null) {
            val carbs = goal.intuitiveCarbsGoal ?: 0.0
            val left1 = carbs - meals.mapNotNull { it.calculatedInfo?.intuitiveCarbs }.sum()
            val protein = goal.intuitiveProteinGoal ?: 0.0
            val left2 = protein - meals.mapNotNull { it.calculatedInfo?.intuitiveProtein }.sum()
            val fiber = goal.intuitiveFiberGoal ?: 0.0
            val left3 = fiber - meals.mapNotNull { it.calculatedInfo?.intuitiveFiber }.sum()
            Triple(max(left1, 0.0), max(left2, 0.0), max(left3, 0.0))
        } else {
            null
        }
    }

    // 栄養の単位 直感的？計量的？
    internal val _nutritionUnitSetting: MutableLiveData<NutritionUnit> = MutableLiveData(
        if (pref.isNutritionUnitQuantitative)
            NutritionUnit.Quantitative
        else
            NutritionUnit.Intuitive
    )
    /**
     * The shown unit is forced to Quantitative unless a meal on the focused day has calculated
     * info; the stored setting is kept separately so it reappears when such a meal is focused.
     */
    val nutritionUnit: MediatorLiveData<NutritionUnit> = MediatorLiveData<NutritionUnit>().apply {
        addSource(_nutritionUnitSetting) {
            value = if(hasCalculatedMeal.value != true) {
                NutritionUnit.Quantitative
            } else {
                it
            }
        }
        addSource(hasCalculatedMeal) {
            value = if(!it) {
                NutritionUnit.Quantitative
            } else {
                _nutritionUnitSetting.value ?: NutritionUnit.Quantitative
            }
        }
    }

    fun refresh() {
        fetchMeals()
        fetchWater()
        fetchBookmarks()
    }

    /**
     * For focused month M the window runs from day 1 of M-1 to the last day of M+1, which is the
     * three-month range the cached lists cover.
     */
    private fun fetchMeals() {
        val current = _focusedMonth.value ?: YearMonth.now()
        val from = current.minusMonths(1).atDay(1).toDate()
        val to = current.plusMonths(1).atEndOfMonth().toDate()
        mealService.fetch(from, to).let {
            _threeMonthMeals.value = it
        }
    }

    /**
     * Uses the same window as fetchMeals so meal and water views cover the same dates.
     */
    private fun fetchWater() {
        val current = _focusedMonth.value ?: YearMonth.now()
        val from = current.minusMonths(1).atDay(1).toDate()
        val to = current.plusMonths(1).atEndOfMonth().toDate()
        waterService.fetch(from, to).let {
            _threeMonthWater.value = it
        }
    }

    fun fetchBookmarks() {
        _bookmarkMeals.value = mealService.fetchBookmark()
    }


    /**
     * Refetches meals and water for the new window; bookmarks are not reloaded here.
     */
    fun focusMonth(yearMonth: YearMonth) {
        _focusedMonth.value = yearMonth
        fetchMeals()
        fetchWater()
    }

    /**
     * Only moves the date; if it leaves the loaded window the day's views show no records until
     * focusMonth loads the new range.
     */
    fun goToNextDate() {
        (_focusedDate.value ?: LocalDate.now()).plusDays(1).let {
            focusDate(it)
        }
    }

    fun goToPreviousDate() {
        (_focusedDate.value ?: LocalDate.now()).minusDays(1).let {
            focusDate(it)
        }
    }

    fun focusDate(localDate: LocalDate) {
        _focusedDate.value = localDate
    }

    /**
     * Refetching replaces the cached water list so the focused day's water and status recompute.
     */
    fun deleteWater(id: String) {
        waterService.delete(id)
        fetchWater()
        logAnalyticsService.log(ActionLog(ActionLog.ActionType.DELETE_WATER, mapOf(LogParameter.ID to id)))
    }

    /**
     * Persists the flag and pokes emptyViewCloseEvent so status is recalculated.
     */
    fun closeFirstView() {
        pref.setIsEmptyInduced(true)
        emptyViewCloseEvent.value = true
    }

    /**
     * intake is a delta and may be negative; the sum is clamped at 0, so 200 existing plus -300
     * stores 0. An existing record is copied out of Realm before being edited and saved; otherwise
     * a new record keyed by the date string is created and the add-water counter is bumped only on
     * creation. The log action is ADD_WATER for a new record, else UPDATE_WATER.
     */
    fun addWater(intake: Int) {
        val currentDate = (_focusedDate.value ?: LocalDate.now()).toDate()
        val result = waterService.fetch(currentDate).firstOrNull()
        val newIntake = (result?.intake ?: 0) + intake

        val water = if (result != null) {
            waterService.realm.copyFromRealm(result).apply {
                this.intake = if (newIntake < 0) 0 else newIntake
                this.updatedAt = MetadataService.current().date
                waterService.set(this)
            }
        } else {
            Water().apply {
                this.id = currentDate.asStringDate() ?: ""
                this.date = currentDate
                this.createdAt = MetadataService.current().date
                this.updatedAt = MetadataService.current().date
                this.isActive = true
                this.intake = if (newIntake < 0) 0 else newIntake
                waterService.set(this)
                pref.setAddWaterCount()
            }
        }
        logAnalyticsService.log(ActionLog(
            if (result == null) ActionLog.ActionType.ADD_WATER else ActionLog.ActionType.UPDATE_WATER,
            mapOf(
                LogParameter.ID to water.id,
                LogParameter.DATE to water.date.toString(),
                LogParameter.GOAL to water.goal,
                LogParameter.INTAKE to water.intake
            )
        ))
    }

    /**
     * Persists the choice as a boolean; nutritionUnit may still display Quantitative if the
     * focused day has no calculated meal.
     */
    fun setNutritionUnit(value: NutritionUnit) {
        _nutritionUnitSetting.value = value
        pref.setIsNutritionUnitQuantitative(value == NutritionUnit.Quantitative)
    }

    init {
        // Any download completion from either service refreshes all data on the main thread and
        // fires the one-shot update; errors are only logged.
        disposeOnCleared(
            Observable
                .merge(mealService.onDownloadCompleted, waterService.onDownloadCompleted)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        refresh()
                        _mealOrWaterUpdated.call()
                    },
                    {
                        Timber.e(it)
                    }
                )
        )

        // fetchBookmark runs immediately while the Observable is built, before subscribeOn
        // applies; fromArray then emits that one list, which is posted on the main thread.
        disposeOnCleared(
            Observable
                .fromArray(mealService.fetchBookmark())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    _bookmarkMeals.value = it
                }
        )
    }
}
