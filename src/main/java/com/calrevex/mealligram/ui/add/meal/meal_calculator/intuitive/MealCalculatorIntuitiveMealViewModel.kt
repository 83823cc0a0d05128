/*
 * Keeps the user's intuitive carb, protein and fiber amounts for a meal as separate nullable
 * observable values. It also derives a flag saying whether any of them is set. The values are
 * filled either one at a time through the setters or all together from earlier calculated info.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.data.model.MealCalculatedInfo
import com.calrevex.mealligram.data.model.TempMealForIntuitive
import com.calrevex.mealligram.ui.common.BaseViewModel

class MealCalculatorIntuitiveMealViewModel : BaseViewModel() {

    /**
     * Six nutrients, of which only Carbs, Protein and Fiber have values held in this view model;
     * toText gives each one's Korean display label.
     */
    enum class NutritionType {
        Carbs,
        Protein,
        Fiber,
        Fat,
        Sodium,
        Sugar;

        fun toText(): String {
            return when(this) {
                Carbs -> "탄수화물"
                Protein -> "단백질"
                Fiber -> "채소"
                Fat -> "지방"
                Sodium -> "나트륨"
                Sugar -> "당"
            }
        }
    }

    var tempMeal: TempMealForIntuitive? = null

    private val _carb = MutableLiveData<Double?>()
    val carb: LiveData<Double?> get() = _carb

    private val _protein = MutableLiveData<Double?>()
    val protein: LiveData<Double?> get() = _protein

    private val _fiber = MutableLiveData<Double?>()
    val fiber:LiveData<Double?> get() = _fiber

    // True as soon as any of carb, protein or fiber has a value; false until then
    val isIntuitiveMealSet: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Empty MutableLiveData sources emit nothing when added, so with no value ever set the
        // flag stays at this false.
        value = false
        // Each source checks its own new value against the other two, so the flag turns false only
        // when all three are null.
        addSource(carb) {
            value = (it != null || protein.value != null || fiber.value != null)
        }
        addSource(protein) {
            value = (it != null || carb.value != null || fiber.value != null)
        }
        addSource(fiber) {
            value = (it != null || carb.value != null || protein.value != null)
        }
    }

    /**
     * Overwrites all three, nulls included, so restoring info with no intuitive values turns the
     * flag back to false.
     */
    fun setPrevMealCalculatedInfo(calculatedInfo: MealCalculatedInfo) {
        _carb.value = calculatedInfo.intuitiveCarbs
        _protein.value = calculatedInfo.intuitiveProtein
        _fiber.value = calculatedInfo.intuitiveFiber
    }

    /**
     * Passing null clears only this value; the flag stays true while another one is still set.
     */
    fun setCarbs(value: Double?) {
        _carb.value = value
    }
    fun setProtein(value: Double?) {
        _protein.value = value
    }
    fun setFiber(value: Double?) {
        _fiber.value = value
    }

}
