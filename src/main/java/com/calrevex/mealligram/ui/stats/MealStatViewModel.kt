/*
 * Loads every meal and water record, groups them by local date, and publishes them as LiveData for
 * the stats screen. Nutrition data is not stored separately but mapped from the meal map, so it
 * changes whenever the meal data is reassigned. Realm change listeners registered at construction
 * re-run the fetch on any change, and they are removed when the view model is cleared. The
 * selected meal and nutrition chart sections are kept in LiveData, start at the first enum
 * constant, and each change is logged as an analytics action.
 */
package com.calrevex.mealligram.ui.stats

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.WaterService
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import io.realm.RealmResults
import java.time.LocalDate
import org.koin.core.KoinComponent

class MealStatViewModel : BaseViewModel(), KoinComponent {

    /**
     * Lazy without synchronisation, so the services are resolved on first use by whichever thread
     * builds the view model.
     */
    private val mealService: MealService by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    private val waterService: WaterService by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    private val logAnalyticsService: LogAnalyticsService by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    private val meals: RealmResults<Meal>

    private val _mealData: MutableLiveData<Map<LocalDate, List<Meal>>>

    val mealData: LiveData<Map<LocalDate, List<Meal>>> get() = _mealData

    private val _mealSection: MutableLiveData<MealSection>

    val mealSection: LiveData<MealSection> get() = _mealSection

    enum class MealSection {
        SATIETY,
        TYPE,
        SCORE;

        @StringRes
        fun getStringRes(): Int {
            return when (this) {
                SATIETY -> R.string.satiety
                TYPE -> R.string.type
                SCORE -> R.string.mealScore
            }
        }
    }

    data class NutritionData(
        val calorie: Double?,
        val carbs: Double?,
        val protein: Double?,
        val fat: Double?
    )
    
    /**
     * Derived from _mealData in init, which is why it has no mutable backing field or setter.
     */
    val nutritionData: LiveData<Map<LocalDate, List<NutritionData>>>

    private val _nutritionSection: MutableLiveData<NutritionSection>
    
    val nutritionSection: LiveData<NutritionSection> get() = _nutritionSection
    
    enum class NutritionSection {
        CALORIE,
        CARBS,
        PROTEIN,
        FAT;
        
        @StringRes
        fun getStringRes(): Int {
            return when (this) {
                CALORIE -> R.string.allTotal
                CARBS -> R.string.carbs
                PROTEIN -> R.string.protein
                FAT -> R.string.fat
            }
        }
    }

    private val waters: RealmResults<Water>

    private val _waterData: MutableLiveData<Map<LocalDate, Water>>

    val waterData: LiveData<Map<LocalDate, Water>> get() = _waterData

    init {
        // Must run first because the meal map, the nutrition mapping and the change listener all
        // depend on these results.
        meals = mealService.fetchAll()
        // Dates with no meals get no key. For example, three meals with two on the same day give a
        // map with two entries, one holding a list of two.
        _mealData = MutableLiveData(meals.groupBy { it.date.toLocalDate() })
        // Starts at SATIETY, the first declared constant.
        _mealSection = MutableLiveData(MealSection.values().first())
        // Has to follow the assignment of _mealData, since the mapping observes that LiveData.
        nutritionData = Transformations.map(_mealData) { mealData ->
            mealData.mapValues { (_, meals) ->
                meals.map { NutritionData(it.calorie, it.carbs, it.protein, it.fat) }
            }
        }
        _nutritionSection = MutableLiveData(NutritionSection.values().first())

        waters = waterService.fetchAll()
        // If two water records fall on the same date, the one later in the results overwrites the
        // earlier one.
        _waterData = MutableLiveData(
            waters.associateTo(mutableMapOf()) { it.date.toLocalDate() to it }
        )

        // The listener ignores the changed results it receives and queries the service again.
        meals.addChangeListener { _ ->
            fetchMeal()
        }
        waters.addChangeListener { _ ->
            fetchWater()
        }
    }

    override fun onCleared() {
        // Without this, Realm would keep calling fetch methods on a view model that has been
        // cleared.
        meals.removeAllChangeListeners()
        waters.removeAllChangeListeners()
        super.onCleared()
    }

    fun fetchMeal() {
        // LiveData.value may only be set on the main thread.
        _mealData.value = mealService.fetchAll().groupBy { it.date.toLocalDate() }
    }

    fun fetchWater() {
        _waterData.value = waterService.fetchAll().associateTo(mutableMapOf()) { it.date.toLocalDate() to it }
    }

    fun setMealSection(section: MealSection) {
        _mealSection.value = section
        // The logged values are not the enum names. For example, SATIETY is logged as "amount".
        logAnalyticsService.log(ActionLog(
            ActionLog.ActionType.CHANGE_STATS_MEAL_COMPOSITION_SEGMENT,
            mapOf(
                LogParameter.TYPE to when (section) {
                    MealSection.SATIETY -> "amount"
                    MealSection.TYPE -> "type"
                    MealSection.SCORE -> "score"
                }
            )
        ))
    }
    
    fun setNutritionSection(section: NutritionSection) {
        _nutritionSection.value = section
        logAnalyticsService.log(ActionLog(
            ActionLog.ActionType.CHANGE_STATS_NUTRITION_SEGMENT,
            mapOf(
                LogParameter.TYPE to when (section) {
                    // CALORIE is logged as "all", matching its "allTotal" label.
                    NutritionSection.CALORIE -> "all"
                    NutritionSection.CARBS -> "carbs"
                    NutritionSection.PROTEIN -> "protein"
                    NutritionSection.FAT -> "fat"
                }
            )
        ))
    }
}
