/*
 * Holds the state for the extra-food screen: one IntuitionAdditionalAmount object and a list of
 * weight-option names, both exposed as LiveData. setPrevMealCalculatedInfo seeds both from an
 * earlier calculation. setAdditionalAmount writes one field of the current amount object and posts
 * that same object again. toggleAdditionalWeightList edits the held list in place.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.IntuitionAdditionalAmount
import com.calrevex.mealligram.data.model.MealCalculatedInfo
import com.calrevex.mealligram.ui.common.BaseViewModel

class MealCalculatorIntuitiveEtcViewModel : BaseViewModel() {

    /**
     * Starts as a fresh object, so setAdditionalAmount has something to write into before any
     * earlier info is set.
     */
    private val _intuitionAdditionalAmount = MutableLiveData(IntuitionAdditionalAmount())
    val intuitionAdditionalAmount: LiveData<IntuitionAdditionalAmount> = _intuitionAdditionalAmount

    private val _intuitionAdditionalWeightList = MutableLiveData(arrayListOf<String>())
    val intuitionAdditionalWeightList: LiveData<ArrayList<String>> = _intuitionAdditionalWeightList

    fun setPrevMealCalculatedInfo(calculatedInfo: MealCalculatedInfo) {
        // Holds the amount object from calculatedInfo as given, so later setAdditionalAmount
        // writes land on that same instance.
        _intuitionAdditionalAmount.value = calculatedInfo.intuitionAdditionalAmount
        // Copies the names into a new ArrayList, so toggles do not change the list inside
        // calculatedInfo.
        _intuitionAdditionalWeightList.value = ArrayList(calculatedInfo.intuitionAdditionalWeightList.toList())
    }

    fun setAdditionalAmount(type: IntuitionAdditionalAmount.Type, amount: Double) {
        // Returns only if the value was set to null, since it starts out non-null.
        val additionalAmount = _intuitionAdditionalAmount.value ?: return

        when (type) {
            IntuitionAdditionalAmount.Type.broth -> {
                additionalAmount.broth = amount
            }
            IntuitionAdditionalAmount.Type.seasonedStirFry -> {
                additionalAmount.seasonedStirFry = amount
            }
            IntuitionAdditionalAmount.Type.hamProcessedMeat -> {
                additionalAmount.hamProcessedMeat = amount
            }
            IntuitionAdditionalAmount.Type.picklesCondiments -> {
                additionalAmount.picklesCondiments = amount
            }
            IntuitionAdditionalAmount.Type.oilyBread -> {
                additionalAmount.oilyBread = amount
            }
            IntuitionAdditionalAmount.Type.friedFood -> {
                additionalAmount.friedFood = amount
            }
            IntuitionAdditionalAmount.Type.fattyMeat -> {
                additionalAmount.fattyMeat = amount
            }
            IntuitionAdditionalAmount.Type.cheeseButterCream -> {
                additionalAmount.cheeseButterCream = amount
            }
            IntuitionAdditionalAmount.Type.nuts -> {
                additionalAmount.nuts = amount
            }
            IntuitionAdditionalAmount.Type.riceCakeBreadCookiesSnacks -> {
                additionalAmount.riceCakeBreadCookiesSnacks = amount
            }
            IntuitionAdditionalAmount.Type.candyJellyIceCream -> {
                additionalAmount.candyJellyIceCream = amount
            }
            IntuitionAdditionalAmount.Type.sauceSyrupSugarJam -> {
                additionalAmount.sauceSyrupSugarJam = amount
            }
            IntuitionAdditionalAmount.Type.fruit -> {
                additionalAmount.fruit = amount
            }
            else -> {}
        }

        // postValue hands the value to the main thread later. Several posts made before that
        // dispatch reach observers as one update.
        _intuitionAdditionalAmount.postValue(additionalAmount)
    }

    /**
     * Changes the list held by the LiveData in place, without reassigning the value. Checking the
     * same name twice adds it twice, and unchecking removes only one occurrence.
     */
    fun toggleAdditionalWeightList(isChecked: Boolean, name: String) {
        if (isChecked) {
            _intuitionAdditionalWeightList.value?.add(name)
        } else {
            _intuitionAdditionalWeightList.value?.remove(name)
        }
    }

    /**
     * Each option carries a display text. Nothing in this class uses that text or the enum itself.
     */
    enum class IntuitionAdditionalWeight(val text: String) {
        removeFat("지방 떼어냄"),
        removeBatter("튀김 떼어냄"),
        lowFat("저지방"),
        lowSodium("저염"),
        lowSugar("저당"),
        substituteSugar("대체당")
    }
}
