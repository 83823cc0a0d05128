/*
 * Holds the nutrient totals for a meal being entered by quantity, as seven nullable LiveData
 * values plus a list of foods. The totals are either set directly from a Nutrition or Meal, or
 * rebuilt by summing the foods' nutrients in updateNutrition after every change to the food list.
 * hasNutrition turns true as soon as any of the seven totals is non-null. Any food-list edit
 * overwrites totals that were set directly, because each such call ends in updateNutrition.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.quantitative

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Nutrition
import com.calrevex.mealligram.data.model.TempMealForIntuitive
import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.ui.common.BaseViewModel

import org.koin.core.KoinComponent

class MealCalculatorQuantitativeNutritionViewModel : BaseViewModel(), KoinComponent {
    private val _calorie = MutableLiveData<Double?>()
    private val _carbs = MutableLiveData<Double?>()
    private val _protein = MutableLiveData<Double?>()
    private val _fat = MutableLiveData<Double?>()
    private val _sugar = MutableLiveData<Double?>()
    private val _sodium = MutableLiveData<Double?>()
    private val _fiber = MutableLiveData<Double?>()
    var tempMeal: TempMealForIntuitive? = null

    val calorie: LiveData<Double?>
        get() = _calorie

    val carbs: LiveData<Double?>
        get() = _carbs

    val protein: LiveData<Double?>
        get() = _protein

    val fat: LiveData<Double?>
        get() = _fat

    val sugar: LiveData<Double?>
        get() = _sugar

    val sodium: LiveData<Double?>
        get() = _sodium

    val fiber: LiveData<Double?>
        get() = _fiber

    /**
     * Starts false before any source emits. Each source handler uses the new value passed in as
     * it, plus the current values of the other six, so the result is a plain OR over all seven
     * totals. MediatorLiveData only listens to its sources while it has an active observer.
     */
    val hasNutrition: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(_calorie) { value = (it != null || _carbs.value != null || _protein.value != null || _fat.value != null ||
                _sugar.value != null || _sodium.value != null || _fiber.value != null) }
        addSource(_carbs) { value = (it != null || _calorie.value != null || _protein.value != null || _fat.value != null ||
                _sugar.value != null || _sodium.value != null || _fiber.value != null)  }
        addSource(_protein) { value = (it != null || _carbs.value != null || _calorie.value != null || _fat.value != null ||
                _sugar.value != null || _sodium.value != null || _fiber.value != null) }
        addSource(_fat) {  value = (it != null || _carbs.value != null || _protein.value != null || _calorie.value != null ||
                _sugar.value != null || _sodium.value != null || _fiber.value != null)  }
        addSource(_sugar) { value = (it != null || _carbs.value != null || _protein.value != null || _fat.value != null ||
                _calorie.value != null || _sodium.value != null || _fiber.value != null)  }
        addSource(_sodium) { value = (it != null || _carbs.value != null || _protein.value != null || _fat.value != null ||
                _sugar.value != null || _calorie.value != null || _fiber.value != null)  }
        addSource(_fiber) { value = (it != null || _carbs.value != null || _protein.value != null || _fat.value != null ||
                _sugar.value != null || _calorie.value != null || _sodium.value != null)  }
    }

    private val _userFoods = MutableLiveData<List<UserFood>?>()

    val userFoods: LiveData<List<UserFood>?>
        get() = _userFoods

    /**
     * A meal with no foods keeps its stored totals. A meal with foods has its totals rebuilt from
     * those foods, so any totals stored on such a meal are ignored. toList copies the list, so
     * later changes to the meal's own list do not reach this view model.
     */
    fun setPrevMealInfo(meal: Meal) {
        if (meal.userFoodList.isNullOrEmpty()) {
            _calorie.value = meal.calorie
            _carbs.value = meal.carbs
            _protein.value = meal.protein
            _fat.value = meal.fat
            _sugar.value = meal.sugar
            _sodium.value = meal.sodium
            _fiber.value = meal.fiber
        } else {
            _userFoods.value = meal.userFoodList?.toList()
            updateNutrition()
        }
    }

    fun setPrevFoodList(userFood: List<UserFood>) {
        _userFoods.value = userFood
        updateNutrition()
    }

    fun setPrevNutrition(nutrition: Nutrition?) {
        _calorie.value = nutrition?.calorie
        _carbs.value = nutrition?.carbs
        _protein.value = nutrition?.protein
        _fat.value = nutrition?.fat
        _sugar.value = nutrition?.sugar
        _sodium.value = nutrition?.sodium
        _fiber.value = nutrition?.fiber
    }

    /**
     * Does the same as setPrevNutrition. A null argument clears all seven totals, which sets
     * hasNutrition back to false. The food list is left alone, so the next food edit replaces
     * these values.
     */
    fun setNutrition(value: Nutrition?) {
        _calorie.value = value?.calorie
        _carbs.value = value?.carbs
        _protein.value = value?.protein
        _fat.value = value?.fat
        _sugar.value = value?.sugar
        _sodium.value = value?.sodium
        _fiber.value = value?.fiber
    }

    fun setUserFoodList(value: List<UserFood>) {
        _userFoods.value = value
        updateNutrition()
    }

    /**
     * Replaces every entry with a matching id and keeps the list order; otherwise the food is
     * appended. For example, with [A(id 1), B(id 2)], a food with id 2 gives [A, new], and a food
     * with id 3 gives [A, B, new]. If there is no list yet, a new one-item list is started.
     */
    fun updateUserFood(food: UserFood) {
        _userFoods.value?.let {
            if (it.any { food1 -> food1.id == food.id }) {
                _userFoods.value = it.map{ food1 -> if (food1.id == food.id) food else food1 }
            } else {
                _userFoods.value = it.toMutableList() + food
            }
        } ?: run {
            _userFoods.value = listOf(food)
        }
        updateNutrition()
    }

    /**
     * Removes every entry with the same id. If no list exists, the list stays null, but the totals
     * are still recomputed, which clears all of them to null.
     */
    fun cancelUserFood(food: UserFood) {
        _userFoods.value?.let {
            val tmp = it.filter { it1 -> it1.id != food.id }
            _userFoods.value = tmp
        }
        updateNutrition()
    }

    /**
     * Each nutrient sums only the non-null values, so foods missing that nutrient are skipped. For
     * example, calories of 120, null and 80 give 200.0. If no food has the nutrient, or the list
     * is empty or null, reduceOrNull returns null, so the total is null rather than 0.
     */
    private fun updateNutrition() {
        _calorie.value = _userFoods.value?.mapNotNull { it.calorie }?.reduceOrNull { acc, s -> acc + s }?.toDouble()
        _carbs.value = _userFoods.value?.mapNotNull { it.carbohydrate }?.reduceOrNull { acc, s -> acc + s }?.toDouble()
        _protein.value = _userFoods.value?.mapNotNull { it.protein }?.reduceOrNull { acc, s -> acc + s }?.toDouble()
        _fat.value = _userFoods.value?.mapNotNull { it.fat }?.reduceOrNull { acc, s -> acc + s }?.toDouble()
        _sugar.value = _userFoods.value?.mapNotNull { it.sugar }?.reduceOrNull { acc, s -> acc + s }?.toDouble()
        _sodium.value = _userFoods.value?.mapNotNull { it.sodium }?.reduceOrNull { acc, s -> acc + s }?.toDouble()
        _fiber.value = _userFoods.value?.mapNotNull { it.fiber }?.reduceOrNull { acc, s -> acc + s }?.toDouble()
    }
}
