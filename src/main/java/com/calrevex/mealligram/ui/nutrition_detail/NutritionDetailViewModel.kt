/*
 * Backs a nutrition detail screen with a selected day, that day's meals from MealService, and a
 * display unit that can be set or flipped. Setting the date reloads the meals within the same
 * call.
 */
package com.calrevex.mealligram.ui.nutrition_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import java.time.LocalDate
import org.koin.core.KoinComponent
import org.koin.core.inject

class NutritionDetailViewModel : BaseViewModel(), KoinComponent {
    private val sessionService by inject<SessionService>()
    private val mealService by inject<MealService>()

    /**
     * Starts at today, yet meals stay null until setDate runs.
     */
    private val _date = MutableLiveData(LocalDate.now())
    private val _meals = MutableLiveData<ArrayList<Meal>>()
    private val _unit = MutableLiveData<NutritionUnit>()

    /**
     * Keeps the last value given to setUnit, since toggleUnit leaves it unchanged.
     */
    var initialUnit = NutritionUnit.Intuitive
        private set

    val date: LiveData<LocalDate>
        get() = _date
    val meals: LiveData<ArrayList<Meal>>
        get() = _meals
    val unit: LiveData<NutritionUnit>
        get() = _unit

    fun setDate(date: LocalDate) {
        _date.value = date
        // Wraps the fetched result in a new ArrayList on every call.
        _meals.value = ArrayList(mealService.fetch(date.toDate()).toList())
    }

    fun setUnit(unit: NutritionUnit) {
        this.initialUnit = unit
        this._unit.value = unit
    }

    fun toggleUnit() {
        // Anything but Intuitive, including null before setUnit runs, becomes Intuitive.
        _unit.value =
            if (unit.value == NutritionUnit.Intuitive) NutritionUnit.Quantitative else NutritionUnit.Intuitive
    }
}
