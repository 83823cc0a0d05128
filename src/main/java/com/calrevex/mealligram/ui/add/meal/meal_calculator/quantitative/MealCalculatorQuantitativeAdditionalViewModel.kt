/*
 * Keeps a meal calculation's chosen adjustment options, stored as enum constant names, and an
 * optional fiber value, both exposed read-only as LiveData. setPrevMealCalculatedInfo seeds both
 * from a saved MealCalculatedInfo and replaces any earlier selection. toggleAdditionalWeightList
 * then edits the list in place, and setFiber swaps the fiber value. The enums pair each option
 * with its display text.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.quantitative

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.data.model.MealCalculatedInfo
import com.calrevex.mealligram.data.model.TempMealForIntuitive
import com.calrevex.mealligram.ui.common.BaseViewModel

import org.koin.core.KoinComponent

class MealCalculatorQuantitativeAdditionalViewModel : BaseViewModel(), KoinComponent {

    /**
     * Options for regular dishes; the label goes on screen, while the constant's name is what ends
     * up in the selection list.
     */
    enum class QuantitativeMajorAdditionalWeight(val text: String) {
        chunks("건더기만"),
        brothHalf("국물 반만"),
        lightSeasoning("양념 · 소스 덜어냄"),
        noSyrupJam("시럽 · 잼 안먹음"),
        halfCream("크림 반만"),
        noCream("크림 안먹음"),
        halfSyrupJam("시럽 · 잼 반만"),
        lowSodium("저염"),
        lowSugar("저당"),
        substituteSugar("대체당"),
        removeFat("지방 떼어냄"),
        removeBatter("튀김 떼어냄"),
        lowFat("기름 적게");

        companion object {
            /**
             * The three lists hold 2, 8 and 3 entries, 13 in all, so each of the 13 constants sits
             * in exactly one group.
             */
            val quantitativeAdditionalSoupWeightList =
                listOf<QuantitativeMajorAdditionalWeight>(
                    chunks,
                    brothHalf
                )

            val quantitativeAdditionalSauceWeightList =
                listOf<QuantitativeMajorAdditionalWeight>(
                    lightSeasoning,
                    noSyrupJam,
                    halfSyrupJam,
                    noCream,
                    halfCream,
                    lowSodium,
                    lowSugar,
                    substituteSugar
                )

            val quantitativeAdditionalOilWeightList =
                listOf<QuantitativeMajorAdditionalWeight>(
                    removeFat,
                    removeBatter,
                    lowFat,
                )
        }
    }

    /**
     * Its names match constants of the major enum, so a stored string such as noCream fits either
     * enum.
     */
    enum class QuantitativeDrinkAdditionalWeight(val text: String) {
        noSyrupJam("시럽 안먹음"),
        halfSyrupJam("시럽 반만"),
        noCream("크림 안먹음"),
        halfCream("크림 반만")
    }

    /**
     * Starts as an empty, non-null list, so the safe calls below act on a real list until a value
     * is replaced.
     */
    private val _quantitativeAdditionalWeightList = MutableLiveData(arrayListOf<String>())
    val quantitativeAdditionalWeightList: LiveData<ArrayList<String>> get() = _quantitativeAdditionalWeightList

    private val _fiber: MutableLiveData<Double?> = MutableLiveData()
    val fiber: LiveData<Double?> get() = _fiber

    var tempMeal: TempMealForIntuitive? = null

    fun setPrevMealCalculatedInfo(calculatedInfo: MealCalculatedInfo) {
        // toList makes a copy, so later toggles leave calculatedInfo's own list untouched.
        _quantitativeAdditionalWeightList.value =
            ArrayList(calculatedInfo.quantitativeAdditionalWeightList.toList())
        _fiber.value = calculatedInfo.intuitiveFiber
    }

    /**
     * Edits the list in place without reassigning value, so observers are not notified. Checking a
     * name twice adds it twice, and unchecking removes only its first occurrence.
     */
    fun toggleAdditionalWeightList(isChecked: Boolean, name: String) {
        if (isChecked) {
            _quantitativeAdditionalWeightList.value?.add(name)
        } else {
            _quantitativeAdditionalWeightList.value?.remove(name)
        }
    }


    /**
     * Passing null clears the fiber value.
     */
    fun setFiber(value: Double?) {
        _fiber.value = value
    }
}
