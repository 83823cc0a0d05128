/*
 * Holds the state for the drink step: the Drink list that the fragment reads to build rows and
 * replaces on commit, and a flag that the fragment sets when any drink has a positive amount. The
 * two enums pair each additional option with its display text.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.Drink
import com.calrevex.mealligram.data.model.MealCalculatedInfo
import com.calrevex.mealligram.ui.common.BaseViewModel

class MealCalculatorIntuitiveDrinkViewModel : BaseViewModel() {
    /**
     * Starts with no value, so readers see null until one of the setters runs.
     */
    private val _drinkList: MutableLiveData<ArrayList<Drink>> = MutableLiveData()
    val drinkList: LiveData<ArrayList<Drink>> get() = _drinkList

    private val _isIntuitiveDrinkSet: MutableLiveData<Boolean> = MutableLiveData(false)
    val isIntuitiveDrinkSet: LiveData<Boolean> get() = _isIntuitiveDrinkSet

    enum class DrinkMainAdditional(val text: String) {
        sweeteners("액상 과당, 시럽, 설탕"), whippedCream("휘핑 크림"),
        dairy("우유, 두유"), toppings("초코, 카라멜, 토핑"),
        vegetables("야채"), fruits("과일"),
        grains("곡물"), proteins("단백질 음료")
    }

    enum class DrinkSubAdditional(val text: String) {
        highProtein("고단백"), lowFat("저지방"), substituteSugar("대체당"),
        halfSyrup("시럽 반만"), halfCream("크림 반만")
    }

    fun setPrevMealCalculatedInfo(calculatedInfo: MealCalculatedInfo) {
        // The list container is new, so later edits to it leave the calculated info's list alone;
        // the Drink objects themselves are shared.
        _drinkList.value = ArrayList(calculatedInfo.drinkList.toList())
    }

    fun setDrinkList(list: ArrayList<Drink>) {
        // Stores the caller's list itself rather than a copy.
        _drinkList.value = list
    }

    fun isIntuitiveDrinkSet(isSet: Boolean) {
        _isIntuitiveDrinkSet.value = isSet
    }
}
